/*
 * Deferred factory: invoking it makes the captured ad object build an internal ad from its own
 * context, copies that object's log entry onto the result, and returns it.
 */
package com.callevex.music.player.mp3.audio.view;

public final class AdCreationLambda extends LambdaBase implements Invokable {
    final AdBase this$0;

    public AdCreationLambda(AdBase adBase) {
        super(0);
        this.this$0 = adBase;
    }

    @Override // com.callevex.music.player.mp3.audio.view.Invokable
    public final InternalAd invoke() {
        AdBase adBase = this.this$0;
        InternalAd internalAd = adBase.constructAdInternal$vungle_ads_release(adBase.getContext());
        internalAd.setLogEntry$vungle_ads_release(this.this$0.getLogEntry$vungle_ads_release());
        return internalAd;
    }
}
