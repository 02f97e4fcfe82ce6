/*
 * Builds the Android Path for one shape layer and caches it until the shape animation reports a
 * change. Trim-path contents of type 1 are collected as they arrive and applied to the cached
 * path, which is redrawn through the drawable on invalidation.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathContent implements PathHolder, ContentListener {

  public final AnimatedRefreshHost drawable;
  public final PathContentSource pathContent;
  public final boolean hidden;
  public final Path cachedPath = new Path();
  public final TrimPathsAccumulator trimPaths = new TrimPathsAccumulator(3);

  public boolean pathValid;

  public ShapePathContent(AnimatedRefreshHost drawable, ContentScope parent, ShapeContentParams model) {
    hidden = model.hidden;
    this.drawable = drawable;
    PresenterBase animation = model.shape.createShape();
    pathContent = (PathContentSource) animation;
    parent.addContent(animation);
    animation.addListener(this);
  }

  @Override
  public void onPathChanged() {
    // Marks the cached path stale so that the next getPath rebuilds it, and asks the drawable to
    // redraw.
    pathValid = false;
    drawable.invalidateSelf();
  }

  @Override
  public void onContentsChanged(List newContent, List oldContent) {
    for (int i = 0; i < newContent.size(); i++) {
      Content content = (Content) newContent.get(i);
      if (!(content instanceof TrimPathContent)) {
        continue;
      }
      TrimPathContent trimPath = (TrimPathContent) content;
      // Only trim paths of type 1 are collected; each one also gets this object as a listener, so
      // its changes rebuild the path.
      if (trimPath.type != 1) {
        continue;
      }
      ArrayList contents = (ArrayList) trimPaths.contents;
      contents.add(trimPath);
      trimPath.addListener(this);
    }
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return cachedPath;
    }

    cachedPath.reset();

    // A hidden shape yields an empty path, which is cached as valid.
    if (hidden) {
      pathValid = true;
      return cachedPath;
    }

    Path path = (Path) pathContent.getPath();
    // When the source has no path yet, the empty path is returned without being marked valid, so
    // the next call tries again.
    if (path == null) {
      return cachedPath;
    }

    cachedPath.set(path);
    // Even-odd filling is set before the trims are applied, and the result stays cached until
    // onPathChanged.
    cachedPath.setFillType(Path.FillType.EVEN_ODD);
    TrimPathsAccumulator accumulator = trimPaths;
    accumulator.apply(cachedPath);
    pathValid = true;
    return cachedPath;
  }
}
