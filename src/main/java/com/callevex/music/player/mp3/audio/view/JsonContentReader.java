/*
 * Reads the string content of the JSON primitive stored under a key. Any exception during the
 * lookup or the type check yields null instead of propagating.
 */
package com.callevex.music.player.mp3.audio.view;

public final class JsonContentReader {
    public static final JsonContentReader INSTANCE = new JsonContentReader();

    private JsonContentReader() {
    }

    public final String getContentStringValue(JsonObject jsonObject, String str) {
        Intrinsics.checkNotNullParameter(jsonObject, "json");
        Intrinsics.checkNotNullParameter(str, "key");
        try {
            JsonElement element = (JsonElement) CharTableTwo.getValue(jsonObject, str);
            JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
            if (primitive == null) {
                // If the element is not a primitive, notOfType is called; if that returns, throw
                // null raises a NullPointerException. Either way the catch below turns it into
                // null.
                JsonElementErrors.notOfType(element, "JsonPrimitive");
                throw null;
            }
            return primitive.getContent();
        } catch (Exception unused) {
            return null;
        }
    }
}
