package com.callevex.music.player.mp3.audio.view;

import java.util.List;

/**
 * A purchase receipt as ReceiptFormatter joins it into one string: the receipt fields and the
 * purchases it covers.
 */
public final class ReceiptData {
    public String orderId;
    public String productId;
    public String purchaseToken;
    public String packageName;
    public long purchaseTime;
    public int purchaseState;
    public int quantity;
    public boolean autoRenewing;
    public boolean acknowledged;
    public int version;
    public List purchases;
}
