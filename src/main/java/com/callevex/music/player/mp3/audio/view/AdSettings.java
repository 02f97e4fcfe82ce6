/*
 * Serializable holder for ad configuration: ids, enable flags, retry and timeout values, version
 * and locale strings, and test device ids. toString is the only method with logic.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Serializable;
import java.util.ArrayList;

public final class AdSettings implements Serializable {
    public String adUnitId;
    public String appId;
    public Boolean adsEnabled;
    public Boolean bannerEnabled;
    public Boolean interstitialEnabled;
    /**
     * A raw list, so this class does not fix its element type.
     */
    public ArrayList testDeviceIds;
    public int retryCount;
    public Boolean rewardEnabled;
    /**
     * Boxed, so it may be null, and then toString prints it as null.
     */
    public Integer timeoutSeconds;
    public String versionName;
    public String sdkVersion;
    public String locale;
    public String countryCode;
    public String placementId;

    @Override
    public final String toString() {
        // Puts a label from Exceptions1.decode before each field and adds a single quote after
        // each string field. It ends with a closing brace. The booleans and numbers come first,
        // then the strings, then the test device list, so the output order differs from the
        // declaration order.
        return Exceptions1.decode(new byte[]{}, new byte[]{}) + this.adsEnabled
                + Exceptions1.decode(new byte[]{}, new byte[]{}) + this.bannerEnabled
                + Exceptions1.decode(new byte[]{}, new byte[]{}) + this.interstitialEnabled
                + Exceptions1.decode(new byte[]{}, new byte[]{}) + this.retryCount
                + Exceptions1.decode(new byte[]{}, new byte[]{}) + this.rewardEnabled
                + Exceptions1.decode(new byte[]{}, new byte[]{}) + this.timeoutSeconds
                + Exceptions1.decode(new byte[]{}, new byte[]{}) + this.appId + "'"
                + Exceptions1.decode(new byte[]{}, new byte[]{}) + this.placementId + "'"
                + Exceptions1.decode(new byte[]{}, new byte[]{}) + this.adUnitId + "'"
                + Exceptions1.decode(new byte[]{}, new byte[]{}) + this.countryCode + "'"
                + Exceptions1.decode(new byte[]{}, new byte[]{}) + this.locale + "'"
                + Exceptions1.decode(new byte[]{}, new byte[]{}) + this.versionName + "'"
                + Exceptions1.decode(new byte[]{}, new byte[]{}) + this.sdkVersion + "'"
                + Exceptions1.decode(new byte[]{}, new byte[]{}) + this.testDeviceIds
                + "}";
    }
}
