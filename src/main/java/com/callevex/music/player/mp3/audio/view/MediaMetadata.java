/*
 * Immutable snapshot of media metadata taken from a MediaMetadataBuilder, with toBuilder copying
 * every field back out so a changed copy can be built. DEFAULT comes from an untouched builder and
 * holds whatever values a new builder starts with. equals and hashCode cover the same eighteen
 * fields, comparing artwork bytes by content, so instances with equal content hash alike and can
 * be used as map or set keys. The null entries in both methods always match each other and hash
 * the same, so they do not change either result.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Arrays;

public final class MediaMetadata {

    public static final MediaMetadata DEFAULT;
    public final CharSequence albumArtist;
    public final CharSequence albumTitle;
    public final CharSequence artist;
    /**
     * The constructor stores the builder's array reference itself, so the bytes can still be
     * changed through any other holder of that array.
     */
    public final byte[] artworkData;
    public final CharSequence composer;
    public final CharSequence description;
    public final CharSequence displayTitle;
    /**
     * The numeric fields are boxed Integers, so each one can be null independently of the others.
     */
    public final Integer durationMs;
    public final Integer mediaType;
    public final Integer playCount;
    public final Integer recordingYear;
    public final CharSequence subtitle;
    public final CharSequence title;
    public final Integer totalDiscs;
    public final Integer totalTracks;
    public final Integer trackNumber;
    public final Integer discNumber;
    public final Integer userRating;

    static {
        // A builder with no fields set produces the shared default instance once, when the class
        // loads.
        MediaMetadataBuilder builder = new MediaMetadataBuilder();
        DEFAULT = new MediaMetadata(builder);
    }

    public MediaMetadata(MediaMetadataBuilder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
        this.albumArtist = builder.albumArtist;
        this.composer = builder.composer;
        this.artworkData = builder.artworkData;
        this.trackNumber = builder.trackNumber;
        this.totalTracks = builder.totalTracks;
        this.discNumber = builder.discNumber;
        this.totalDiscs = builder.totalDiscs;
        this.recordingYear = builder.recordingYear;
        this.mediaType = builder.mediaType;
        this.userRating = builder.userRating;
        this.playCount = builder.playCount;
        this.durationMs = builder.durationMs;
        this.displayTitle = builder.displayTitle;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
    }

    /**
     * Copies every field, so new MediaMetadata(m.toBuilder()) equals m under equals below.
     */
    public final MediaMetadataBuilder toBuilder() {
        MediaMetadataBuilder builder = new MediaMetadataBuilder();
        builder.title = this.title;
        builder.artist = this.artist;
        builder.albumTitle = this.albumTitle;
        builder.albumArtist = this.albumArtist;
        builder.composer = this.composer;
        // The same artwork array goes to the builder, so the builder and this instance share its
        // contents.
        builder.artworkData = this.artworkData;
        builder.trackNumber = this.trackNumber;
        builder.totalTracks = this.totalTracks;
        builder.discNumber = this.discNumber;
        builder.totalDiscs = this.totalDiscs;
        builder.recordingYear = this.recordingYear;
        builder.mediaType = this.mediaType;
        builder.userRating = this.userRating;
        builder.playCount = this.playCount;
        builder.durationMs = this.durationMs;
        builder.displayTitle = this.displayTitle;
        builder.subtitle = this.subtitle;
        builder.description = this.description;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact same class rather than instanceof; because the class is final, the
        // two checks agree.
        if (obj != null && MediaMetadata.class == obj.getClass()) {
            MediaMetadata other = (MediaMetadata) obj;

                    // The result is false as soon as any compared pair differs; artwork uses
                    // Arrays.equals, which compares bytes one by one and treats two null arrays as
                    // equal.
                    return !ObjectUtils.areEqual(this.title, other.title) || !ObjectUtils.areEqual(this.artist, other.artist)
                            || !ObjectUtils.areEqual(this.albumTitle, other.albumTitle)
                            || !ObjectUtils.areEqual(this.albumArtist, other.albumArtist)
                            || !ObjectUtils.areEqual(null, null)
                            || !ObjectUtils.areEqual(null, null)
                            || !ObjectUtils.areEqual(this.composer, other.composer)
                            || !ObjectUtils.areEqual(null, null)
                            || !ObjectUtils.areEqual(null, null)
                            || !ObjectUtils.areEqual(null, null)
                            || !Arrays.equals(this.artworkData, other.artworkData)
                            || !ObjectUtils.areEqual(this.trackNumber, other.trackNumber)
                            || !ObjectUtils.areEqual(null, null)
                            || !ObjectUtils.areEqual(this.totalTracks, other.totalTracks)
                            || !ObjectUtils.areEqual(this.discNumber, other.discNumber)
                            || !ObjectUtils.areEqual(null, null)
                            || !ObjectUtils.areEqual(null, null)
                            || !ObjectUtils.areEqual(this.totalDiscs, other.totalDiscs)
                            || !ObjectUtils.areEqual(this.recordingYear, other.recordingYear)
                            || !ObjectUtils.areEqual(this.mediaType, other.mediaType)
                            || !ObjectUtils.areEqual(this.userRating, other.userRating)
                            || !ObjectUtils.areEqual(this.playCount, other.playCount)
                            || !ObjectUtils.areEqual(this.durationMs, other.durationMs)
                            || !ObjectUtils.areEqual(this.displayTitle, other.displayTitle)
                            || !ObjectUtils.areEqual(this.subtitle, other.subtitle)
                            || !ObjectUtils.areEqual(this.description, other.description)
                            || !ObjectUtils.areEqual(null, null)
                            || !ObjectUtils.areEqual(null, null)
                            || !ObjectUtils.areEqual(null, null)
                            || !ObjectUtils.areEqual(null, null) ? false : true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Artwork is hashed by content with Arrays.hashCode, which gives 0 for a null array, so
        // equal byte arrays hash the same as equals requires.
        return Arrays.hashCode(new Object[]{this.title, this.artist, this.albumTitle,
                this.albumArtist, null, null, this.composer, null, null, null, Arrays.hashCode(
                this.artworkData), this.trackNumber, null, this.totalTracks,
                this.discNumber, null, null, this.totalDiscs, this.recordingYear,
                this.mediaType, this.userRating, this.playCount, this.durationMs,
                this.displayTitle, this.subtitle, this.description, null, null, null, null});
    }
}
