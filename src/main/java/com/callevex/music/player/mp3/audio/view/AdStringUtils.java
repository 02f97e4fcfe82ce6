/*
 * Computes an average of recently recorded values for an ad placement and uses it to pick a range
 * from a configured list of bound pairs. findMatchingIndex returns the range's position, while
 * buildAdRequest and resolveTargetValue turn a match into custom targeting on an Ad Manager
 * request. The value history and previous matches are read from and written to preferences through
 * ContinuationUtils under keys built from a fixed prefix plus the placement key. Range lists come
 * either from AppMetadata lookups or from preferences filled by saveValue and syncSettings.
 * Malformed range entries are reported through logEvent.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class AdStringUtils {
    public static final int DEFAULT_INDEX = 0;

    static {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the mean of at most the five largest values recorded within the last 30 minutes for
     * the placement, or 0 when none qualify. findMatchingIndex and resolveTargetValue both treat 0
     * as "no data".
     */
    public static float averageRecentValue(Context context, String adPlacementKey) {
        // XOR-decode the key prefix with a repeating 8-byte key
        byte[] encoded = {};
        byte[] xorKey = {};
        int i = 0;
        int j = 0;
        // The key index j wraps to 0 after 8, so the key bytes repeat across all 13 bytes of the
        // prefix.
        while (i < 13) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= xorKey[j];
            i++;
            j++;
        }
        // The history for each placement lives under its own preference key: this prefix followed
        // by adPlacementKey.
        String savedAdHistoryKey = new String(encoded, StandardCharsets.UTF_8) + adPlacementKey;
        String savedPrices = ContinuationUtils.readPref(context, savedAdHistoryKey);
        // The map is keyed by timestamp, so two entries with the same timestamp collapse into one
        // and the later value wins.
        HashMap<Long, Float> priceHistory = parseTimedPrices(savedPrices);

        ArrayList<Float> recentPrices = new ArrayList<>();

        for (Map.Entry<Long, Float> entry : priceHistory.entrySet()) {
            // A timestamp in the future gives a negative age, so its entry still counts as recent.
            boolean isLoadOverHalfHour = System.currentTimeMillis() - entry.getKey() >= 1800000;
            if (isLoadOverHalfHour) {
                continue;
            }
            recentPrices.add(entry.getValue());
        }

        if (recentPrices.isEmpty()) return 0; //1800000 = 30 minute

        // Sorting in descending order before truncating keeps the highest values, not the most
        // recent ones.
        Collections.sort(recentPrices, Collections.reverseOrder());

        int lastingItems = 5;

        if (recentPrices.size() > lastingItems) {
            recentPrices = new ArrayList<>(recentPrices.subList(0, lastingItems));
        }

        float totalPrice = 0;
        for (float price : recentPrices) {
            totalPrice += price;
        }
        // For example, recent values 1, 2, 3, 4, 5 and 6 are sorted and cut to 6, 5, 4, 3, 2,
        // which gives 20 / 5 = 4.0.
        return totalPrice / recentPrices.size();
    }

    /**
     * Returns the position of the first configured range containing the recent average, or -1 if
     * there is no average, no setting, or no match.
     */
    public static int findMatchingIndex(Context context, AdIds adIds, String adPlacementKey) {
        float avg = averageRecentValue(context, adPlacementKey);
        if (avg <= 0) return -1;

        String rawSetting = isAvailable(adPlacementKey)
                ? lookupValue(adPlacementKey)
                : "";
        if (TextUtils.isEmpty(rawSetting)) return -1;

        // adIds.getIds(1) is only used as the unit id passed to logEvent when an entry is
        // malformed.
        ArrayList<TextPair> ranges = parseRanges(context, adIds.getIds(1), rawSetting, adPlacementKey);
        // The index counts parsed pairs only, so a skipped malformed entry shifts every later
        // index down by one.
        for (int i = 0; i < ranges.size(); i++) {
            if (isInRange(avg, ranges.get(i))) {
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
                return i;
            }
        }
        return -1;
    }

    /**
     * Chooses among five cases using three flags. Custom targeting is added only when the
     * placement is enabled and the condition key either has no alternate value or has one with no
     * valid entry.
     */
    public static AdManagerAdRequest.Builder buildAdRequest(Context context, String unitId, String adPlacementKey, String conditionKey) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        boolean enabled = isEnabled(adPlacementKey);
        boolean conditionalExists = isAltValue(conditionKey);
        boolean hasValidData = hasValidEntry(conditionKey);
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});

        // The flags are computed before any branch, so every lookup runs even when an earlier flag
        // already decides the case.
        if (enabled && conditionalExists && hasValidData) {
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
        } else if (enabled && conditionalExists && !hasValidData) {
            String idName;
            // The targeting is added only for a non-empty result; resolveTargetValue may return
            // null from the cache path or "" when nothing matches.
            if ((idName = resolveTargetValue(context,unitId, adPlacementKey)) != null && !TextUtils.isEmpty(idName)) {
                builder.addCustomTargeting(StringDecoder.decodeString(new byte[]{}, new byte[]{}), idName);
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
            }
        } else if (enabled && !conditionalExists) {
            String idName;
            if ((idName = resolveTargetValue(context,unitId, adPlacementKey)) != null && !TextUtils.isEmpty(idName)) {
                builder.addCustomTargeting(StringDecoder.decodeString(new byte[]{}, new byte[]{}), idName);
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
            }
        } else if (!enabled && conditionalExists && !hasValidData) {
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
        } else {
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
        }
        return builder;
    }

    /**
     * Returns a "min<separator>max" string for the range containing the recent average, falls back
     * to the last cached match when there is no recent data, and returns "" when nothing applies.
     */
    public static String resolveTargetValue(Context context,String unitId, String adPlacementKey) {
        String cacheKey = StringDecoder.decodeString(new byte[]{}, new byte[]{}).concat(adPlacementKey);
        String cachedTarget = ContinuationUtils.readPref(context, cacheKey);
        float avg = averageRecentValue(context, adPlacementKey);
        // With no recent values the cached string is returned unchanged, and it can be null if
        // nothing was ever cached.
        if (avg == 0) return cachedTarget;

        // TargetingConfig.mode decides where the range list comes from. Any mode other than 1
        // reads a preference keyed by prefix plus placement, and mode 1 uses the metadata lookup.
        String rawTarget = (TargetingConfig.mode != 1)
                ? ContinuationUtils.readPref(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}).concat(adPlacementKey))
                : (isAvailable(adPlacementKey) ? lookupValue(adPlacementKey) : "");

        if (rawTarget == null || TextUtils.isEmpty(rawTarget.trim())) {
            return "";
        }

        ArrayList<TextPair> ranges = parseRanges(context, unitId, rawTarget, adPlacementKey);

        // A range whose check throws is logged and treated as a non-match, so the loop still tries
        // the remaining ranges.
        for (TextPair option : ranges) {
            boolean match;
            try {
                match = isInRange(avg, option);
            } catch (Exception e) {
                logEvent(context, unitId, adPlacementKey);
                match = false;
            }


            // The first matching range is joined with a one-byte separator and stored under
            // cacheKey. Later calls made while there is no recent data then return this same
            // string.
            if (match) {
                // single-byte XOR-decoded joiner
                byte[] encoded = {43};
                byte encodedByte = encoded[0];
                encoded[0] = (byte) ((new byte[]{})[0] ^ encodedByte);
                String result = option.key + new String(encoded, StandardCharsets.UTF_8) + option.value;
                ContinuationUtils.writePref(context, cacheKey, result);
                return result;
            }
        }
        return "";
    }

    public static String lookupValue(String adPlacementKey) {
        return AppMetadata.getInstance().getValue(adPlacementKey);
    }

    /**
     * Parses a setting of separated "min<sep>max" segments into TextPair objects, keeping each
     * well-formed pair in order.
     */
    public static ArrayList<TextPair> parseRanges(Context context,String adUnitID , String rawSetting, String adPlacementKey) {
        // An empty setting, or one that trims and lowercases to the fixed sentinel, means there
        // are no ranges.
        if (TextUtils.isEmpty(rawSetting) || rawSetting.trim().toLowerCase(Locale.getDefault()).equals(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
            return new ArrayList<>();
        }
        // String.split treats its argument as a regular expression, so the separator is matched as
        // a regex.
        String[] parts = rawSetting.split(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        ArrayList<TextPair> result = new ArrayList<>();
        try {
            for (String range : parts) {
                String trimmedRange = range.trim();
                if(TextUtils.isEmpty(trimmedRange)){
                    byte[] encoded = {};
                    byte[] xorKey = {};
                    int j = 0;
                    int i = 0;
                    while (i < 22) {
                        if (j >= 8) {
                            j = 0;
                        }
                        encoded[i] ^= xorKey[j];
                        i++;
                        j++;
                    }
                    new String(encoded, StandardCharsets.UTF_8);
                    continue;
                }
                // A segment must split into exactly two parts, and both must be non-blank after
                // trimming; otherwise it is logged and skipped.
                String[] values = trimmedRange.split(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                if (values.length != 2) {
                    StringDecoder.decodeString(new byte[]{}, new byte[]{});
                    logEvent(context,adUnitID,adPlacementKey);
                    continue;
                }
                String v1 = values[0].trim();
                String v2 = values[1].trim();

                if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
                    StringDecoder.decodeString(new byte[]{}, new byte[]{});
                    logEvent(context,adUnitID,adPlacementKey);
                    continue;
                }

                TextPair pair = new TextPair();
                pair.key = v1;
                pair.value = v2;

                result.add(pair);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logEvent(context,adUnitID,adPlacementKey);
        }
        return result;
    }

    /**
     * Copies eleven looked-up values into preferences through saveValue, one key at a time.
     */
    public static void initPreferences(Context context) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        saveValue(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        saveValue(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        saveValue(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        saveValue(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        saveValue(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        saveValue(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        saveValue(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        saveValue(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        saveValue(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        saveValue(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        saveValue(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
    }


    /**
     * Treats option.key as the lower bound and option.value as the upper bound. Empty fields or
     * unparsable numbers give false.
     */
    public static boolean isInRange(float avg, TextPair option) {
        if (TextUtils.isEmpty(option.key) || TextUtils.isEmpty(option.value)) return false;
        try {
            // Before parsing, one substring is replaced by another in the trimmed bound.
            float min = Float.parseFloat(option.key.trim().replace(StringDecoder.decodeString(new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{})));
            // The upper bound is compared to the sentinel without trimming. If it matches, the
            // range is open-ended and only the lower bound applies.
            if (option.value.toLowerCase(Locale.getDefault()).equals(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
                return avg >= min;
            }
            float max = Float.parseFloat(option.value.trim().replace(StringDecoder.decodeString(new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{})));
            // The range is half-open. With min 1.0 and max 2.0, an average of 1.0 matches but 2.0
            // does not, so adjacent ranges that share a bound never both match.
            return avg >= min && avg < max;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Returns the trimmed looked-up value only when the key is available and the whole value
     * matches the pattern; otherwise returns "", including when the lookup throws.
     */
    public static String getValidatedValue(String key) {
        try {
            if (!isAvailable(key)) return "";
            String value = lookupValue(key).trim();
            if (matchesPattern(value)) return value;
        } catch (Exception e) {
            byte[] encoded = {};
            byte[] xorKey = {};
            int i = 0;
            int j = 0;
            while (i < 29) {
                if (j >= 8) {
                    j = 0;
                }
                encoded[i] ^= xorKey[j];
                i++;
                j++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }
        return "";
    }

    /**
     * Runs eleven independent steps. Each copies a looked-up value into a preference, but only
     * when isAvailable accepts that step's key.
     */
    public static void syncSettings(Context context) {
        ByteCipher.decode(new byte[]{}, new byte[]{});
        if (isAvailable(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
            ByteCipher.decode(new byte[]{}, new byte[]{});
            ContinuationUtils.writePref(context, ByteCipher.decode(new byte[]{}, new byte[]{}), lookupValue(ByteCipher.decode(new byte[]{}, new byte[]{})));
        }
        if (isAvailable(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
            ByteCipher.decode(new byte[]{}, new byte[]{});
            ContinuationUtils.writePref(context, ByteCipher.decode(new byte[]{}, new byte[]{}), lookupValue(ByteCipher.decode(new byte[]{}, new byte[]{})));
        }
        if (isAvailable(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
            ByteCipher.decode(new byte[]{}, new byte[]{});
            ContinuationUtils.writePref(context, ByteCipher.decode(new byte[]{}, new byte[]{}), lookupValue(ByteCipher.decode(new byte[]{}, new byte[]{})));
        }
        if (isAvailable(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
            ByteCipher.decode(new byte[]{}, new byte[]{});
            ContinuationUtils.writePref(context, ByteCipher.decode(new byte[]{}, new byte[]{}), lookupValue(ByteCipher.decode(new byte[]{}, new byte[]{})));
        }
        if (isAvailable(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
            ByteCipher.decode(new byte[]{}, new byte[]{});
            ContinuationUtils.writePref(context, ByteCipher.decode(new byte[]{}, new byte[]{}), lookupValue(ByteCipher.decode(new byte[]{}, new byte[]{})));
        }
        if (isAvailable(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
            ByteCipher.decode(new byte[]{}, new byte[]{});
            ContinuationUtils.writePref(context, ByteCipher.decode(new byte[]{}, new byte[]{}), lookupValue(ByteCipher.decode(new byte[]{}, new byte[]{})));
        }
        if (isAvailable(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
            ByteCipher.decode(new byte[]{}, new byte[]{});
            ContinuationUtils.writePref(context, ByteCipher.decode(new byte[]{}, new byte[]{}), lookupValue(ByteCipher.decode(new byte[]{}, new byte[]{})));
        }
        if (isAvailable(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
            ByteCipher.decode(new byte[]{}, new byte[]{});
            ContinuationUtils.writePref(context, ByteCipher.decode(new byte[]{}, new byte[]{}), lookupValue(ByteCipher.decode(new byte[]{}, new byte[]{})));
        }
        if (isAvailable(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
            ByteCipher.decode(new byte[]{}, new byte[]{});
            ContinuationUtils.writePref(context, ByteCipher.decode(new byte[]{}, new byte[]{}), lookupValue(ByteCipher.decode(new byte[]{}, new byte[]{})));
        }
        if (isAvailable(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
            ByteCipher.decode(new byte[]{}, new byte[]{});
            ContinuationUtils.writePref(context, ByteCipher.decode(new byte[]{}, new byte[]{}), lookupValue(ByteCipher.decode(new byte[]{}, new byte[]{})));
        }
        if (isAvailable(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
            ByteCipher.decode(new byte[]{}, new byte[]{});
            ContinuationUtils.writePref(context, ByteCipher.decode(new byte[]{}, new byte[]{}), lookupValue(ByteCipher.decode(new byte[]{}, new byte[]{})));
        }
        ByteCipher.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Stores the trimmed looked-up value under a fixed 10-byte prefix plus adIdKey, the same
     * prefix-plus-key scheme used for the other preference keys.
     */
    public static void saveValue(Context context, String adIdKey) {
        String value = lookupValue(adIdKey).trim();
        byte[] encoded = {};
        byte[] xorKey = {};
        int i = 0;
        int j = 0;
        while (i < 10) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= xorKey[j];
            i++;
            j++;
        }
        String keyToSave = new String(encoded, StandardCharsets.UTF_8) + adIdKey;
        ContinuationUtils.writePref(context, keyToSave, value);
    }

    /**
     * Sends a report of a malformed setting through Utils2.sendBundle. It does nothing when
     * AppRuntime.state.enabled is false or when any argument is null or empty.
     */
    public static void logEvent(Context context, String adUnitID, String adTag) {
        if (!AppRuntime.state.enabled.get()) return;
        if (context == null || adUnitID == null || TextUtils.isEmpty(adUnitID) || TextUtils.isEmpty(adTag)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Only the last five characters of the unit id are sent. For example, "abcdefgh" becomes
        // "defgh".
        if (adUnitID.length() > 5) {
            adUnitID = adUnitID.substring(adUnitID.length() - 5);
        }
        params.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), adUnitID);
        params.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}).concat(adTag));
        Utils2 utils2 = Utils2.obtainInstance();
        utils2.sendBundle(context,StringDecoder.decodeString(new byte[]{}, new byte[]{}), params);
    }

    public static boolean isAvailable(String adIdKey) {
        return BitMasks.isUsable(adIdKey);
    }

    /**
     * Returns true when the key is available, its value is non-empty, and the trimmed, lowercased
     * value differs from a fixed 4-byte string. Any exception gives false.
     */
    public static boolean isAltValue(String adIdKey) {
        try {
            if (!isAvailable(adIdKey)) return false;
            String value = lookupValue(adIdKey);
            if (TextUtils.isEmpty(value)) return false;
            String normalized = value.trim().toLowerCase(Locale.getDefault());
            byte[] encoded = {};
            byte[] xorKey = {};
            int i = 0;
            int j = 0;
            while (i < 4) {
                if (j >= 8) {
                    j = 0;
                }
                encoded[i] ^= xorKey[j];
                i++;
                j++;
            }
            return !normalized.equals(new String(encoded, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true when the value splits on a one-byte separator into at least two parts and at
     * least one non-blank part matches the pattern.
     */
    public static boolean hasValidEntry(String adIdKey) {
        try {
            if (!isAvailable(adIdKey)) return false;
            String value = lookupValue(adIdKey);
            if (TextUtils.isEmpty(value)) return false;
            byte[] encoded = {-59};
            byte encodedByte = encoded[0];
            encoded[0] = (byte) ((new byte[]{})[0] ^ encodedByte);
            String[] parts = value.trim().split(new String(encoded, StandardCharsets.UTF_8));
            // A value with no separator yields one part and is rejected, even if that part would
            // match the pattern on its own.
            if (parts.length <= 1) return false;
            int validCount = 0;
            for (String part : parts) {
                if (!TextUtils.isEmpty(part.trim()) && matchesPattern(part.trim())) {
                    validCount++;
                }
            }
            return validCount > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses the same test as isAltValue, against its own fixed 4-byte string. buildAdRequest reads
     * it as the enabled flag for the placement.
     */
    public static boolean isEnabled(String adIdKey) {
        try {
            if (!isAvailable(adIdKey)) return false;
            String value = lookupValue(adIdKey);
            if (TextUtils.isEmpty(value)) return false;
            String normalized = value.trim().toLowerCase(Locale.getDefault());
            byte[] encoded = {};
            byte[] xorKey = {};
            int i = 0;
            int j = 0;
            while (i < 4) {
                if (j >= 8) {
                    j = 0;
                }
                encoded[i] ^= xorKey[j];
                i++;
                j++;
            }
            return !normalized.equals(new String(encoded, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true only when the whole value, not just a substring, matches the regex built from
     * the decoded bytes. Null or empty input gives false.
     */
    public static boolean matchesPattern(String value) {
        if (value == null || TextUtils.isEmpty(value)) return false;
        byte[] encoded = {};
        byte[] xorKey = {};
        int length = encoded.length;
        int keyLength = xorKey.length;
        int i = 0;
        int j = 0;
        // Unlike the fixed-count loops, this one runs over the whole encoded array and wraps the
        // key at its actual length.
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            encoded[i] ^= xorKey[j];
            i++;
            j++;
        }
        Pattern pattern = Pattern.compile(new String(encoded, StandardCharsets.UTF_8));
        return pattern.matcher(value).matches();
    }

    /**
     * Builds a timestamp-to-value map from space-separated entries, each a long and a float joined
     * by a separator. Bad entries are skipped, and an empty input gives an empty map.
     */
    public static HashMap<Long, Float> parseTimedPrices(String raw) {
        HashMap<Long, Float> result = new HashMap<>();

        if (TextUtils.isEmpty(raw)) return result;

        // Entries are separated by a single space, so consecutive spaces produce empty entries,
        // which the next check skips.
        String[] entries = raw.split(" ");

        for (String entry : entries) {
            if (TextUtils.isEmpty(entry.trim())) {
                continue;
            }

            String[] parts = entry.split(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
            if (parts.length != 2) {
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
                continue;
            }

            if (TextUtils.isEmpty(parts[0].trim()) || TextUtils.isEmpty(parts[1].trim())) {
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
                continue;
            }

            try {
                // The parts are parsed without trimming. An entry with spaces around a part throws
                // here and is dropped, and a later entry with the same timestamp replaces an
                // earlier one.
                long key = Long.parseLong(parts[0]);
                float value = Float.parseFloat(parts[1]);
                result.put(key, value);
            } catch (Exception e) {
                byte[] encoded = {};
                byte[] xorKey = {};
                int i = 0;
                int j = 0;
                while (i < 53) {
                    if (j >= 8) {
                        j = 0;
                    }
                    encoded[i] ^= xorKey[j];
                    i++;
                    j++;
                }
                new String(encoded, StandardCharsets.UTF_8);
            }
        }

        return result;
    }

}
