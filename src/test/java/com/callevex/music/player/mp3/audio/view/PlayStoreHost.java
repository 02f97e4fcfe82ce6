package com.callevex.music.player.mp3.audio.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.finsky.billing.iab.InAppBillingService;

import org.robolectric.Robolectric;

/**
 * The host's part of billing: makes the stand-in store (stubs/.../InAppBillingService) the device's
 * Play Store billing service, so that Play Billing's client finds it and binds to it.
 */
public final class PlayStoreHost {
    private PlayStoreHost() {
    }

    public static InAppBillingService install(Application app) {
        ComponentName store = new ComponentName(InAppBillingService.STORE_PACKAGE, InAppBillingService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForService(store, new IntentFilter(InAppBillingService.BIND_ACTION));
        InAppBillingService service = Robolectric.buildService(InAppBillingService.class).create().get();
        Intent bind = new Intent(InAppBillingService.BIND_ACTION).setPackage(InAppBillingService.STORE_PACKAGE).setComponent(store);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, store, service.getBinder());
        return service;
    }
}
