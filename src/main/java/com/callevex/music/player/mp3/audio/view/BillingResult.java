/*
 * Holds a billing response code and debug message, with a factory for a builder holding default
 * values and a readable string form.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public static com.callevex.music.player.mp3.audio.view.BillingResultBuilder defaultResult() {
        // The builder starts with code 2 and an empty debug message.
        com.callevex.music.player.mp3.audio.view.BillingResultBuilder builder = new com.callevex.music.player.mp3.audio.view.BillingResultBuilder(2);
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        // The code is turned into text by zzb.zzh, so the string shows that text rather than the
        // raw int.
        return StringUtils.concat("Response Code: ", zzb.zzh(this.responseCode), ", Debug Message: ", this.debugMessage);
    }
}
