// Stand-in for billing-ktx's SkuDetailsResult (com.android.billingclient:billing-ktx is not
// served): the result and SKU list that BillingClient.querySkuDetailsAsync reports.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsResult {
    private final BillingResult billingResult;
    private final List<SkuDetails> skuDetailsList;

    public SkuDetailsResult(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        this.billingResult = billingResult;
        this.skuDetailsList = skuDetailsList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<SkuDetails> getSkuDetailsList() {
        return skuDetailsList;
    }
}
