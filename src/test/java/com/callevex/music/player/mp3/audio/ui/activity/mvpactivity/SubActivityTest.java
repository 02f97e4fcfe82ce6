package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.callevex.music.player.mp3.audio.view.PlayStoreHost;
import com.callevex.music.player.mp3.audio.view.SharedDefaults;
import com.callevex.music.player.mp3.audio.view.VipManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drawer's remove-ad item opens the purchase screen; buying there goes to billing, which has
 * no product details from the stand-in store to launch a flow with, so the attempt ends unpaid:
 * the loading dialog goes, no success dialog comes, the screen stays and VIP stays off.
 */
@RunWith(RobolectricTestRunner.class)
public class SubActivityTest {
    @Test
    public void removeAdOpensPurchaseScreenAndPurchaseEndsUnpaid() {
        PlayStoreHost.install(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mainDrawHolder.getValue().getBinding().actionItemRemoveAd.getRoot().performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), next.getComponent().getClassName());

        for (int i = 0; i < 200 && !SharedDefaults.shared.initialized; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(SharedDefaults.shared.initialized);
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        sub.getViewBinding().tvSubYear.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue("the loading dialog shows", loading.isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse("the loading dialog is gone", loading.isShowing());
        assertEquals("no success dialog", loading, ShadowDialog.getLatestDialog());
        assertFalse(sub.isFinishing());
        assertFalse(VipManager.isVip());
    }
}
