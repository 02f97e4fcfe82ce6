// Stand-in for the Google mediation adapter class
// com.google.ads.mediation.pangle.renderer.PangleRewardedAd (not served by any registry): a Pangle
// rewarded ad and the mediation callback (g) it reports to. It loads nothing.
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class PangleRewardedAd {
    public MediationRewardedAdCallback g;
}
