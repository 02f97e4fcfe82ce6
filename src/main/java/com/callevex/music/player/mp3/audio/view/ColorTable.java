/*
 * Holds the string forms of one color entry and checks or resolves color strings. Plain names are
 * resolved through the shared ColorRegistry, and "#"-prefixed values pass through unchanged.
 */
package com.callevex.music.player.mp3.audio.view;

import android.text.TextUtils;

public final class ColorTable {
   public String hslValue;
   public String argbValue;
   public String fallbackName;
   public String rgbValue;
   public String darkVariant;
   public String hexValue;
   public String shortHex;
   public String lightVariant;
   public String resolvedValue;
   public String systemName;
   public String colorName;
   public String accentVariant;
   public boolean hasColor;
   public String alphaValue;

   public static boolean isValidColor(String color) {
      if (!TextUtils.isEmpty(color)) {
         // Any non-empty string passes unless it starts with "#" and has a length other than 7 or
         // 9. For example "#FF0000" (7) and "#80FF0000" (9) pass, "#FFF" fails, and a plain name
         // like "red" passes without any lookup.
         if (color.startsWith("#") && color.length() != 7 && color.length() != 9) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   public static String resolveColor(String color) {
      // The color must be non-null, since startsWith is called before any check.
      if (color.startsWith("#")) {
         return color;
      } else {
         ColorTable entry = (ColorTable)ColorRegistry.INSTANCE.colors.get(color);
         // Returns null both for a name missing from the registry and for an entry whose hasColor
         // is false.
         return entry != null && entry.hasColor ? entry.resolvedValue : null;
      }
   }
}
