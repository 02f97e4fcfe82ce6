// Stand-in for billing-ktx's PurchasesResult (com.android.billingclient:billing-ktx is not
// served): the result and purchase list that BillingClient.queryPurchasesAsync reports.
package com.android.billingclient.api;

import java.util.List;

public final class PurchasesResult {
    private final BillingResult billingResult;
    private final List<Purchase> purchasesList;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<Purchase> getPurchasesList() {
        return purchasesList;
    }
}
