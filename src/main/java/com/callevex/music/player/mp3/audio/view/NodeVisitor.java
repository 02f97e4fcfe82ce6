package com.callevex.music.player.mp3.audio.view;

/** Visits the nodes of an HTML tree: beginNode on the way down, endNode on the way back up. */
public interface NodeVisitor {
   void beginNode(Node node, int depth);

   void endNode(Node node, int depth);
}
