/*
 * Maps a DynamicScheme to one MaterialDynamicColors entry, chosen by the selector fixed at
 * construction, so it can be passed wherever a java.util.function.Function is expected.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
   public final int selector;

   public DynamicColorMapper(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object apply(Object value) {
      DynamicScheme dynamicScheme = (DynamicScheme) value;
      // Selectors 0 to 6 each pick their own accessor; any other value, including negatives, falls
      // to the default case.
      switch (this.selector) {
         case 0:
            return MaterialDynamicColors.t1(dynamicScheme);
         case 1:
            return MaterialDynamicColors.y0(dynamicScheme);
         case 2:
            return MaterialDynamicColors.h0(dynamicScheme);
         case 3:
            return MaterialDynamicColors.q(dynamicScheme);
         case 4:
            return MaterialDynamicColors.i1(dynamicScheme);
         case 5:
            return MaterialDynamicColors.O1(dynamicScheme);
         case 6:
            return MaterialDynamicColors.F1(dynamicScheme);
         default:
            return MaterialDynamicColors.q0(dynamicScheme);
      }
   }
}
