/*
 * Shared function that configures a JsonBuilder receiver, setting c and a to true and b to false.
 */
package com.callevex.music.player.mp3.audio.view;

public final class JsonConfigLambda extends Lambda implements Function1 {
    public static final JsonConfigLambda INSTANCE = new JsonConfigLambda();

    public JsonConfigLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the generic argument, runs the configuration and returns Unit as Function1
        // requires.
        invoke((JsonBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder Json) {
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.c = true;
        Json.a = true;
        Json.b = false;
    }
}
