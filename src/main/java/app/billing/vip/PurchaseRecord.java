package app.billing.vip;

/**
 * A non-consumable purchase as InternalBillingRepository stores it in the billing prefs
 * (product id, order id, purchase token); not the same class as
 * app.billing.verify.PurchaseRecord, the purchase event on BillingPayClient's flow.
 */
public final class PurchaseRecord {
    public String productId;
    public String purchaseToken;
    public String orderId;
}
