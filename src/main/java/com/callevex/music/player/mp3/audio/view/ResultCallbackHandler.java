/*
 * Adapts one-argument results to a callback. Id 1 passes a number's int value. Any other id treats
 * the argument as a non-null Throwable and passes null.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ResultCallbackHandler extends LambdaBase implements OneArgFunction {
   public final int id;
   public final ResultCallback3 callback;

   public ResultCallbackHandler(ResultCallback3 callback, int id) {
      super(1);
      this.id = id;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.id) {
      case 0:
         Checks.checkNotNullParameter((Throwable)value, "it");
         this.callback.invoke(null);
         return UnitValue.INSTANCE;
      case 1:
         // A Long of 7 arrives as the Integer 7, and any fraction in the value is dropped.
         Integer number = ((Number)value).intValue();
         this.callback.invoke(number);
         return UnitValue.INSTANCE;
      default:
         Checks.checkNotNullParameter((Throwable)value, "it");
         this.callback.invoke(null);
         return UnitValue.INSTANCE;
      }
   }
}
