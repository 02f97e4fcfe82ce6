package com.callevex.music.player.mp3.audio.view;

/**
 * A self-promotion shown in a native ad slot, as resource ids: the promoted app's package, icon,
 * title, content and action texts, an optional star rating and its background, and the address
 * a click opens.
 */
public final class RawAppInfo {
    public final String packageName;
    public final Integer iconId;
    public final Integer tvTitleId;
    public final Integer tvContentId;
    public final Integer tvActionId;
    public final Double starCount;
    public final Integer starBackgroundId;
    public final String openUrl;

    public RawAppInfo(String packageName, Integer iconId, Integer tvTitleId, Integer tvContentId, Integer tvActionId, Double starCount, Integer starBackgroundId, String openUrl) {
        this.packageName = packageName;
        this.iconId = iconId;
        this.tvTitleId = tvTitleId;
        this.tvContentId = tvContentId;
        this.tvActionId = tvActionId;
        this.starCount = starCount;
        this.starBackgroundId = starBackgroundId;
        this.openUrl = openUrl;
    }
}
