/*
 * Keeps a user-chosen order of equalizer presets in the shared preferences file as one string and
 * reorders preset lists by it. save writes the string from a list in its current order, get reads
 * it back ("" when nothing was saved), and sort rebuilds a list from it.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The user's order of the equalizer presets: their ids joined by "|" ("" keeps the row order). */
public final class PresetOrderStore {
    private static final String KEY = "EqParameterListPresetOrder";

    private PresetOrderStore() {
    }

    public static String get() {
        return AppComponent.getAppContext().getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE).getString(KEY, "");
    }

    public static void save(List<EqParameterListPreset> presets) {
        StringBuilder sb = new StringBuilder();
        for (EqParameterListPreset preset : presets) {
            // The bar goes only between entries, so three presets save as "a|b|c" from their c()
            // values, and an empty list saves "".
            if (sb.length() > 0) sb.append('|');
            sb.append(preset.c());
        }
        PreferenceStore.put(KEY, sb.toString(), 0, 0);
    }

    /** The presets in the saved order; presets the order does not name follow in row order. */
    public static ArrayList<EqParameterListPreset> sort(List<EqParameterListPreset> presets) {
        String order = get();
        // With no saved order the input order stands, returned as a new list.
        if (order.isEmpty()) return new ArrayList<>(presets);
        HashMap<Long, EqParameterListPreset> byId = new HashMap<>();
        for (EqParameterListPreset preset : presets) byId.put(preset.getId(), preset);
        ArrayList<EqParameterListPreset> sorted = new ArrayList<>();
        for (String id : order.split("\\|")) {
            try {
                // Example: order "7|x|3|7" with presets 3, 5, 7 gives 7, 3, then 5. "x" is
                // skipped, and remove keeps the repeated 7 from being added twice.
                EqParameterListPreset preset = byId.remove(Long.parseLong(id));
                if (preset != null) sorted.add(preset);
            } catch (NumberFormatException ignored) {
            }
        }
        // Only presets the order never named are still in byId.
        for (EqParameterListPreset preset : presets) {
            if (byId.containsKey(preset.getId())) sorted.add(preset);
        }
        return sorted;
    }
}
