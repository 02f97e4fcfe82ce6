/*
 * Holds the settings for one ad request: an id, a primary and a fallback AdSourceInfo, timeouts,
 * retry, buffer and expiry values, and a map of extra values. Each source getter asks
 * isUsingFallback first. It then reads either the fallback or the primary source, and returns a
 * fixed default when neither is in use and the primary is null. isUsingFallback reads networkType,
 * the fallback name and the static SdkConfig.mode, so a change to that mode can switch every
 * source getter at once.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Build;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public abstract class AdRequestConfig implements Serializable {
    private String id;
    public String label;

    public int priority;//优先级
    /**
     * 204800 is 200 × 1024.
     */
    private int maxCacheBytes = 204800;
    private int connectTimeout = 0;
    private int readTimeout = 0;
    private long expiryTime;
    private int bufferSize;
    private int maxRetries;
    public int retryDelay;

    private int sourceType = 0;
    private int networkType = 0;

    private AdSourceInfo primarySource;
    private AdSourceInfo fallbackSource;

    private boolean enabled;
    private boolean cacheable;
    private String tag;
    private String path;

    /**
     * putExtra and getExtra lock on this instance around the HashMap. HashMap allows a null key
     * and null values, so getExtra returns null both for an absent key and for a stored null.
     */
    public final HashMap<String, Object> extras = new HashMap<>();
    /**
     * All three timeouts start at 10 × 1000 = 10000 and change only through their setters.
     */
    private int primaryTimeout = 10 * 1000;
    private int fallbackTimeout = 10 * 1000;
    private int timeout = 10 * 1000;
    private int retryCount = 0;  //重试次数

    /**
     * Starts as an empty JSONObject, so getPitayaCacheSize gives 0 until a pitaya_cache_size entry
     * is present.
     */
    private JSONObject pitayaConfig = new JSONObject();

    /**
     * No argument is checked and either source may be null. The getters cope with a null primary,
     * and a null fallback makes isUsingFallback return false.
     */
    public AdRequestConfig(String id, AdSourceInfo source, AdSourceInfo fallback, int sourceType, int networkType) {
        this.id = id;
        this.primarySource = source;
        this.fallbackSource = fallback;
        this.sourceType = sourceType;
        this.networkType = networkType;
    }

    public AdSourceInfo getPrimarySource() {
        return primarySource;
    }

    public String getId() {
        return id;
    }


    public int getSourceType() {
        return sourceType;
    }

    /**
     * Pitaya缓存大小
     */
    public int getPitayaCacheSize() {
        // optInt returns the default 0 when the key is missing or its value cannot be read as a
        // number.
        return pitayaConfig.optInt("pitaya_cache_size", 0);
    }

    public AdSourceInfo getFallbackSource() {
        return fallbackSource;
    }

    /**
     * 判断是否使用备用源
     */
    public boolean isUsingFallback() {
        // Needs networkType 1 and a fallback with a non-empty name. Then SdkConfig.mode 2 decides
        // by Android version (API 26 or newer), and any other mode decides by sourceType 1. For
        // example, networkType 1, a fallback named "x", mode 0 and sourceType 0 give false.
        if (this.networkType == 1) {
            if (fallbackSource != null && !TextUtils.isEmpty(fallbackSource.name)) {
                if (SdkConfig.mode == 2) {
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
                } else {
                    return this.sourceType == 1;
                }
            } else return false;
        } else {
            return false;
        }
    }

    /**
     * 获取广告源名称
     */
    public String getSourceName() {
        // isUsingFallback is true only with a non-null fallback, so fallbackSource needs no null
        // check here or in the getters below.
        if (isUsingFallback()) {
            return fallbackSource.name;
        } else if (primarySource != null) {
            return primarySource.name;
        } else {
            return null;
        }
    }


    public int getRetryCount() {
        return retryCount;
    }

    public int getSourceAdType() {
        if (isUsingFallback()) {
            return fallbackSource.getAdType();
        } else if (primarySource != null) {
            return primarySource.getAdType();
        } else {
            return 0;
        }
    }

    /**
     * A source counts as free when its free field is 0. With no fallback in use and a null
     * primary, the result is true.
     */
    public boolean isSourceFree() {
        if (isUsingFallback()) {
            return fallbackSource.free == 0;
        } else if (primarySource != null) {
            return primarySource.free == 0;
        } else {
            return true;
        }
    }

    // 始终返回 -1
    public float getSourceRating() {
        return -1;
    }

    public long getSourceTimestamp() {
        if (isUsingFallback()) {
            return fallbackSource.timestamp;
        } else if (primarySource != null) {
            return primarySource.timestamp;
        } else {
            return 0;
        }
    }

    public String getSourceId() {
        if (isUsingFallback()) {
            return fallbackSource.getId();
        } else if (primarySource != null) {
            return primarySource.getId();
        } else {
            return null;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getBufferSize() {
        return bufferSize;
    }


    public synchronized void putExtra(String key, Object object) {
        extras.put(key, object);
    }

    public synchronized Object getExtra(String key) {
        return extras.get(key);
    }


    public int getPrimaryTimeout() {
        return primaryTimeout;
    }

    public int getFallbackTimeout() {
        return fallbackTimeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean getRetryDelay() {
        return cacheable;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public long getExpiryTime() {
        return expiryTime;
    }


    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setFallbackTimeout(int fallbackTimeout) {
        this.fallbackTimeout = fallbackTimeout;
    }

    public void setPrimaryTimeout(int primaryTimeout) {
        this.primaryTimeout = primaryTimeout;
    }

    public void setPath(String path) {
        this.path = path;
    }


}
