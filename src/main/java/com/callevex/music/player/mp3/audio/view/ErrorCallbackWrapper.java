/*
 * Adapts callbacks to a Function1 whose behaviour is picked by an integer kind. Kinds 3, 6 and 8
 * forward the received value, a Boolean or a List. Kind 5, set only by the Function0 constructor,
 * checks that the argument is non-null and calls the no-argument callback. Every other kind
 * expects a non-null Throwable and calls the callback with null. Each path returns Unit.INSTANCE.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ErrorCallbackWrapper extends Lambda implements Function1 {
  public final int kind;
  public final Object callback;

  /**
   * The kind should not be 5 here: case 5 casts the callback to Function0, so a Function1 stored
   * with kind 5 throws ClassCastException when invoked.
   */
  public ErrorCallbackWrapper(int kind, Function1 function) {
    super(1);
    this.kind = kind;
    callback = function;
  }

  public ErrorCallbackWrapper(Function0 function) {
    super(1);
    kind = 5;
    callback = function;
  }

  // Forwards the received value to the wrapped callback; errors are passed on as null.
  @Override
  public final Object invoke(Object value) {
    switch (kind) {
      case 0:
        // A value that is not a Throwable throws ClassCastException before the null check is
        // reached, and a null value fails the check.
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        ((Function1) callback).invoke(null);
        return Unit.INSTANCE;
      case 1:
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        ((Function1) callback).invoke(null);
        return Unit.INSTANCE;
      case 2:
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        ((Function1) callback).invoke(null);
        return Unit.INSTANCE;
      case 3:
        // Kind 3 does no null check, so a null Boolean is passed on unchanged.
        Boolean flag = (Boolean) value;
        ((Function1) callback).invoke(flag);
        return Unit.INSTANCE;
      case 4:
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        ((Function1) callback).invoke(null);
        return Unit.INSTANCE;
      case 5:
        Intrinsics.checkNotNullParameter((Unit) value, "it");
        ((Function0) callback).invoke();
        return Unit.INSTANCE;
      case 6: {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "it");
        ((Function1) callback).invoke(list);
        return Unit.INSTANCE;
      }
      case 7:
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        ((Function1) callback).invoke(null);
        return Unit.INSTANCE;
      case 8: {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "it");
        ((Function1) callback).invoke(list);
        return Unit.INSTANCE;
      }
      default:
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        ((Function1) callback).invoke(null);
        return Unit.INSTANCE;
    }
  }
}
