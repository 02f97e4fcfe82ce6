/*
 * Holds billing display data (title, description, enabled flag, product details, items and
 * settings), and its static factory builds a BillingFlowParamsBuilder whose UpdateParams starts
 * with mode 0 and enabled true.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.gms.internal.play_billing.zzai;

import java.util.ArrayList;

public final class ConfigHolder2 {
    public String description;
    public String title;
    public boolean isEnabled;
    public zzai productDetails;
    public ArrayList items;
    public BillingResultBuilder settings;

    public static BillingFlowParamsBuilder createDefault() {
        BillingFlowParamsBuilder builder = new BillingFlowParamsBuilder();
        UpdateParams updateParams = new UpdateParams();
        updateParams.mode = 0;
        updateParams.enabled = true;
        builder.updateParams = updateParams;
        return builder;
    }
}
