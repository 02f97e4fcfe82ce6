/*
 * Playlist item for one segment whose range comes from its segment base. Exactly one of
 * segmentRange and fallbackRange is set, and getIndex exposes the fallback.
 */
package com.callevex.music.player.mp3.audio.view;

import android.net.Uri;

import com.google.android.exoplayer2.Format;

import java.util.ArrayList;

public final class SegmentPlaylistItem extends PlaylistItemBase {
    public final yZ segmentRange;
    public final MultiTypeHolder fallbackRange;

    public SegmentPlaylistItem(long id, Format format, ImmutableListFactory baseUrls, TimedRange segmentBase, ArrayList descriptors) {
        super(format, baseUrls, segmentBase, descriptors);

        long end;
        Uri.parse(((ItemData)baseUrls.get(0)).url);
        end = segmentBase.end;
        yZ range;
        // A non-positive end means no explicit range. For example, start 0 and end 0 leave
        // segmentRange null, while end 500 keeps the range from start to 500.
        if (end <= 0L) {
            range = null;
        } else {
            range = new yZ(null, segmentBase.start, end);
        }

        this.segmentRange = range;
        MultiTypeHolder fallback;
        // The fallback covering 0 to -1 exists only when no range was built, so getIndex returns
        // null whenever getSegmentRange does not.
        if (range == null) {
            fallback = new MultiTypeHolder(new yZ(null, 0L, -1L), 16);
        } else {
            fallback = null;
        }

        this.fallbackRange = fallback;
    }

    public final String getCacheKey() {
        return null;
    }

    public final yZ getSegmentRange() {
        return this.segmentRange;
    }

    public final SegmentIndex getIndex() {
        return this.fallbackRange;
    }
}
