// Stand-in for the Play Store's billing service (the service that Play Billing's BillingClient
// binds to with the action com.android.vending.billing.InAppBillingService.BIND). The store is a
// service that is not rebuilt: this one speaks the same binder protocol
// (com.android.vending.billing.IInAppBillingService) and answers unpaid. It supports billing,
// lists no purchases and no products, ends every purchase flow unpaid (user canceled) and owns no
// purchase to acknowledge or consume. The host (a test, the launcher) registers it as the store.
package com.google.android.finsky.billing.iab;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InAppBillingService extends Service {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String STORE_PACKAGE = "com.android.vending";

    /** The calls the store has answered, by transaction code, in order. */
    public static final List<Integer> calls = Collections.synchronizedList(new ArrayList<>());

    private final Binder binder = new StoreBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public IBinder getBinder() {
        return binder;
    }

    static final class StoreBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            calls.add(code);
            switch (code) {
                case 1: // isBillingSupported
                case 10: // isBillingSupportedExtraParams
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                case 5: // consumePurchase: no purchase is owned
                    reply.writeNoException();
                    reply.writeInt(8);
                    return true;
                case 2: // getSkuDetails
                case 901: // getSkuDetailsExtraParams (also product details)
                    return answer(reply, 0, "DETAILS_LIST");
                case 4: // getPurchases
                case 11: // getPurchasesExtraParams
                case 9: // getPurchaseHistory
                    return answer(reply, 0, "INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST");
                case 3: // getBuyIntent
                case 8: // getBuyIntentExtraParams: the purchase flow ends unpaid
                    return answer(reply, 1);
                case 12: // consumePurchaseExtraParams
                case 902: // acknowledgePurchaseExtraParams
                    return answer(reply, 8);
                default:
                    return false;
            }
        }

        private static boolean answer(Parcel reply, int responseCode, String... emptyLists) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", responseCode);
            bundle.putString("DEBUG_MESSAGE", "");
            for (String key : emptyLists) {
                bundle.putStringArrayList(key, new ArrayList<>());
            }
            reply.writeNoException();
            reply.writeInt(1);
            bundle.writeToParcel(reply, 0);
            return true;
        }
    }
}
