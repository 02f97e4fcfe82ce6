package app.billing.verify;

/**
 * What a PurchaseRecord on BillingPayClient's event flow reports. PurchaseFlowCollector
 * branches on the ordinal: 0 a subscription is owned (save it as the VIP status and verify
 * it), 1 no subscription (clear the VIP status), 2 a non-consumable is owned (store it),
 * 3 no non-consumable (forget the stored ones).
 */
public enum PurchaseEventType {
    SUBSCRIPTION_PURCHASED,
    SUBSCRIPTION_EMPTY,
    PRODUCT_PURCHASED,
    PRODUCT_EMPTY
}
