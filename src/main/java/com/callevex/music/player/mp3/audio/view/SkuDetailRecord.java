/*
 * Turns Play Billing SkuDetails into a cached price record and flattens a record into one
 * delimited string. fromSkuDetails fills only the price, currency, period and id fields. serialize
 * writes all eleven fields in a fixed order and ends with offerTags as JSON.
 */
package com.callevex.music.player.mp3.audio.view;

import app.billing3.JsonHelper;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * One price of a cached product (a subscription pricing phase or a one-time price), kept by
 * InternalBillingRepository in the billing prefs. serialize() writes the fields in the order
 * InternalBillingRepository reads them back; the separators are hidden strings.
 */
public final class SkuDetailRecord {
    public String formattedPrice;
    public long priceMicros;
    public String currencyCode;
    public String billingPeriod;
    public int recurrenceMode;
    public int billingCycleCount;
    public String planId;
    public String productId;
    public String offerId;
    public String offerToken;
    public List offerTags;

    /**
     * Both planId and productId take the SKU. recurrenceMode and billingCycleCount stay 0, and
     * offerId, offerToken and offerTags stay null.
     */
    public static SkuDetailRecord fromSkuDetails(SkuDetails skuDetails) {
        SkuDetailRecord record = new SkuDetailRecord();
        record.formattedPrice = skuDetails.getPrice();
        record.priceMicros = skuDetails.getPriceAmountMicros();
        record.currencyCode = skuDetails.getPriceCurrencyCode();
        record.billingPeriod = skuDetails.getSubscriptionPeriod();
        record.planId = skuDetails.getSku();
        record.productId = skuDetails.getSku();
        return record;
    }

    public String serialize() {
        // A single separator sits between all eleven fields, ten in total, so a field value
        // containing it would shift every field read back after it.
        String separator = ByteStrings.decode(new byte[]{}, new byte[]{});
        StringBuilder builder = new StringBuilder();
        // StringBuilder appends null strings as "null", and null offerTags becomes an empty last
        // field. A record made by fromSkuDetails therefore ends with a separator and nothing after
        // it.
        builder.append(formattedPrice).append(separator)
                .append(priceMicros).append(separator)
                .append(currencyCode).append(separator)
                .append(billingPeriod).append(separator)
                .append(recurrenceMode).append(separator)
                .append(billingCycleCount).append(separator)
                .append(planId).append(separator)
                .append(productId).append(separator)
                .append(offerId).append(separator)
                .append(offerToken).append(separator)
                .append(offerTags != null ? JsonHelper.instance.toJson(offerTags) : "");
        return builder.toString();
    }
}
