/*
 * Routes Play Billing purchase and error callbacks to one registered listener, but only in the
 * process whose PID register stored in multi-process preferences; in any other process these
 * callbacks drop the local listener instead. A finished purchase is persisted as its original
 * JSON, its signature and a per-order success flag, so the registering process can rebuild the
 * purchase and its result when onPurchasesUpdatedEnd arrives without one. With no listener set, a
 * successful purchase goes to the delegate's onConsumable and a failed one is only logged. The end
 * and error paths finish with reset, which clears the listener and the started flag.
 */
package app.billing3;

import app.billing.ByteTextHelper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import androidx.annotation.UiThread;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.callevex.music.player.mp3.audio.view.ConsumableListener;
import com.callevex.music.player.mp3.audio.view.BillingListener2;
import com.callevex.music.player.mp3.audio.view.StringDecoder;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PurchaseManager implements BillingListener2, ConsumableListener {

    public final Application application;
    public final ConsumableListener delegate;
    /**
     * Not read by the shown methods except its getter; BillingHelper.getMergedSkus combines only
     * productSkus and subsSkus, products first.
     */
    public final List<String> inAppSkus;
    public final List<String> subsSkus;
    public final List<String> productSkus;
    /**
     * Set by register and cleared by reset; read through getListener, which logs the value on each
     * read.
     */
    public BillingListener2 listener;
    public BillingClient helper;
    /**
     * Preference keys for the saved purchase JSON and signature; onPurchasesUpdatedEnd resets both
     * values to "" once it has delivered a result, so a later call cannot rebuild the same
     * purchase again.
     */
    public final String tokenKey = ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{});
    public final String signatureKey = ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{});

    /**
     * True between register and the next reset; isStarted exposes it.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    public PurchaseManager(Application application, ConsumableListener delegate, List<String> inAppSkus, List<String> subsSkus, List<String> productSkus) {
        this.application = application;
        this.delegate = delegate;
        this.inAppSkus = inAppSkus;
        this.subsSkus = subsSkus;
        this.productSkus = productSkus;
    }

    /**
     * Calls reset first so an earlier listener and started flag are dropped before the new ones
     * are set. The PID is written with commit, which finishes the write before returning, so
     * BillingHelper.isMainProcess reads this process's PID from then on.
     */
    public final synchronized void register(BillingListener2 listener) {
        reset();

        BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + Process.myPid());

        // remember which process registered the listener
        Context context = application;
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        int pid = Process.myPid();
        SharedPreferences.Editor editor = context.getSharedPreferences(PrefsConfig.PREFS_NAME, Context.MODE_MULTI_PROCESS).edit();
        editor.putInt(key, pid);
        editor.commit();

        started.set(true);

        this.listener = listener;
    }

    @Override
    public void onLaunchError(String error) {
        BillingHelper.getLogger().error(error);
    }

    @Override
    public void onConsumable(com.android.billingclient.api.Purchase purchase) {
        BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (delegate != null) {
            delegate.onConsumable(purchase);
        }
    }

    /**
     * A null purchase stores nothing. The success flag is keyed by order id and written only when
     * the id is non-empty; for example a failed order "A" stores A=false in PURCHASE_PREFS, which
     * the recovery branch of onPurchasesUpdatedEnd later reads.
     */
    public final void savePurchase(boolean succeeded, Purchase purchase) {
        if (purchase != null) {
            PrefsConfig.putString(application, tokenKey, purchase.getOriginalJson());
            PrefsConfig.putString(application, signatureKey, purchase.getSignature());

            String id = purchase.getOrderId();
            if (id != null && id.length() != 0) {
                Context context = application;
                String id2 = purchase.getOrderId();
                context.getSharedPreferences(PrefsConfig.PURCHASE_PREFS, Context.MODE_PRIVATE).edit().putBoolean(id2, succeeded).commit();
            }
        }
    }

    @Override
    @UiThread
    public void onPurchasesUpdatedEnd(boolean succeeded, Purchase purchase) {
        BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // In a non-registering process the purchase is saved for the registering process to pick
        // up; the early return skips the clearing of the saved keys at the end of the method.
        if (!BillingHelper.isMainProcess(application)) {
            BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            reset();

            savePurchase(succeeded, purchase);
            return;
        }

        BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (purchase != null) {
            savePurchase(succeeded, purchase);

            BillingListener2 currentListener = getListener();
            if (currentListener != null) {
                currentListener.onPurchasesUpdatedEnd(succeeded, purchase);
            } else {
                if (succeeded) {
                    if (delegate != null) {
                        delegate.onConsumable(purchase);
                    }
                } else {
                    BillingHelper.getLogger().warn(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            // retrieve purchase
            String token = PrefsConfig.getString(application, tokenKey, "");
            String signature = PrefsConfig.getString(application, signatureKey, "");

            // The purchase is rebuilt only when both the saved JSON and signature are non-empty;
            // otherwise purchase2 stays null and the result below is false.
            Purchase purchase2 = null;
            if (token.length() > 0) {
                if (signature.length() > 0) {
                    try {
                        purchase2 = new Purchase(token, signature);
                    } catch (org.json.JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + purchase2);

            boolean success;
            String id = purchase2 != null ? purchase2.getOrderId() : null;
            // Success comes only from the flag savePurchase stored for this order id; a missing id
            // or a missing flag both give false. Example: an order saved with true yields success
            // true and is passed on to the listener or the delegate.
            if (id == null || id.length() == 0) {
                success = false;
            } else {
                boolean resultStored = false;
                Context context = application;
                String id2 = purchase2 != null ? purchase2.getOrderId() : null;

                SharedPreferences pref = context.getSharedPreferences(PrefsConfig.PURCHASE_PREFS, Context.MODE_PRIVATE);
                if (pref.contains(id2)) {
                    resultStored = pref.getBoolean(id2, false);
                }
                success = resultStored;
            }

            BillingListener2 currentListener = getListener();
            if (currentListener != null) {
                currentListener.onPurchasesUpdatedEnd(success, purchase2);
            } else {
                if (success) {
                    if (delegate != null) {
                        delegate.onConsumable(purchase2);
                    }
                } else {
                    BillingHelper.getLogger().warn(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // Runs after both branches, so each completed update ends with no listener and an emptied
        // saved purchase.
        reset();
        PrefsConfig.putString(application, tokenKey, "");
        PrefsConfig.putString(application, signatureKey, "");
    }

    @Override
    @UiThread
    public void onPurchasesUpdatedStart() {
        // Start notifications reach the listener only in the registering process; other processes
        // just log and return without a reset.
        if (!BillingHelper.isMainProcess(application)) {
            BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}));

        BillingListener2 currentListener = getListener();
        if (currentListener != null) {
            currentListener.onPurchasesUpdatedStart();
        }
    }

    public final boolean isStarted() { return started.get(); }

    // 0 when another process registered the listener, 2 otherwise
    public final int getProcessState(Purchase purchase) {
        if (!BillingHelper.isMainProcess(application)) {
            BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        return 2;
    }

    /**
     * Only logs when this is not the registering process; it changes no state.
     */
    public final void ensureMainProcess(Purchase purchase) {
        if (!BillingHelper.isMainProcess(application)) {
            BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Synchronized like register and reportError so the listener and the started flag change
     * together.
     */
    public final synchronized void reset() {
        BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        listener = null;
        started.set(false);
    }

    /**
     * Outside the registering process the error is not reported, only the local state is reset.
     */
    public final synchronized void reportError(String message, BillingResult response) {
        if (!BillingHelper.isMainProcess(application)) {
            BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            reset();
            return;
        }

        // The error text joins decoded prefixes with the message, the response code and the debug
        // message, each of the last two shown as null when response is null, and then trims common
        // indentation.
        String error = StringsKt.trimIndent(StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? Integer.valueOf(response.getResponseCode()) : null)
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.getDebugMessage() : null)
                + "");
        BillingHelper.getLogger().error(error);
        BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}));

        BillingListener2 currentListener = getListener();
        // The listener sees the error before reset clears it, so the error text is delivered to
        // the listener that was set at the time of the error.
        if (currentListener != null) {
            currentListener.onLaunchError(error);
        }

        reset();
    }

    public final Application getApplication() { return application; }

    // The analytics event category is a hidden string; without it no purchase event is logged.
    public final String getEventCategory() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    /**
     * Depends entirely on the decoded category string being non-empty.
     */
    public final boolean isAnalyticsEnabled() { return getEventCategory().length() != 0; }

    /**
     * Callers copy the result into a local variable once, so a concurrent reset cannot null it
     * between the check and the call.
     */
    public final BillingListener2 getListener() {
        BillingHelper.getLogger().debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + listener);
        return listener;
    }

    public final List<String> getInAppSkus() { return inAppSkus; }

    public final List<String> getSubsSkus() { return subsSkus; }

    public final List<String> getProductSkus() { return productSkus; }
}
