package app.billing.verify;

import app.billing.ByteTextHelper;

import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.StringUtil2;
import com.callevex.music.player.mp3.audio.view.aE;

public final class PurchaseRecord {
    public final PurchaseEventType config;
    public final Purchase purchase;
    public final String signature;

    public PurchaseRecord(PurchaseEventType config, Purchase purchase, String signature) {
        aE.o(config, ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        aE.o(purchase, ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        aE.o(signature, ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        this.config = config;
        this.purchase = purchase;
        this.signature = signature;
    }

    @Override
    public int hashCode() {
        int result = this.config.hashCode();
        result = StringUtil2.hashCombine(result * 31, 31, this.purchase.a);
        return result + this.signature.hashCode();
    }

    @Override
    public String toString() {
        byte[] encoded = new byte[0];
        StringBuilder sb = new StringBuilder();
        sb.append(ByteStrings.toText(encoded, new byte[0]));
        sb.append(this.config);
        sb.append(ByteStrings.toText(new byte[0], new byte[0]));
        sb.append(this.purchase);
        sb.append(ByteStrings.toText(new byte[0], new byte[0]));
        StringBuilder appended = sb;
        return StringUtil2.appendClose(appended, this.signature, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseRecord)) {
            return false;
        }

        PurchaseRecord casted = (PurchaseRecord) other;
        if (this.config != casted.config) {
            return false;
        }
        if (!aE.e(this.purchase, casted.purchase)) {
            return false;
        }
        if (!aE.e(this.signature, casted.signature)) {
            return false;
        }
        return true;
    }
}
