/*
 * Function object that, when invoked with an Emitter, queries songs for a title, emits the result
 * and returns the unit value. The sort column is derived from the stored sort type and reverse
 * flag. Every input is fixed at construction.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class ExportLambda extends LambdaBase implements ex {
    public final Context $context;
    public final String[] $extras;
    public final boolean $reverse;
    public final SortType $sortOrder;
    public final String $title;

    public ExportLambda(Context context, String title, String[] extras, SortType sortType, boolean reverse) {
        super(1);
        this.$context = context;
        this.$title = title;
        this.$extras = extras;
        this.$sortOrder = sortType;
        this.$reverse = reverse;
    }

    @Override
    public final Object invoke(Object obj) {
        Emitter emitter = (Emitter) obj;
        aE.o(emitter, "");
        // The column is recomputed on each call from the sort type and reverse flag captured by
        // the constructor.
        String sortColumn = SortPreferences.toSortColumn(this.$sortOrder, this.$reverse);
        String[] extras = this.$extras;
        emitter.emit(MusicLibrary.querySongs(this.$context, this.$title, sortColumn, extras));
        return UnitValue.INSTANCE;
    }
}
