/*
 * Function object that sets c, a and e to true and b to false on the JsonBuilder it receives, and
 * returns Unit.
 */
package com.callevex.music.player.mp3.audio.view;

public final class JsonConfigurator extends Lambda implements Function1 {
  public static final JsonConfigurator INSTANCE = new JsonConfigurator();

  public JsonConfigurator() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    // The untyped overload casts its argument, so any argument that is not a JsonBuilder fails
    // with ClassCastException.
    invoke((JsonBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(JsonBuilder $this$Json) {
    Intrinsics.o($this$Json, "");
    $this$Json.c = true;
    $this$Json.a = true;
    $this$Json.b = false;
    $this$Json.e = true;
  }
}
