/*
 * Holds the major brand, minor version and compatible brands of a file-type box and renders them
 * as one text line; the header and raw buffer given to the constructor are stored in the base box
 * fields.
 */
package com.callevex.music.player.mp3.audio.view;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class FileTypeBox extends AbstractBox {
   public final ArrayList compatibleBrands;
   public String majorBrand;
   public int minorVersion;

   public FileTypeBox(BoxHeader header, ByteBuffer buffer) {
      this.compatibleBrands = new ArrayList();
      this.header = header;
      this.dataBuffer = buffer;
   }

   @Override
   public final String toString() {
      // No separators are inserted, so brand x with version 0 renders as "Major Brand:xVersion:0".
      String text = "Major Brand:" + this.majorBrand + "Version:" + this.minorVersion;
      if (this.compatibleBrands.size() > 0) {
         text = Exceptions.concat(text, "Compatible:");

         for (String brand : (ArrayList<String>) this.compatibleBrands) {
            text = Exceptions.concat(Exceptions.concat(text, brand), ",");
         }

         // Drops the trailing comma the loop leaves behind, so brands a and b end as
         // "Compatible:a,b" instead of "Compatible:a,b,".
         text = text.substring(0, text.length() - 1);
      }

      return text;
   }
}
