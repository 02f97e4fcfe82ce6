package app.billing.verify;

/**
 * What a PurchaseRecord on BillingPayClient's event flow reports; PurchaseFlowCollector
 * branches on the ordinal (0 verify and save the VIP purchase, 1 no purchase: clear VIP,
 * 2 acknowledge a subscription, 3 no subscription: forget the stored ones).
 */
public enum PurchaseEventType {
    PRODUCT_PURCHASED,
    PRODUCT_EMPTY,
    SUBSCRIPTION_PURCHASED,
    SUBSCRIPTION_EMPTY
}
