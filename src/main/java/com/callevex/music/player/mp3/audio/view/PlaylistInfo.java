/*
 * Holds a parsed playlist: variants, audio, subtitle, closed-caption and media-playlist entries, a
 * muxed audio format, muxed caption formats, a map and a further list, each stored as an
 * unmodifiable view. The constructor also builds one list of all distinct URIs, in the order they
 * are first seen. copy narrows the playlist to the chosen StreamKeys, where group 0 selects
 * variants, group 1 subtitles and group 2 closed captions.
 */
package com.callevex.music.player.mp3.audio.view;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PlaylistInfo extends BasePlaylist {
    /**
     * EMPTY has no entries of any kind, a null muxed audio format and an empty URI list; its
     * caption-format list is empty, not null.
     */
    public static final PlaylistInfo EMPTY = new PlaylistInfo(
            "", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null,
            Collections.emptyList(), false, Collections.emptyMap(), Collections.emptyList());
    public final List uris;
    public final List variants;
    public final List audios;
    public final List subtitles;
    public final List closedCaptions;
    public final List mediaPlaylistUrls;
    public final Format muxedAudioFormat;
    public final List muxedCaptionFormats;
    public final Map variantInfo;
    public final List fallbackTags;

    public PlaylistInfo(String name, List streamKeys, List variants, List audios,
                        List subtitles, List closedCaptions, List mediaPlaylistUrls, Format format,
                        List formats, boolean flag, Map map, List list) {
        super(name, streamKeys, flag);
        // Variants are scanned first, then audios, subtitles, closed captions and media-playlist
        // URLs, so a URI's first appearance fixes its position; a variant and a subtitle sharing
        // one URI give a single entry. ArrayList.contains is linear, so the cost grows with the
        // square of the total entry count.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < variants.size(); i++) {
            Uri uri = ((PlaylistVariant) variants.get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
        addUniqueUris(audios, arrayList);
        addUniqueUris(subtitles, arrayList);
        addUniqueUris(closedCaptions, arrayList);
        addUniqueUris(mediaPlaylistUrls, arrayList);
        this.uris = Collections.unmodifiableList(arrayList);
        this.variants = Collections.unmodifiableList(variants);
        this.audios = Collections.unmodifiableList(audios);
        this.subtitles = Collections.unmodifiableList(subtitles);
        this.closedCaptions = Collections.unmodifiableList(closedCaptions);
        this.mediaPlaylistUrls = Collections.unmodifiableList(mediaPlaylistUrls);
        this.muxedAudioFormat = format;
        // Only the caption-format list may be null; every other list and the map must be non-null,
        // or unmodifiableList or unmodifiableMap throws NullPointerException.
        this.muxedCaptionFormats = formats != null ? Collections.unmodifiableList(formats) : null;
        this.variantInfo = Collections.unmodifiableMap(map);
        this.fallbackTags = Collections.unmodifiableList(list);
    }

    /**
     * Appends each track's URI unless it is already in the list; every element must be a
     * PlaylistTrack, or the cast fails.
     */
    public static void addUniqueUris(List tracks, ArrayList uris) {
        for (int i = 0; i < tracks.size(); i++) {
            Uri uri = ((PlaylistTrack) tracks.get(i)).uri;
            if (!uris.contains(uri)) {
                uris.add(uri);
            }
        }
    }

    /**
     * Keeps the track at index i when some key has the given group index and stream index i, in
     * track order; the break adds each track at most once even when keys repeat. For example, keys
     * (1,0) and (1,2) on three subtitles keep the first and third.
     */
    public static ArrayList filterByStreamKeys(List tracks, int groupIndex, List streamKeys) {
        ArrayList result = new ArrayList(streamKeys.size());
        for (int i = 0; i < tracks.size(); i++) {
            Object item = tracks.get(i);
            for (int j = 0; j < streamKeys.size(); j++) {
                StreamKey key = (StreamKey) streamKeys.get(j);
                if (key.groupIndex == groupIndex && key.streamIndex == i) {
                    result.add(item);
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public final Object copy(List streamKeys) {
        // Audio and media-playlist lists are emptied rather than filtered, so the copy's rebuilt
        // URI list covers only the kept variants, subtitles and closed captions.
        ArrayList filteredVariants = filterByStreamKeys(this.variants, 0, streamKeys);
        List emptyAudios = Collections.emptyList();
        ArrayList filteredSubtitles = filterByStreamKeys(this.subtitles, 1, streamKeys);
        ArrayList filteredClosedCaptions = filterByStreamKeys(this.closedCaptions, 2, streamKeys);
        List emptyMediaUrls = Collections.emptyList();
        // baseUri, tags and hasIndependentSegments come from BasePlaylist; the tags, formats, map
        // and fallback list are passed on unfiltered.
        return new PlaylistInfo(this.baseUri, this.tags, filteredVariants, emptyAudios, filteredSubtitles,
                filteredClosedCaptions, emptyMediaUrls, this.muxedAudioFormat, this.muxedCaptionFormats,
                this.hasIndependentSegments, this.variantInfo, this.fallbackTags);
    }
}
