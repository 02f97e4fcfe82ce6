/*
 * Reads colors, points and floats from a TokenReader positioned at the value. A point may be an
 * array, an object with x and y keys, or two bare numbers. Both coordinates are multiplied by
 * scale. Any other token kind makes the parser throw IllegalArgumentException.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class JsonParserUtils {
    public static final AdUnit POINT_KEYS = AdUnit.of("x", "y");

    /**
     * Reads the first three numbers as fractions of 255 and skips any extra elements; alpha is
     * always 255. Example: [1, 0.5, 0] gives 255, 127, 0, since 127.5 is truncated.
     */
    public static int parseColor(TokenReader reader) {
        reader.beginArray();
        int red = (int) (reader.nextDouble() * 255.0d);
        int green = (int) (reader.nextDouble() * 255.0d);
        int blue = (int) (reader.nextDouble() * 255.0d);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, red, green, blue);
    }

    public static PointF parsePoint(TokenReader reader, float scale) {
        // Kind 0 is read as an array, kind 2 as an object, and kind 6 as two numbers in a row.
        int kind = TokenKinds.index(reader.peek());
        if (kind != 0) {
            if (kind == 2) {
                reader.beginObject();
                float x = 0.0f;
                float y = 0.0f;
                while (reader.hasNext()) {
                    // Unknown keys are skipped; a missing x or y stays 0. Example: x 2 and y 3
                    // with scale 1.5 give (3, 4.5).
                    int keyIndex = reader.selectName(POINT_KEYS);
                    if (keyIndex != 0) {
                        if (keyIndex != 1) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            y = parseFloat(reader);
                        }
                    } else {
                        x = parseFloat(reader);
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            } else if (kind == 6) {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            } else {
                StringBuilder sb = new StringBuilder("Unknown point starts with ");
                sb.append(CommonUtils.jsonTokenName(reader.peek()));
                throw new IllegalArgumentException(sb.toString());
            }
        }
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.peek() != 2) {
            reader.skipValue();
        }
        reader.endArray();
        return new PointF(x * scale, y * scale);
    }

    /**
     * Each element must itself be an array. It is opened here, parsePoint reads inside it, and it
     * is then closed.
     */
    public static ArrayList parsePoints(TokenReader reader, float scale) {
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.peek() == 1) {
            reader.beginArray();
            arrayList.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return arrayList;
    }

    /**
     * Accepts a bare number, or an array whose first number is used and the rest skipped.
     */
    public static float parseFloat(TokenReader reader) {
        int token = reader.peek();
        int kind = TokenKinds.index(token);
        if (kind != 0) {
            if (kind == 6) {
                return (float) reader.nextDouble();
            }
            StringBuilder sb = new StringBuilder("Unknown value for token of type ");
            sb.append(CommonUtils.jsonTokenName(token));
            throw new IllegalArgumentException(sb.toString());
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
