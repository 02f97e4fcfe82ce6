/*
 * A one-argument function object that appends a string segment to a shared StringBuilder, in a
 * format picked by the mode given at construction. When sanitize is set, the segment first goes
 * through TextTransformer.transform. Modes 0 and 1 then strip everything but ASCII letters and
 * digits. Modes 2, 3 and 5 prefix a space, mode 4 appends the segment as is, and mode 6 and any
 * other mode turn spaces and dots into hyphens and pass the result through
 * StringExtensions.replace. Mode 1 and any mode outside 0 to 6 add a leading slash. Repeated calls
 * add to the same builder, and each call returns UnitValue.INSTANCE.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.regex.Pattern;

public final class PathSegmentAppender extends LambdaBase2 implements Function1 {
    /**
     * Supplied by the caller and changed on every invocation, so the caller reads the built text
     * from it afterwards.
     */
    public final StringBuilder builder;
    public final int mode;
    public final boolean sanitize;

    public PathSegmentAppender(StringBuilder builder, boolean sanitize, int mode) {
        super(1);
        this.mode = mode;
        this.builder = builder;
        this.sanitize = sanitize;
    }

    // Each mode appends the (optionally transformed) segment in its own format.
    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here. A null argument passes this cast
        // and is rejected by the check that follows.
        String slot = (String) obj;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(slot, "it");
                if (this.sanitize) {
                    slot = TextTransformer.transform(slot);
                }
                // Removes every character outside A–Z, a–z and 0–9, including spaces and non-ASCII
                // letters. For example, "Rock & Roll" becomes "RockRoll". The pattern is compiled
                // again on every call.
                Pattern compile = Pattern.compile("[^a-zA-Z0-9]");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                builder.append(compile.matcher(slot).replaceAll(""));
                break;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(slot, "it");
                if (this.sanitize) {
                    slot = TextTransformer.transform(slot);
                }
                Pattern compile = Pattern.compile("[^a-zA-Z0-9]");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                // Same stripping as mode 0, but with a slash in front, so "Rock & Roll" appends
                // "/RockRoll".
                builder.append("/".concat(compile.matcher(slot).replaceAll("")));
                break;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(slot, "it");
                if (this.sanitize) {
                    slot = TextTransformer.transform(slot);
                }
                // Modes 2, 3 and 5 behave the same way: they add a space and then the segment with
                // no further stripping.
                builder.append(" ".concat(slot));
                break;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(slot, "it");
                if (this.sanitize) {
                    slot = TextTransformer.transform(slot);
                }
                builder.append(" ".concat(slot));
                break;
            }

            case 4: {
                Intrinsics.checkNotNullParameter(slot, "it");
                if (this.sanitize) {
                    slot = TextTransformer.transform(slot);
                }
                // The only mode that appends the segment with no separator and no character
                // filtering.
                builder.append(slot);
                break;
            }

            case 5: {
                Intrinsics.checkNotNullParameter(slot, "it");
                if (this.sanitize) {
                    slot = TextTransformer.transform(slot);
                }
                builder.append(" ".concat(slot));
                break;
            }

            case 6: {
                Intrinsics.checkNotNullParameter(slot, "it");
                if (this.sanitize) {
                    slot = TextTransformer.transform(slot);
                }
                // Every space and every dot becomes a hyphen, one for one. For example, "Mr. Big"
                // becomes "Mr--Big" before the apostrophe replacement runs.
                Pattern compile = Pattern.compile("[ .]");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                builder.append(StringExtensions.replace(compile.matcher(slot).replaceAll("-"), "'", ""));
                break;
            }

            // Covers every mode except 0 to 6. It formats like mode 6 but puts a slash in front.
            default: {
                Intrinsics.checkNotNullParameter(slot, "it");
                if (this.sanitize) {
                    slot = TextTransformer.transform(slot);
                }
                Pattern compile = Pattern.compile("[ .]");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                builder.append("/".concat(StringExtensions.replace(compile.matcher(slot).replaceAll("-"), "'", "")));
                break;
            }
        }

        return UnitValue.INSTANCE;
    }
}
