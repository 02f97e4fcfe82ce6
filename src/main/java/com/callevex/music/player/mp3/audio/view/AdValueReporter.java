/*
 * Picks a replacement value for slot 0x01 of an AdUnit from a configuration string, reports
 * impression events through AnalyticsTracker, attaches a PaidEventHandler to the ad inside an
 * AdBundle and computes a retry delay. resolveValue and reportImpression share state only through
 * the AdUnit. resolveValue writes slot 0x01 and, while slot 0x64 is empty, first copies the old
 * 0x01 value there. reportImpression then reads slot 0x01. The retry delay comes from a remote
 * config key when the settings name one, and otherwise from a tiered table keyed on the count in
 * record 0x01.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public abstract class AdValueReporter extends AdFormatBase {

    /**
     * Only three flag combinations can change the AdUnit. All other combinations, such as a
     * disabled flag with a valid entry or any rawValue that is not an alt value, leave it
     * untouched.
     */
    public static void resolveValue(Context context, AdUnit adUnit, String enabledFlag, String rawValue) {
        boolean isEnabled = AdStringUtils.isEnabled(enabledFlag);
        boolean isAltValue = AdStringUtils.isAltValue(rawValue);
        boolean hasValidEntry = AdStringUtils.hasValidEntry(rawValue);

        // With a valid entry the value is chosen by position: the looked-up string is split into a
        // list and findMatchingIndex selects an element. For example, with three elements index 1
        // takes the second one, while index 5 falls back to the first.
        if (isEnabled && isAltValue && hasValidEntry) {
            String idealWidth = "";
            // Any exception from the lookup, split or index search is swallowed here, so
            // idealWidth stays empty and the unit is not modified.
            try {
                // 解析字符串
                String decodedString = AdStringUtils.lookupValue(rawValue);
                if (!TextUtils.isEmpty(decodedString)) {
                    // 分割字符串
                    String[] ideaSizes = decodedString.trim().split(AdLogger.decode(new byte[]{}, new byte[]{}));
                    if (ideaSizes.length != 0) {
                        // 查找最佳索引
                        int valueIndex = AdStringUtils.findMatchingIndex(context, adUnit, enabledFlag);
                        AdLogger.decode(new byte[]{}, new byte[]{});
                        AdLogger.decode(new byte[]{}, new byte[]{});

                        // 确保索引有效并获取值
                        if (valueIndex >= 0 && valueIndex < ideaSizes.length) {
                            String potentialBestIdea = ideaSizes[valueIndex].trim();
                            if (AdStringUtils.matchesPattern(potentialBestIdea)) {
                                idealWidth = potentialBestIdea;
                            }
                        } else if (ideaSizes.length > 0) {
                            // 使用第一个值作为默认值
                            String potentialDefaultIdea = ideaSizes[0].trim();
                            if (AdStringUtils.matchesPattern(potentialDefaultIdea)) {
                                idealWidth = potentialDefaultIdea;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }

            // Slot 0x64 keeps the value that slot 0x01 held before the first override. Because it
            // is written only while empty, later overrides keep that saved copy.
            if (!TextUtils.isEmpty(idealWidth)) {
                if (TextUtils.isEmpty(adUnit.getValue(0x64))) {
                    adUnit.setValue(0x64, adUnit.getValue(0x01));
                }
                adUnit.setValue(0x01, idealWidth);
                AdLogger.decode(new byte[]{}, new byte[]{});
            } else {
                AdLogger.decode(new byte[]{}, new byte[]{});
            }
        } else if (isEnabled && isAltValue && !hasValidEntry) {
            String idealWidth = AdStringUtils.getValidatedValue(rawValue);
            if (!TextUtils.isEmpty(idealWidth)) {

                if (TextUtils.isEmpty(adUnit.getValue(0x64))) {
                    adUnit.setValue(0x64, adUnit.getValue(0x01));
                }
                adUnit.setValue(0x01, idealWidth);
                AdLogger.decode(new byte[]{}, new byte[]{});
            } else {
                AdLogger.decode(new byte[]{}, new byte[]{});
            }
        } else if (!isEnabled && isAltValue && !hasValidEntry) {
            String idealWidth = AdStringUtils.getValidatedValue(rawValue);
            if (!TextUtils.isEmpty(idealWidth)) {
                if (TextUtils.isEmpty(adUnit.getValue(0x64))) {
                    adUnit.setValue(0x64, adUnit.getValue(0x01));
                }
                adUnit.setValue(0x01, idealWidth);
                AdLogger.decode(new byte[]{}, new byte[]{});
            } else {
                AdLogger.decode(new byte[]{}, new byte[]{});
            }
        } else {
            AdLogger.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Builds one PaidEventHandler bound to this reporter, the context, the bundle and the unit id,
     * then picks the ad to attach it to from the bundle's runtime type. A null bundle returns
     * before anything is built.
     */
    public final void setPaidEventListener(Context context, AdBundle adBundle, String adUnitUid) {
        if (adBundle == null) return;
        AdLogger.decode(new byte[]{}, new byte[]{});

        PaidEventHandler listener = new PaidEventHandler(this, context, adBundle, adUnitUid);

        try {
            if (adBundle instanceof BannerAdHolder) {
                ((BannerAdHolder) adBundle).ad.setOnPaidEventListener(listener);
            } else if (adBundle instanceof InterstitialAdHolder) {
                ((InterstitialAdHolder) adBundle).ad.setOnPaidEventListener(listener);
            } else if (adBundle instanceof NativeAdHolder) {
                NativeAdHolder vmNativeAd = (NativeAdHolder) adBundle;
                throw null;
            } else if (adBundle instanceof RewardAdHolder) {
                RewardAdHolder fnRewardAd = (RewardAdHolder) adBundle;
                throw null;
            } else if (adBundle instanceof AdLoadResult) {
                ((AdLoadResult) adBundle).ad.setOnPaidEventListener(listener);
            } else if (adBundle instanceof CachedAd) {
                ((CachedAd) adBundle).ad.setOnPaidEventListener(listener);
            } else {
                AdLogger.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            byte[] encoded = {};
            byte[] keyBytes = {};
            int i = 0;
            int k = 0;
            // 异或解码
            while (i < 42) {
                if (k >= 8) {
                    k = 0;
                }
                encoded[i] ^= keyBytes[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            e.getMessage();
        }
    }

    @Override
    public final void reportImpression(Context context, AdUnit adUnit, String s, String s2) {
        AppContext fnContext = AppContext.instance;
        if (!fnContext.enabled.get()) {
            return;
        }

        if (context == null || adUnit == null || TextUtils.isEmpty(s) || TextUtils.isEmpty(adUnit.getValue(0x01)) || TextUtils.isEmpty(s2)) {
            return;
        }

        HashMap params = new HashMap<>();
        // The event parameters are s, the shortened slot value and s2, each stored under a key
        // produced by AdLogger.decode.
        params.put(AdLogger.decode(new byte[]{}, new byte[]{}), s);

        String adUnitString = adUnit.getValue(0x01);
        // Only the tail of slot 0x01 is reported. A 12-character value sends its characters 8 to
        // 12, and a value of five characters or fewer is sent whole.
        String lastFiveChars = adUnitString.length() > 5 ? adUnitString.substring(adUnitString.length() - 5) : adUnitString;
        params.put(AdLogger.decode(new byte[]{}, new byte[]{}), lastFiveChars);
        params.put(AdLogger.decode(new byte[]{}, new byte[]{}), s2);

        AnalyticsTracker applogTracker = AnalyticsTracker.obtainInstance();
        applogTracker.sendBundle(context, AdLogger.decode(new byte[]{}, new byte[]{}), params);
    }

    @Override
    public final long getRetryDelay(AdUnit pair) {
        AdSetting adSetting = AdManager2.defaultInstance.getSettings();
        if (adSetting == null) {
            byte[] encoded = {};
            byte[] keyBytes = {};
            int length = encoded.length;
            int keyLength = keyBytes.length;
            int i = 0;
            int k = 0;
            // 异或解码
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                encoded[i] ^= keyBytes[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String byteString = new String(encoded, charset);
            throw new NullPointerException(byteString);
        }

        String remoteConfigKey = adSetting.remoteConfigKey;
        // A valid remote config key overrides the tiered table completely, and whatever
        // ConfigSource returns for that key is the delay.
        if (StringUtils.isValid(remoteConfigKey)) {
            return ConfigSource.getInstance().getValue(remoteConfigKey);
        }

        AdAvailability adCacheRecord = pair.getRecord(0x01);
        // A missing 0x01 record counts as zero retries.
        int retryCount = (adCacheRecord != null) ? adCacheRecord.count : 0;

        // Counts step through tiers of 30: count 45 returns 2000, count 100 returns 32000, and
        // anything above 120 returns 128000. A count of zero or less returns 1000, the same as the
        // first tier.
        if (retryCount > 0) {
            if (retryCount <= 30) {
                return 1000L;
            } else if (retryCount <= 60) {
                return 2000L;
            } else if (retryCount <= 90) {
                return 8000L;
            } else if (retryCount <= 120) {
                return 32000L;
            } else {
                return 128000L;
            }
        } else {
            return 1000L;
        }
    }
}
