/*
 * Works as a single reusable Kotlin function of one argument. It casts that argument to
 * ReceiptData and writes ten receipt fields in a fixed order, each followed by a separator text,
 * with the purchase list last. A failure while turning the purchases into JSON does not propagate;
 * the purchase part is simply left empty.
 */
package app.billing.vip;

import app.billing3.JsonHelper;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.ReceiptData;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Joins the receipt fields and the JSON of its purchases into one string.
public final class ReceiptFormatter extends Lambda<Object> implements Function1<Object, Object> {

    public static final ReceiptFormatter INSTANCE = new ReceiptFormatter();

    public ReceiptFormatter() {
        // The 1 tells Kotlin's Lambda base class that the function takes one argument.
        super(1);
    }

    @Override
    public final Object invoke(Object receipt) {
        // An argument of any other type fails here with ClassCastException, before any text is
        // built.
        ReceiptData data = (ReceiptData) receipt;
        byte[] encoded = new byte[0];
        Intrinsics.checkNotNullParameter(data, ByteStrings.toText(encoded, new byte[0]));
        StringBuilder builder = new StringBuilder();
        // A null object field is appended as the text null instead of failing.
        builder.append(data.orderId);
        builder.append(ByteStrings.toText(new byte[0], new byte[0]));
        builder.append(data.productId);
        builder.append(ByteStrings.toText(new byte[0], new byte[0]));
        builder.append(data.purchaseToken);
        builder.append(ByteStrings.toText(new byte[0], new byte[0]));
        builder.append(data.packageName);
        builder.append(ByteStrings.toText(new byte[0], new byte[0]));
        builder.append(data.purchaseTime);
        builder.append(ByteStrings.toText(new byte[0], new byte[0]));
        builder.append(data.purchaseState);
        builder.append(ByteStrings.toText(new byte[0], new byte[0]));
        builder.append(data.quantity);
        builder.append(ByteStrings.toText(new byte[0], new byte[0]));
        builder.append(data.autoRenewing);
        builder.append(ByteStrings.toText(new byte[0], new byte[0]));
        builder.append(data.acknowledged);
        builder.append(ByteStrings.toText(new byte[0], new byte[0]));
        builder.append(data.version);
        builder.append(ByteStrings.toText(new byte[0], new byte[0]));
        String purchasesJson;
        try {
            JsonHelper helper = JsonHelper.instance;
            List purchases = data.purchases;
            // A null purchase list throws here and is caught below, so it gives the same empty
            // JSON part as a serialisation error.
            Intrinsics.checkNotNull(purchases);
            purchasesJson = helper.toJson(purchases);
        } catch (Exception e) {
            e.printStackTrace();
            purchasesJson = "";
        }
        builder.append(purchasesJson);
        return builder.toString();
    }
}
