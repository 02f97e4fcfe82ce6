package app.billing3;

import android.content.Context;

import com.callevex.music.player.mp3.audio.view.StringDecoder;

/**
 * Billing's SharedPreferences: PREFS_NAME holds the process id of the purchase flow,
 * prefsName (set by InternalBillingRepository.initialize) the billing records, PURCHASE_PREFS
 * the result of each purchase by order id. The hidden names stay hidden (StringDecoder).
 */
public final class PrefsConfig {
    public static final String PREFS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PURCHASE_PREFS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String prefsName = PREFS_NAME;
    public static String keyPrefix = "";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
