/*
 * Recursively walks MP4 atoms in a ByteBuffer, building an AtomNode tree under the given node.
 * Along the way it records the first stco box, every free atom and every trak atom. Container
 * atoms (trak, mdia, minf, stbl, udta, meta, ilst) are descended into, and the buffer position is
 * restored on return so each caller keeps its own place.
 */
package com.callevex.music.player.mp3.audio.view;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.logging.Logger;

public final class Mp4Parser {
   public static final Logger logger = Logger.getLogger("org.jaudiotagger.audio.mp4");
   public Mp4Atom baseAtom;
   public AtomNode rootNode;
   public AtomNode currentNode;
   public ByteBuffer dataBuffer;
   public Mp4Box stcoBox;
   public AtomNode tagNode;
   public ArrayList freeAtoms;
   public ArrayList trakNodes;
   public ArrayList metaNodes;

   public final void parseAtoms(ByteBuffer bb, AtomNode aNode) throws ResourceException {
      Mp4Atom a = aNode.atom;
      int position = bb.position();
      if (a.id.equals("meta")) {
         Mp4Box box = new Mp4Box(a, bb, 1);
         box.parseBox();

         // Probe the next header, then step back so the loop below reads the children again.
         try {
            Mp4Atom atom = new Mp4Atom();
            // A successful read rewinds 8 bytes in finally; a MessageRuntimeException rewinds 4
            // more, 12 bytes in total.
            atom.update(bb);
         } catch (MessageRuntimeException e) {
            ((Buffer) bb).position(bb.position() - 4);
         } finally {
            ((Buffer) bb).position(bb.position() - 8);
         }
      }

      int offset = bb.position();

      // The scan stops once the position reaches the atom's data length less 8, counted from where
      // its children start: a data length of 100 ends the scan at offset + 92.
      while(bb.position() < offset + a.getDataLength() - 8) {
         Mp4Atom next = new Mp4Atom();
         next.update(bb);
         // Each child's filePos is the base atom's filePos plus the current buffer position.
         next.filePos = this.baseAtom.filePos + bb.position();
         String logStr = "Atom " + next.id + " @ " + next.filePos + " of size:" + next.length + " ,ends @ " + (next.filePos + next.length);
         logger.finest(logStr);
         AtomNode nextNode = new AtomNode(next);
         aNode.add(nextNode);
         // This bookkeeping skips udta, and a meta nested in udta, though both are still descended
         // into below.
         if (!next.id.equals("udta") && (!next.id.equals("meta") || !a.id.equals("udta"))) {
            if (next.id.equals("stco")) {
               // Only the first stco found is kept.
               if (this.stcoBox == null) {
                  this.stcoBox = new Mp4Box(next, bb, 3);
               }
            } else if (next.id.equals("ilst")) {
               AtomNode parentNode = aNode.parent;
               if (parentNode != null) {
                  Mp4Atom parentAtom = parentNode.atom;
                  if (parentAtom != null && a.id.equals("meta")) {
                     parentAtom.id.equals("udta");
                  }
               }
            } else if (next.id.equals("free")) {
               this.freeAtoms.add(nextNode);
            } else if (next.id.equals("trak")) {
               this.trakNodes.add(nextNode);
            }
         }

         if (next.id.equals("trak") || next.id.equals("mdia") || next.id.equals("minf") || next.id.equals("stbl") || next.id.equals("udta") || next.id.equals("meta") || next.id.equals("ilst")) {
            this.parseAtoms(bb, nextNode);
         }

         // Recursion restores the position to the child's data start, so skipping the data length
         // lands on the next sibling header.
         int position2 = bb.position();
         ((Buffer) bb).position(position2 + next.getDataLength());
      }

      ((Buffer) bb).position(position);
   }
}
