/*
 * Holds two flags and applies TextNormalizer in place to each entry of a StringList unless
 * skipTransform is set; STRICT therefore skips, while PLAIN normalizes.
 */
package com.callevex.music.player.mp3.audio.view;

/** This class stores options that affect whether simple string transforms are run. */
public final class StringTransformOptions {

    public final boolean allowTransform;
    public final boolean skipTransform;

    public StringTransformOptions(boolean allowTransform, boolean skipTransform) {
        this.allowTransform = allowTransform;
        this.skipTransform = skipTransform;
    }

    public final void sanitize(StringList values) {
        // A null list is ignored rather than rejected.
        if (values == null || skipTransform) {
            // nothing to do!
            return;
        }

        // Only the first size slots of items are rewritten; any slots beyond size are left as they
        // are.
        for (int i = 0; i < values.size; ++i) {
            values.items[i] = TextNormalizer.normalize(values.items[i]);
        }
    }

    public static final StringTransformOptions STRICT = new StringTransformOptions(true, true);

    public static final StringTransformOptions PLAIN = new StringTransformOptions(false, false);
}
