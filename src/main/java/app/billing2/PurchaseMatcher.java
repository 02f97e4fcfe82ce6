/*
 * Predicate used by PurchaseRepository.recordPurchase to pick out stored purchases whose order ID
 * equals that of the purchase given to the constructor.
 */
package app.billing2;

import app.billing.ByteTextHelper;

import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseMatcher extends Lambda<Object> implements Function1<Object, Object> {
    public final Purchase expected;

    public PurchaseMatcher(Purchase purchase) {
        super(1);
        this.expected = purchase;
    }

    @Override
    public Object invoke(Object obj) {
        Purchase it = (Purchase) obj;
        ByteTextHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(it, ByteStrings.toText(new byte[]{-53, -128}, new byte[]{}));
        // Intrinsics.areEqual also treats two null order IDs as equal, so entries without an order
        // ID match a new purchase without one.
        return Boolean.valueOf(Intrinsics.areEqual(it.getOrderId(), this.expected.getOrderId()));
    }

}
