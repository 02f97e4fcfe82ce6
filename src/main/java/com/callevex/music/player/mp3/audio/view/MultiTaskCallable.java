/*
 * A single Callable that runs one of several unrelated background jobs, chosen by the kind fixed
 * at construction. Each job casts payload to the type it needs, so a mismatched payload fails with
 * ClassCastException when call runs. Kind 0 flushes a FileCache, 1 loads a BitmapDrawable from a
 * URL, 2 parses a Lottie composition from a byte stream, and 3 wraps a composition in a
 * LottieResult. Any other kind checks billing support for a ServiceConnectionTask. Kinds 0 and the
 * billing check return null and report only through side effects.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.gms.internal.play_billing.zzab;
import com.google.android.gms.internal.play_billing.zzb;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

public final class MultiTaskCallable implements Callable {
    /**
     * Selects the branch in call. Every value other than 0 to 3 goes to the billing check.
     */
    public final int kind;
    public final Object payload;

    public MultiTaskCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                // Holding the cache's monitor keeps flush and write from interleaving with other
                // code that synchronizes on the same FileCache. With no cacheEntry, nothing is
                // done.
                synchronized (((FileCache) this.payload)) {
                    if (((FileCache) this.payload).cacheEntry != null) {
                        ((FileCache) this.payload).flushCache();
                        // Only a dirty cache is written, and pendingCount is reset only after
                        // writeCache returns, so a write that throws leaves the count unchanged.
                        if (((FileCache) this.payload).isDirty()) {
                            ((FileCache) this.payload).writeCache();
                            ((FileCache) this.payload).pendingCount = 0;
                        }
                    }
                }

                return null;

            case 1:
                // BitmapFactory.decodeStream returns null for undecodable data, which is reported
                // as an IOException.
                Bitmap bitmap;
                // try-with-resources closes the URL stream even when decoding throws.
                try (InputStream stream = ((URL) this.payload).openStream()) {
                    bitmap = BitmapFactory.decodeStream(stream);
                }
                if (bitmap == null) {
                    throw new IOException("Unable to decode image");
                }

                // Marking the bitmap as baseline density lets the BitmapDrawable, built with
                // system resources, scale it to the system display density.
                bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
                return new BitmapDrawable(Resources.getSystem(), bitmap);

            case 2:
                return LottieCompositionParser.parse((ByteArrayInputStream) this.payload, null);

            case 3:
                return new LottieResult((LottieComposition) this.payload);

            default:
                ServiceConnectionTask connectionClient = ((ServiceConnectionTask) this.payload);

                // A cancelled task returns here, before any probe and without calling complete.
                synchronized (connectionClient.lock) {
                    if (connectionClient.cancelled) {
                        return null;
                    }
                }

                Bundle bundle;
                if (!TextUtils.isEmpty(null)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", null);
                } else {
                    bundle = null;
                }
                // Starts nonzero so that a failure before the first probe, such as in
                // getPackageName, takes the failure path below.
                int responseCode = 3;
                int errorCode;
                String debugMessage;

                // Probe the highest supported billing API levels for subscriptions and in-app items
                try {
                    String packageName = connectionClient.client.context.getPackageName();
                    // Probes downward from 22 and stops at the first level that answers 0, or ends
                    // at 0 if none of 22 to 3 does. For example, if 22 to 18 fail and 17 answers
                    // 0, subsLevel is 17, both subscription flags become true and errorCode is 1.
                    int subsLevel = 22;
                    responseCode = 3;
                    // Start from higher API level and go down
                    while (true) {
                        if (subsLevel < 3) {
                            subsLevel = 0;
                            break;
                        }
                        if (bundle == null) {
                            responseCode = connectionClient.client.service.zzy(subsLevel, packageName, "subs");
                        } else {
                            responseCode = connectionClient.client.service.zzc(subsLevel, packageName, "subs", bundle);
                        }
                        if (responseCode == 0) { // Success
                            zzb.zzj("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                            break;
                        }
                        subsLevel--;
                    }
                    connectionClient.client.supportsSubscriptionsExt = subsLevel >= 5;
                    connectionClient.client.supportsSubscriptions = subsLevel >= 3;
                    if (subsLevel < 3) {
                        zzb.zzj("BillingClient", "In-app billing API does not support subscription on this device.");
                        errorCode = 9;
                    } else {
                        errorCode = 1;
                    }
                    // Same downward probe for in-app items. inAppApiLevel is written only on
                    // success, so if every level fails it keeps its previous value and
                    // responseCode holds the nonzero answer from level 3.
                    for (int inAppLevel = 22; inAppLevel >= 3; inAppLevel--) {  // Start from higher API level and go down
                        if (bundle == null) {
                            responseCode = connectionClient.client.service.zzy(inAppLevel, packageName, "inapp");
                        } else {
                            responseCode = connectionClient.client.service.zzc(inAppLevel, packageName, "inapp", bundle);
                        }
                        if (responseCode == 0) { // Success
                            connectionClient.client.inAppApiLevel = inAppLevel;
                            zzb.zzj("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                            break;
                        }
                    }
                    // Each flag is true when the in-app level reaches its threshold. For example,
                    // level 17 sets supportsLevel17 and every lower flag, but leaves 18 to 22
                    // false.
                    int level = connectionClient.client.inAppApiLevel;
                    connectionClient.client.supportsLevel22 = level >= 22;
                    connectionClient.client.supportsLevel21 = level >= 21;
                    connectionClient.client.supportsLevel20 = level >= 20;
                    connectionClient.client.supportsLevel19 = level >= 19;
                    connectionClient.client.supportsLevel18 = level >= 18;
                    connectionClient.client.supportsLevel17 = level >= 17;
                    connectionClient.client.supportsLevel16 = level >= 16;
                    connectionClient.client.supportsLevel15 = level >= 15;
                    connectionClient.client.supportsLevel14 = level >= 14;
                    connectionClient.client.supportsLevel12 = level >= 12;
                    connectionClient.client.supportsLevel10 = level >= 10;
                    connectionClient.client.supportsLevel9 = level >= 9;
                    connectionClient.client.supportsLevel8 = level >= 8;
                    connectionClient.client.supportsLevel6 = level >= 6;
                    // Overrides errorCode 1 or 9 with 36. errorCode is only read when responseCode
                    // is nonzero.
                    if (level < 3) {
                        zzb.zzk("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        errorCode = 36;
                    }
                    // The outcome follows the last in-app probe alone, so a successful
                    // subscription probe does not count. On failure, the state is reset to 0 and
                    // the service reference is cleared.
                    if (responseCode == 0) {
                        connectionClient.client.connectionState = 2;
                        if (connectionClient.client.listener != null) {
                            connectionClient.client.listener.notifySupported(connectionClient.client.supportsLevel21);
                        }
                    } else {
                        connectionClient.client.connectionState = 0;
                        connectionClient.client.service = null;
                    }
                    debugMessage = null;
                } catch (Exception exception) {
                    zzb.zzl("BillingClient", "Exception while checking if billing is supported; try to reconnect", exception);
                    // DeadObjectException is tested before RemoteException because it is a
                    // subclass. Reversing the order would report 100 instead of 101.
                    if (exception instanceof DeadObjectException) {
                        errorCode = 101;
                    } else if (exception instanceof RemoteException) {
                        errorCode = 100;
                    } else if (exception instanceof SecurityException) {
                        errorCode = 102;
                    } else {
                        errorCode = 42;
                    }
                    // Only the generic case 42 gets a debug message, built from the exception's
                    // simple class name and message and cut to its first 70 characters.
                    if (errorCode == 42) {
                        debugMessage = Exceptions.concat(exception.getClass().getSimpleName(), ": ", zzab.zzb(exception.getMessage()));
                        if (debugMessage.length() > 70) {
                            debugMessage = debugMessage.substring(0, 70);
                        }
                    } else {
                        debugMessage = null;
                    }
                    connectionClient.client.connectionState = 0;
                    connectionClient.client.service = null;
                }
                // Reports through the client's sendSuccess or sendFailure, then completes the task
                // with the matching result. The failure path carries errorCode and the debug
                // message.
                if (responseCode == 0) {
                    connectionClient.client.sendSuccess(BillingResultFactory.ofCode(6));
                    connectionClient.complete(BillingResults.okResult);
                } else {
                    connectionClient.client.sendFailure(BillingResultFactory.ofErrorCode(errorCode, 6, BillingResults.defaultResult, debugMessage));
                    connectionClient.complete(BillingResults.defaultResult);
                }
                return null;
        }
    }
}
