/*
 * Function1 used by the playback service to set its lock-screen-playing and pause-on-detach
 * options. Kinds 0 and 2 write the flag to shared preferences and report success with the value or
 * failure to the result sink. Kinds 1 and 3 or higher copy the flag into the service field. Each
 * call returns UnitValue.INSTANCE.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.SharedPreferences;

public final class PrefToggleAction extends LambdaBase implements Function1 {
    public final int kind;
    public final BasePlaybackService service;
    public final boolean enabled;

    public PrefToggleAction(BasePlaybackService service, boolean enabled, int kind) {
        super(1);
        this.kind = kind;
        this.service = service;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                PrefResult result = (PrefResult) p1;
                Intrinsics.checkNotNullParameter(result, "it");
                BasePlaybackService service = this.service;
                SharedPreferences.Editor prefs = PrefsHelper.getEditor(service);
                boolean enabled = this.enabled;
                // commit writes at once and returns whether the write succeeded, so the sink hears
                // the real outcome before invoke returns.
                if (prefs.putBoolean("SpKey_LOCK_SCREEN_PLAYING_STATE", enabled).commit()) {
                    ((PrefResultSink) result).onSuccess(Boolean.valueOf(enabled));
                } else {
                    ((PrefResultSink) result).onFailure(new Throwable());
                }
                return UnitValue.INSTANCE;
            case 1:
                ((Boolean) p1).booleanValue();
                this.service.lockScreenPlaying = this.enabled;
                return UnitValue.INSTANCE;
            case 2:
                PrefResult result2 = (PrefResult) p1;
                Intrinsics.checkNotNullParameter(result2, "it");
                BasePlaybackService service2 = this.service;
                SharedPreferences.Editor prefs2 = PrefsHelper.getEditor(service2);
                boolean enabled2 = this.enabled;
                // Same flow as kind 0, for the pause-on-detach key.
                if (prefs2.putBoolean("SpKey_PAUSE_ON_DETACH_STATE", enabled2).commit()) {
                    ((PrefResultSink) result2).onSuccess(Boolean.valueOf(enabled2));
                } else {
                    ((PrefResultSink) result2).onFailure(new Throwable());
                }
                return UnitValue.INSTANCE;
            default:
                ((Boolean) p1).booleanValue();
                // Sets the flag that message 106 on the service handler reads before pausing.
                this.service.pauseOnDetach = this.enabled;
                return UnitValue.INSTANCE;
        }
    }
}
