/*
 * Static pass-through helpers that create a WebMessage or set one option on a
 * StaticLayout.Builder, forwarding each argument unchanged; warmUp does nothing.
 */
package com.callevex.music.player.mp3.audio.view;

import android.text.StaticLayout;
import android.text.TextUtils;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public abstract class TextLayoutCompat {
   public static WebMessage createWebMessage(String data, WebMessagePort[] ports) {
      return new WebMessage(data, ports);
   }

   public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
      builder.setEllipsize(truncateAt);
   }

   public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
      builder.setHyphenationFrequency(frequency);
   }

   public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
      builder.setIncludePad(includePad);
   }

   /**
    * Arguments go in the builder's own order, spacingAdd first and spacingMult second, so swapping
    * them at a call site changes the layout.
    */
   public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
      builder.setLineSpacing(spacingAdd, spacingMult);
   }

   public static void warmUp() {
   }
}
