/*
 * Bundles many unrelated one-argument callbacks into one Function1 class, picking the behaviour
 * inside invoke by the kind fixed at construction. The static instances cover search analytics,
 * toasts, song and album text getters, JSON descriptor building, serializer lookup and equalizer
 * preset loading. The preset cases chain together: loadSavedPreset schedules a load whose value
 * and error handlers, kinds 26 and 27, both end in applyPreset, and applyPreset falls back to
 * subscribing emitterPresets when it receives null. Most cases return the shared UnitValue;
 * getters and lookups return their computed value instead.
 */
package com.callevex.music.player.mp3.audio.view;

import android.database.Cursor;
import android.widget.Toast;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.billing.ByteTextHelper;
import app.billing.vip.ReceiptFormatter;

import com.basic.localmusic.bean.Album;
import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.basic.vbeqlibrary.equalizer.db.EqParameterDataBase_Impl;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventActionLambda extends LambdaBase implements Function1 {
    public static final EventActionLambda albumsClickLogger = new EventActionLambda(1, 0);
    public static final EventActionLambda artistsClickLogger = new EventActionLambda(1, 1);
    public static final EventActionLambda fileErrorToast = new EventActionLambda(1, 2);
    public static final EventActionLambda castToPlayable = new EventActionLambda(1, 3);
    public static final EventActionLambda sourceName = new EventActionLambda(1, 4);
    public static final EventActionLambda coverChangeDone = new EventActionLambda(1, 5);
    public static final EventActionLambda jsonDescriptor = new EventActionLambda(1, 6);
    public static final EventActionLambda entryToString = new EventActionLambda(1, 7);
    public static final EventActionLambda stopPlayback = new EventActionLambda(1, 8);
    public static final EventActionLambda loadEqPresets = new EventActionLambda(1, 9);
    public static final EventActionLambda songTitle = new EventActionLambda(1, 10);
    public static final EventActionLambda songArtist = new EventActionLambda(1, 11);
    public static final EventActionLambda sourceTitle = new EventActionLambda(1, 12);
    public static final EventActionLambda albumTitle = new EventActionLambda(1, 13);
    public static final EventActionLambda albumSourceTitle = new EventActionLambda(1, 14);
    public static final EventActionLambda updateSongList = new EventActionLambda(1, 15);
    public static final EventActionLambda unboxBoolean = new EventActionLambda(1, 16);
    public static final EventActionLambda isNull = new EventActionLambda(1, 17);
    public static final EventActionLambda serialDescriptor = new EventActionLambda(1, 18);
    public static final EventActionLambda findInstance = new EventActionLambda(1, 19);
    public static final EventActionLambda findInstanceOrNull = new EventActionLambda(1, 20);
    public static final EventActionLambda songsClickLogger = new EventActionLambda(1, 21);
    public static final EventActionLambda emitterPresets = new EventActionLambda(1, 22);
    public static final EventActionLambda applyPreset = new EventActionLambda(1, 23);
    public static final EventActionLambda loadSavedPreset = new EventActionLambda(1, 24);
    public static final EventActionLambda joinEntryLists = new EventActionLambda(1, 25);
    /**
     * Selects the branch in invoke; kinds 0 to 25 have shared static instances, while kinds 26 and
     * 27 are created inside case 24.
     */
    public final int kind;

    /**
     * arity is passed to LambdaBase; every static instance here uses 1.
     */
    public EventActionLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        UnitValue unit = UnitValue.INSTANCE;
        // Each case casts o to the type it expects, so passing the wrong type throws
        // ClassCastException.
        switch (kind) {
            // intValue forces a non-null Number and throws on null; the index itself is discarded,
            // so only the tab name reaches the log, as in cases 1 and 21.
            case 0:
                {
                    ((Number) o).intValue();
                    AnalyticsLogger.logEvent("search_slider_click", "albums");
                    return unit;
                }
            case 1:
                {
                    ((Number) o).intValue();
                    AnalyticsLogger.logEvent("search_slider_click", "artists");
                    return unit;
                }
            case 2:
                {
                    // The error must be non-null, but only the generic file error string is shown;
                    // nothing from the Throwable reaches the user.
                    Intrinsics.checkNotNullParameter((Throwable) o, "");
                    Toast toast = App.toast;
                    MusicLibrary.showToast(R.string.file_error);
                    return unit;
                }
            case 3:
                {
                    // Non-Playable elements map to null so callers can drop them.
                    Element element = (Element) o;
                    return element instanceof Playable ? (Playable) element : null;
                }
            case 4:
                {
                    MusicSource source = (MusicSource) o;
                    Intrinsics.checkNotNullParameter(source, "");
                    // The numeric id is turned into text, so id 42 gives "42".
                    return String.valueOf(source.getId());
                }
            case 5:
                // Unboxing throws on a null Boolean; false logs nothing.
                if ((Boolean) o) {
                    AnalyticsLogger.logEvent("change_cover_click_done", "exclusive");
                }
                return unit;
            case 6:
                {
                    DescriptorBuilder builder = (DescriptorBuilder) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // Registers five named elements, each wrapped in a LazySerialDescriptor around
                    // the matching JsonDescriptorLambda descriptor.
                    DescriptorBuilder.element(builder, "JsonPrimitive", new LazySerialDescriptor(JsonDescriptorLambda.primitiveDescriptor));
                    DescriptorBuilder.element(builder, "JsonNull", new LazySerialDescriptor(JsonDescriptorLambda.nullDescriptor));
                    DescriptorBuilder.element(builder, "JsonLiteral", new LazySerialDescriptor(JsonDescriptorLambda.literalDescriptor));
                    DescriptorBuilder.element(builder, "JsonObject", new LazySerialDescriptor(JsonDescriptorLambda.objectDescriptor));
                    DescriptorBuilder.element(builder, "JsonArray", new LazySerialDescriptor(JsonDescriptorLambda.arrayDescriptor));
                    return unit;
                }
            case 7:
                {
                    Map.Entry entry = (Map.Entry) o;
                    Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
                    String key = (String) entry.getKey();
                    JsonNode value = (JsonNode) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    // Produces the key as quoted by StringQuoting.printQuoted, then a colon, then
                    // the value's own toString.
                    StringQuoting.printQuoted(builder, key);
                    String text = builder.append(':').append(value).toString();
                    Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
                    return text;
                }
            case 8:
                {
                    Stoppable stoppable = (Stoppable) o;
                    Intrinsics.checkNotNullParameter(stoppable, "");
                    Toast toast = App.toast;
                    // Stops the given Stoppable; the read of App.toast has no effect on the
                    // result.
                    stoppable.stop();
                    return unit;
                }
            case 9:
                {
                    // Loads the presets for this Android version and orders them by the saved id list
                    Emitter emitter = (Emitter) o;
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    // The preset DAO must be set beforehand, otherwise an uninitialized property
                    // exception is thrown.
                    PresetDao dao = Utils2.cache;
                    if (dao == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        throw null;
                    }
                    // Only rows stored with the same isAndroidP flag as this device are read; the
                    // flag is bound as 1 or 0.
                    int isAndroidP = DeviceInfo.isAndroidP ? 1 : 0;
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `EqParameterListPreset`.`id` AS `id`, `EqParameterListPreset`.`name` AS `name`, `EqParameterListPreset`.`presetType` AS `presetType`, `EqParameterListPreset`.`data` AS `data`, `EqParameterListPreset`.`isAndroidP` AS `isAndroidP` FROM EqParameterListPreset Where isAndroidP=?",
                            1);
                    query.bindLong(1, isAndroidP);
                    RoomDatabase database = (EqParameterDataBase_Impl) dao.database;
                    // Room refuses this blocking query inside a suspending transaction.
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    ArrayList presets;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int presetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presetType");
                        int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                        int isAndroidPIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAndroidP");
                        // Capacity is sized from the row count so the list does not grow while
                        // filling.
                        presets = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            String name = cursor.getString(nameIndex);
                            int presetType = cursor.getInt(presetTypeIndex);
                            // The data column holds text that MusicLibrary.parseValues turns into
                            // the preset's value list.
                            ArrayList data = MusicLibrary.parseValues(cursor.getString(dataIndex));
                            boolean androidP = cursor.getInt(isAndroidPIndex) != 0;
                            presets.add(new EqParameterListPreset(id, name, data, presetType, androidP));
                        }
                    } finally {
                        // Cursor and query are released in finally, even when a column is missing
                        // and getColumnIndexOrThrow throws.
                        cursor.close();
                        query.release();
                    }
                    Object order = PresetOrderStore.order;
                    // An empty saved order emits the rows in query order.
                    if (((CharSequence) ((StringPreference) ((LazyValue) order).getValue()).get()).length() == 0) {
                        emitter.emit(presets);
                    } else {
                        // The saved order is a list of preset ids separated by "|"; if splitting
                        // yields nothing, rows again go out in query order.
                        List ids = StringExt.split((CharSequence) ((StringPreference) ((LazyValue) order).getValue()).get(), new String[]{"|"});
                        if (ids.isEmpty()) {
                            emitter.emit(presets);
                        } else {
                            ArrayList sorted = new ArrayList<>();
                            // Removing each preset from the map as its id is met places it at most
                            // once; repeated or unknown ids are skipped, and a non-numeric id
                            // makes parseLong throw NumberFormatException.
                            HashMap byId = new HashMap<>();
                            for (EqParameterListPreset preset : (ArrayList<EqParameterListPreset>) presets) {
                                byId.put(preset.getId(), preset);
                            }
                            for (String id : (List<String>) ids) {
                                EqParameterListPreset preset = (EqParameterListPreset) byId.remove(Long.valueOf(Long.parseLong(id)));
                                if (preset != null) {
                                    sorted.add(preset);
                                }
                            }
                            // Presets missing from the saved order follow in HashMap iteration
                            // order. Example: presets 1, 2, 3 and saved order "3|1" emit 3, 1,
                            // then 2.
                            sorted.addAll(byId.values());
                            emitter.emit(sorted);
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    Song song = (Song) o;
                    Intrinsics.checkNotNullParameter(song, "song");
                    return song.getTitle();
                }
            case 11:
                {
                    Song song = (Song) o;
                    Intrinsics.checkNotNullParameter(song, "song");
                    return song.getArtist();
                }
            // Cases 12 and 14 both return MusicSource.getName and differ only in the parameter
            // name given to the null check.
            case 12:
                {
                    MusicSource source = (MusicSource) o;
                    Intrinsics.checkNotNullParameter(source, "song");
                    return source.getName();
                }
            case 13:
                {
                    Album album = (Album) o;
                    Intrinsics.checkNotNullParameter(album, "album");
                    return album.getAlbumTitle();
                }
            case 14:
                {
                    MusicSource source = (MusicSource) o;
                    Intrinsics.checkNotNullParameter(source, "album");
                    return source.getName();
                }
            case 15:
                // areEqual accepts null, so only TRUE posts the update event for the current
                // SongList on the default EventBus; FALSE and null do nothing.
                if (Intrinsics.areEqual((Boolean) o, Boolean.TRUE)) {
                    SongList.Companion.getClass();
                    SongList list = SongList.current();
                    Intrinsics.checkNotNullParameter(list, "songList");
                    EventBus.getDefault().post(new MusicSourceUpdateEvent(FolderEvent.UpdateMusicSourceDetails, list));
                }
                return unit;
            // Only checks that o unboxes as a Boolean; null throws NullPointerException.
            case 16:
                {
                    ((Boolean) o).booleanValue();
                    return unit;
                }
            case 17:
                // Returns a Boolean rather than UnitValue.
                return o == null;
            case 18:
                // Only null-checks the builder and adds no elements.
                Intrinsics.checkNotNullParameter((DescriptorBuilder) o, "");
                return unit;
            case 19:
                {
                    TypeClass type = (TypeClass) o;
                    Intrinsics.checkNotNullParameter(type, "");
                    // Tries the compiled serializer for the class first and falls back to the
                    // built-in map; the result is null when neither knows the class.
                    TypeSerializer serializer = SerializerResolver.compiledSerializer(type);
                    return serializer == null ? (TypeSerializer) ((Map) BuiltinSerializers.byClass).get(type) : serializer;
                }
            case 20:
                {
                    TypeClass type = (TypeClass) o;
                    Intrinsics.checkNotNullParameter(type, "");
                    TypeSerializer serializer = SerializerResolver.compiledSerializer(type);
                    if (serializer == null) {
                        serializer = (TypeSerializer) ((Map) BuiltinSerializers.byClass).get(type);
                    }
                    // Same lookup as case 19, but a found serializer is wrapped by
                    // SerializerExt.nullable and a missing one yields null.
                    return serializer != null ? SerializerExt.nullable(serializer) : null;
                }
            case 21:
                {
                    ((Number) o).intValue();
                    AnalyticsLogger.logEvent("search_slider_click", "songs");
                    return unit;
                }
            case 22:
                {
                    ValueEmitter emitter = (ValueEmitter) o;
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    PresetDao dao = Utils2.cache;
                    if (dao == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        throw null;
                    }
                    // When no preset is selected a new plain Object is emitted, so subscribers
                    // have to check the type of what they receive.
                    Object selected = PresetQueries.loadSelected(dao);
                    Object value = selected == null ? new Object() : selected;
                    ((ValueEmitterImpl) emitter).emitValue(value);
                    return unit;
                }
            case 23:
                {
                    EqParameterListPreset preset = (EqParameterListPreset) o;
                    EqualizerController controller = EqualizerController.INSTANCE;
                    // A null preset is not applied directly; emitterPresets is scheduled with a
                    // CallbackLambda of kind 2 instead.
                    if (preset != null) {
                        EqualizerController.setPreset(preset);
                    } else {
                        Utils2.scheduleSubscribe(emitterPresets, new CallbackLambda(1, 2), null, 12);
                    }
                    // These settings are applied in both branches; stored values default to 0 and
                    // are narrowed to short, while the enable flag defaults to
                    // Defaults.equalizerEnabled.
                    EqualizerController.setBassBoost((short) ((Number) SettingsStore.get(EqSetting.BassBoost, 0)).intValue());
                    EqualizerController.setVirtualizer((short) ((Number) SettingsStore.get(EqSetting.Virtualizer, 0)).intValue());
                    controller.setEnabled((Boolean) SettingsStore.get(EqSetting.Enable, Defaults.equalizerEnabled));
                    return unit;
                }
            case 24:
                {
                    ((Boolean) o).getClass();
                    // -1 is read when no preset id is saved; the scheduled load sends its value to
                    // kind 26 and its error to kind 27.
                    long presetId = ((Number) SettingsStore.get(EqSetting.EqParameterListPreset, -1L)).longValue();
                    Utils2.scheduleSubscribe(new PresetLoadLambda(presetId, 0), new EventActionLambda(1, 26), new EventActionLambda(1, 27), 8);
                    return unit;
                }
            case 25:
                {
                    Map.Entry entry = (Map.Entry) o;
                    // Builds the entry key, then a separator from AdLogger.decode, then the list
                    // values joined by IterableExt.joinToString with ReceiptFormatter; a null list
                    // appends the text null.
                    byte[] bytes = {-58, -15};
                    ByteTextHelper.codec.getClass();
                    Intrinsics.checkNotNullParameter(entry, AdLogger.decode(bytes, new byte[]{}));
                    StringBuilder builder = new StringBuilder().append((String) entry.getKey())
                            .append(AdLogger.decode(new byte[]{},
                            new byte[]{}));
                    List value = (List) entry.getValue();
                    String joined = null;
                    if (value != null) {
                        joined = IterableExt.joinToString(value,
                                AdLogger.decode(new byte[]{},
                                new byte[]{}), null, null, ReceiptFormatter.INSTANCE, 30);
                    }
                    return builder.append(joined).toString();
                }
            case 26:
                {
                    Intrinsics.checkNotNullParameter(o, "");
                    // Any value that is not an EqParameterListPreset becomes null, which sends
                    // applyPreset down its fallback path.
                    applyPreset.invoke(o instanceof EqParameterListPreset ? (EqParameterListPreset) o : null);
                    return unit;
                }
            case 27:
                {
                    Intrinsics.checkNotNullParameter((Throwable) o, "");
                    // A failed load still applies the stored equalizer settings through
                    // applyPreset with null.
                    applyPreset.invoke(null);
                    return unit;
                }
            case 28:
                {
                    // Forwards the cover-change result to coverChangeDone; the default case turns
                    // any error into FALSE, so no done event is logged.
                    Boolean done = (Boolean) o;
                    done.getClass();
                    coverChangeDone.invoke(done);
                    return unit;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((Throwable) o, "");
                    coverChangeDone.invoke(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
