package app.billing.verify;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The purchases PurchaseRepository keeps in memory: the current VIP purchase and the stored
 * non-consumable ones (VipStateManager checks the latter).
 */
public interface KeyChecker {
    List<Purchase> getPurchases();

    List<Purchase> getPurchaseHistory();
}
