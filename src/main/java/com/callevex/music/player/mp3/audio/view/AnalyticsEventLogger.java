/*
 * Passes analytics events to the measurement SDK only after they clear three filters: a
 * reserved-name check, a parameter check and an event check. Events that fail a filter are dropped
 * silently, and the caller gets no signal. A single shared logger can be kept in the volatile
 * instance field.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventLogger implements AnalyticsListener {
    public static volatile AnalyticsEventLogger instance;
    public final AppMeasurementSdk analytics;

    public AnalyticsEventLogger(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.analytics = appMeasurementSdk;
        new ConcurrentHashMap();
    }

    public final void logFilteredEvent(String str, String str2, Bundle bundle) {
        // Reserved event names end here before either validity check runs.
        if (AnalyticsReservedNames.reservedEvents.contains(str)) {
            return;
        }
        if (!AnalyticsReservedNames.isValidParam(bundle, str2)) {
            return;
        }
        if (AnalyticsReservedNames.isValidEvent(str, str2, bundle)) {
            if ("".equals(str) && "".equals(str2)) {
                bundle.putLong("", 1L);
            }
            // Logging happens only after all three checks have passed.
            this.analytics.logEvent(str, str2, bundle);
        }
    }
}
