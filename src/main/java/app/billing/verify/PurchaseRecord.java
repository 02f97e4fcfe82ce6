/*
 * Holds a purchase event's type, the Billing Library Purchase and a signature string as one
 * immutable value, with equals, hashCode and toString all built from those three fields. The
 * constructor rejects a null in any field, so the other methods call into the fields without
 * checking for null.
 */
package app.billing.verify;

import app.billing.ByteTextHelper;

import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRecord {
    public final PurchaseEventType config;
    public final Purchase purchase;
    public final String signature;

    public PurchaseRecord(PurchaseEventType config, Purchase purchase, String signature) {
        Intrinsics.checkNotNullParameter(config, ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(purchase, ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(signature, ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        this.config = config;
        this.purchase = purchase;
        this.signature = signature;
    }

    @Override
    public int hashCode() {
        // The fields are combined in order as (config*31 + purchase)*31 + signature, so field
        // hashes of 1, 2 and 3 give (31+2)*31+3 = 1026. Records that are equal under equals always
        // give the same result.
        int result = this.config.hashCode();
        result = (result * 31 + this.purchase.hashCode()) * 31;
        return result + this.signature.hashCode();
    }

    @Override
    public String toString() {
        byte[] encoded = new byte[0];
        StringBuilder sb = new StringBuilder();
        // Each field follows its own label text, and the whole result ends with ')'.
        sb.append(ByteStrings.toText(encoded, new byte[0]));
        sb.append(this.config);
        sb.append(ByteStrings.toText(new byte[0], new byte[0]));
        sb.append(this.purchase);
        sb.append(ByteStrings.toText(new byte[0], new byte[0]));
        StringBuilder appended = sb;
        return appended.append(this.signature).append(')').toString();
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
        // The event type is compared by reference. The purchase and the signature are compared
        // with equality, which also treats two nulls as equal.
        if (this.config != casted.config) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchase, casted.purchase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, casted.signature)) {
            return false;
        }
        return true;
    }
}
