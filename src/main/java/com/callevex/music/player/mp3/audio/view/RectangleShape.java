/*
 * Shape description with two variants chosen by kind. Kind 0 is built from a SongSource position
 * and a Dimensions size, kind 1 from a ListPageSource position and a SizeSpec size. createNode
 * builds a RectangleNode for kind 0 and a DefaultNode for any other kind, passing this shape to
 * either.
 */
package com.callevex.music.player.mp3.audio.view;

public final class RectangleShape implements NodeFactory {
   public final int kind;
   public final String name;
   public final ListPageSource fill;
   public final SongSource position;
   /**
    * Declared as Object because the two constructors store different size types, so readers must
    * cast according to kind.
    */
   public final Object size;
   public final boolean clipped;

   public RectangleShape(String name, SongSource position, Dimensions size, ListPageSource fill, boolean clipped) {
      this.kind = 0;
      this.name = name;
      this.position = position;
      this.size = size;
      this.fill = fill;
      this.clipped = clipped;
   }

   public RectangleShape(String name, ListPageSource fill, ListPageSource position, SizeSpec size, boolean clipped) {
      this.kind = 1;
      this.name = name;
      this.fill = fill;
      // A ListPageSource position is stored in the SongSource field, which compiles only because
      // ListPageSource is assignable to SongSource.
      this.position = position;
      this.size = size;
      this.clipped = clipped;
   }

   @Override
   public ShapeNode createNode(AnimatedRefreshHost host, RenderContext context) {
      switch(this.kind) {
      case 0:
         return new RectangleNode(host, context, this);
      default:
         return new DefaultNode(host, context, this);
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 0:
         // Only kind 0 gets a custom text, and it shows position and size; other kinds use
         // Object.toString.
         return "RectangleShape{position=" + this.position + ", size=" + this.size + "}";
      default:
         return super.toString();
      }
   }
}
