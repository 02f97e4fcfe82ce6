package app.billing3;

import app.billing.ByteTextHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import kotlin.random.Random;
import com.callevex.music.player.mp3.audio.view.StringDecoder;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.billing.log.BillingLogger;

public final class BillingHelper {

    /**
     * Checks whether the current process is the one whose PID was stored.
     *
     * @param ctx Application Context.
     * @return Whether the stored PID equals the current process's PID.
     */
    public static boolean isMainProcess(Context ctx) {
        return getStoredPid(ctx) == Process.myPid();
    }

    /**
     * Gets the stored process ID.
     *
     * @param ctx Application Context.
     * @return Stored PID or -1.
     */
    public static int getStoredPid(Context ctx) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        SharedPreferences pref = ctx.getSharedPreferences(PrefsConfig.PREFS_NAME, Context.MODE_MULTI_PROCESS);

        int pid;
        if (pref.contains(key)) {
            pid = pref.getInt(key, -1);
        } else {
            pid = -1;
        }

        return pid;
    }

    public final static int nextRandomId() { return Random.Default.nextInt(Integer.MAX_VALUE); }

    /**
     * @param purchaseManager PurchaseManager
     * @return The product SKUs followed by the subscription SKUs.
     */
    public final static List<String> getMergedSkus(PurchaseManager purchaseManager) {
        return CollectionsKt.plus(purchaseManager.getProductSkus(), purchaseManager.getSubsSkus());
    }

    public final static BillingLogger getLogger() {
        BillingLogger logger = BillingLogger.getLogger();
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
            throw null;
        }
        return logger;
    }
}
