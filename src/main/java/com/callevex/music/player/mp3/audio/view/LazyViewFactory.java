/*
 * Builds, on demand, one UI or certificate object from a stored target, with a selector choosing
 * which. invoke casts the target to the type its case expects, so a mismatched pair given to the
 * constructor fails with ClassCastException only when invoke runs, not at construction. Results
 * include unstarted alpha animators, view bindings, an X509 certificate list, a dialog and a view
 * holder.
 */
package com.callevex.music.player.mp3.audio.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

import com.callevex.music.player.mp3.audio.databinding.ActivitySubBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutBannerAdParentInMiniPlayerBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutLifetimeCountDownBinding;
import com.callevex.music.player.mp3.audio.databinding.PopDialogScoreBinding;
import com.callevex.music.player.mp3.audio.databinding.PopDialogThanksFeedbackBinding;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SleepTimerSettingActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SubActivity;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogScore;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogSleepTimerEnd;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogThanksFeedback;
import com.callevex.music.player.mp3.audio.ui.view.RecyclerViewFastScrollbar;
import com.callevex.music.player.mp3.audio.ui.viewholder.VhLifetimeCountDown;
import com.callevex.music.player.mp3.audio.ui.viewholder.VhMainDraw;
import com.callevex.music.player.mp3.audio.ui.viewholder.VholderBaseTopMusicDetailInfo;
import com.callevex.music.player.mp3.audio.ui.viewholder.view.VhMusicBaseMiniPlayer;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

public final class LazyViewFactory extends LambdaBase2 implements Function0 {
    public final int $api;
    /**
     * Target of every branch; its runtime type must match the class the chosen case casts it to.
     */
    public final Object $this_viewBinding;

    public LazyViewFactory(Object obj, int i) {
        super(0);
        this.$api = i;
        this.$this_viewBinding = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.$this_viewBinding;
        switch (this.$api) {
            case 0:
                PopDialogScoreBinding popDialogScoreBinding = (PopDialogScoreBinding) ((PopDialogScore) obj).getDialogBinding();
                // Fades the tip text from transparent to opaque in 400 ms; the caller must start
                // the animator.
                ObjectAnimator tipAnimator = ObjectAnimator.ofFloat(popDialogScoreBinding.tvTip, "alpha", new float[]{0.0F, 1.0F});
                tipAnimator.setDuration(400L);
                return tipAnimator;
            case 1:
                return PopDialogThanksFeedbackBinding.inflate(((PopDialogThanksFeedback) obj).getLayoutInflater());
            case 2:
                CertificateSource certificateSource = ((TlsSession) obj).certificateSource;
                // Fails early if the source is absent, before load is called; load's result is
                // then treated as an Iterable of certificates.
                aE.assertNotNull(certificateSource);
                Iterable<Certificate> iterable = (Iterable) certificateSource.load();
                ArrayList arrayList = new ArrayList(ListUtils.sizeOrDefault(iterable, 10));
                for (Certificate certificate : iterable) {
                    // Each certificate is cast to X509Certificate, so any other certificate type
                    // aborts the whole list with ClassCastException.
                    arrayList.add((X509Certificate) certificate);
                }
                return arrayList;
            case 3:
                RecyclerViewFastScrollbar recyclerViewFastScrollbar = (RecyclerViewFastScrollbar) obj;
                // Fades the whole scrollbar view in over 300 ms, returned unstarted.
                ObjectAnimator scrollbarAnimator = ObjectAnimator.ofFloat(recyclerViewFastScrollbar, "alpha", new float[]{0.0F, 1.0F});
                scrollbarAnimator.setDuration(300L);
                return scrollbarAnimator;
            case 4:
                // Returns the target itself; only the cast to View is checked.
                return (View) obj;
            case 5:
                ValueHolder valueHolder = (ValueHolder) obj;
                return StringUtils.convert(valueHolder, valueHolder.value);
            case 6:
                SleepTimerSettingActivity sleepTimerSettingActivity = (SleepTimerSettingActivity) obj;
                return new PopDialogSleepTimerEnd(sleepTimerSettingActivity);
            case 7:
                // reading the static field makes sure SubActivity is initialized
                int initFlag = SubActivity.initFlag;
                LayoutLifetimeCountDownBinding layoutLifetimeCountDown = ((ActivitySubBinding) ((SubActivity) obj).getBinding()).layoutLifetimeCountDown;
                // The included layout is checked for null before being wrapped in the countdown
                // view holder.
                aE.assertValueNotNull(layoutLifetimeCountDown, "layoutLifetimeCountDown");
                return new VhLifetimeCountDown(layoutLifetimeCountDown);
            case 8:
                Activity activity = UiExtensionsKt.findActivity(((VhMainDraw) obj).context);
                // When no Activity can be found from the holder's context the result is null, so
                // callers must handle a missing dialog.
                return activity != null ? new PopDialogScore(activity) : null;
            case 9:
                // Binds to views already in the mini player's layout instead of inflating new
                // ones.
                return LayoutBannerAdParentInMiniPlayerBinding.bind(((VhMusicBaseMiniPlayer) obj).binding.getRoot());
            default:
                // Selector 10 and any other unmatched value pass the detail-info holder's context
                // to a Glide helper.
                return com.bumptech.glide.a_2.e(((VholderBaseTopMusicDetailInfo) obj).context);
        }
    }
}
