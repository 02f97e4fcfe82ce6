/*
 * Holds a path shape as a start point, a closed flag and a list of curves. The three-argument
 * constructor copies the given list into a new ArrayList, so later changes to the caller's list do
 * not change the shape. toString reports the curve count and the closed flag.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a shape.
 */
public final class ShapeData {
   public final ArrayList curves;
   public PointF startPoint;
   public boolean closed;

   public ShapeData() {
      this.curves = new ArrayList<>();
   }

   public ShapeData(PointF initialPoint, boolean closed, List curves) {
      this.startPoint = initialPoint;
      this.closed = closed;
      this.curves = new ArrayList(curves);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("ShapeData{numCurves=");
      sb.append(this.curves.size());
      sb.append("closed=");
      return Exceptions.appendAndBuild(sb, this.closed, '}');
   }
}
