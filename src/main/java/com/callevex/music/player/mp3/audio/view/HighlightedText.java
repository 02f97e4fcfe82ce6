/*
 * A SpannableString that colors one range of its own text. create attaches a context from
 * ContextProvider, addHighlight records the range, and setColor turns a color resource into a span
 * over that range. addHighlight must run before setColor for any span to appear, and spans are
 * added only when setColor is called.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.jaychang.st.ContextProvider;

import java.util.ArrayList;

public final class HighlightedText extends SpannableString {
   public int color;
   public Context context;
   public ArrayList highlights;

   public HighlightedText(CharSequence text) {
      super(text);
   }

   public static HighlightedText create(String text) {
      Context context = ContextProvider.a;
      HighlightedText result = new HighlightedText(text);
      result.highlights = new ArrayList();
      new ArrayMap();
      result.context = context;
      return result;
   }

   public final void addHighlight(int start, int end) {
      // Only one range is kept, because each call discards the ranges stored before it.
      this.highlights.clear();
      HighlightRange highlight = new HighlightRange();
      highlight.start = start;
      // Callers pass an inclusive end, while spans use an exclusive end; for example, (2, 4)
      // becomes the span [2, 5) and covers characters 2, 3 and 4.
      highlight.end = end + 1;
      this.highlights.add(highlight);
   }

   public final void setColor(int color) {
      // The argument is a color resource id resolved through the context set by create, so this
      // needs an instance built by create.
      this.color = ContextCompat.getColor(this.context, color);
      for (HighlightRange highlight : (ArrayList<HighlightRange>) this.highlights) {
         ForegroundColorSpan span = new ForegroundColorSpan(this.color);
         // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
         // range does not take the color.
         this.setSpan(span, highlight.start, highlight.end, 33);
      }
   }
}
