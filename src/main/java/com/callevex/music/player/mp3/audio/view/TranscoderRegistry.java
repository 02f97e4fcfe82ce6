/*
 * Holds one list of entries and serves it in two roles. As a SongSource, it picks a presenter
 * based on whether the first entry is static. As a registry of TranscoderEntry items, it is
 * searched by source and target class. Both class lookups are synchronized on the instance.
 * getTranscoder returns the first matching transcoder, and getTranscodeClasses collects each
 * distinct target class reachable from the source.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TranscoderRegistry implements SongSource {
    public final ArrayList entries;

    public TranscoderRegistry(int variant) {
        switch (variant) {
            case 2:
                this.entries = new ArrayList();
                return;
            default:
                this.entries = new ArrayList();
                return;
        }
    }

    public TranscoderRegistry(ArrayList entries) {
        this.entries = entries;
    }

    @Override // com.callevex.music.player.mp3.audio.view.SongSource
    public final List getSongs() {
        return this.entries;
    }

    @Override // com.callevex.music.player.mp3.audio.view.SongSource
    public final boolean hasSongs() {
        ArrayList arrayList = this.entries;
        // True only for exactly one entry that is static; an empty list or two entries give false.
        if (arrayList.size() == 1 && ((SourceItem) arrayList.get(0)).isStatic()) {
            return true;
        }
        return false;
    }

    @Override // com.callevex.music.player.mp3.audio.view.SongSource
    public final PresenterBase getPresenter() {
        ArrayList arrayList = this.entries;
        // Needs at least one entry; with an empty list, get(0) throws IndexOutOfBoundsException.
        if (((SourceItem) arrayList.get(0)).isStatic()) {
            return new StaticSourcePresenter(arrayList, 1);
        }
        return new DynamicSourcePresenter(arrayList);
    }

    public final synchronized Transcoder getTranscoder(Class cls, Class cls2) {
        // A source that is already the target type or a subtype needs no conversion; for example,
        // ArrayList to List returns the identity transcoder.
        if (cls2.isAssignableFrom(cls)) {
            return Transcoders.IDENTITY;
        }
        Iterator it = this.entries.iterator();
        while (true) {
            if (it.hasNext()) {
                TranscoderEntry entry = (TranscoderEntry) it.next();
                // An entry matches when it accepts cls or a supertype of it and produces cls2 or a
                // subtype of it. The first match in list order wins.
                if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                    return entry.transcoder;
                }
            } else {
                throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
            }
        }
    }

    public final synchronized ArrayList getTranscodeClasses(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            // A directly assignable pair yields only the target class, and the entries are not
            // scanned.
            arrayList.add(cls2);
        } else {
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                TranscoderEntry entry = (TranscoderEntry) it.next();
                // The contains check keeps each target class once, even when several entries
                // produce it.
                if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass)) {
                    arrayList.add(entry.toClass);
                }
            }
        }
        return arrayList;
    }
}
