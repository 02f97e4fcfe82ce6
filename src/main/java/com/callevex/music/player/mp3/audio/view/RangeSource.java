/*
 * Immutable byte range of a URI, made of a start offset and a length, where -1 carries through
 * merges as an open length. attemptMerge joins two ranges that resolve to the same URI against a
 * base URI and meet end to start. equals, hashCode and toString cover all three fields.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.Nullable;

public final class RangeSource {
    public final String referenceUri;

    public final long start;
    public final long length;

    public int cachedHashCode;

    public RangeSource(@Nullable String referenceUri, long start, long length) {
        // A null reference is stored as an empty string, so equals and hashCode need no null
        // checks.
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    @Nullable
    public RangeSource attemptMerge(@Nullable RangeSource other, @Nullable String baseUri) {
        String thisResolvedUri = Preconditions2.resolveUri(baseUri, referenceUri);
        if (other == null
                || !thisResolvedUri.equals(Preconditions2.resolveUri(baseUri, other.referenceUri))) {
            return null;
        }
        // This range needs a known length and must end exactly where other begins. For example,
        // start 0 length 100 followed by start 100 length 50 gives start 0 length 150. If other's
        // length is -1, the merged length stays -1.
        if (length != -1 && start + length == other.start) {
            long mergedLength =
                    other.length == -1 ? -1 : length + other.length;
            return new RangeSource(thisResolvedUri, start, mergedLength);
        }
        // Mirror case where other comes first; the merged range starts at other.start.
        if (other.length != -1 && other.start + other.length == start) {
            long mergedLength =
                    length == -1 ? -1 : other.length + length;
            return new RangeSource(thisResolvedUri, other.start, mergedLength);
        }
        // Overlapping or gapped ranges, and pairs where the earlier range has length -1, are not
        // merged.
        return null;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        RangeSource rangedUri = (RangeSource) other;
        return start == rangedUri.start
                && length == rangedUri.length
                && referenceUri.equals(rangedUri.referenceUri);
    }

    @Override
    public int hashCode() {
        // Computed once and cached, with 0 meaning not yet computed. The long fields are truncated
        // to int before mixing.
        if (cachedHashCode == 0) {
            int result = 17;
            result = 31 * result + (int) start;
            result = 31 * result + (int) length;
            result = 31 * result + referenceUri.hashCode();
            cachedHashCode = result;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        // The builder is sized up front from the reference URI length plus 81.
        return StringBuilders.appendValueAndSuffix(
                new StringBuilder(StringSizes.lengthPlus(81, referenceUri))
                        .append("RangedUri(referenceUri=").append(referenceUri)
                        .append(", start=").append(start)
                        .append(", length="),
                ")",
                length);
    }
}
