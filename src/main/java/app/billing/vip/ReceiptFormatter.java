package app.billing.vip;

import app.billing3.JsonHelper;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.LambdaBase;
import com.callevex.music.player.mp3.audio.view.ReceiptData;
import com.callevex.music.player.mp3.audio.view.aE;
import com.callevex.music.player.mp3.audio.view.ex;

import java.util.List;

// Joins the receipt fields and the JSON of its purchases into one string.
public final class ReceiptFormatter extends LambdaBase implements ex {

    public static final ReceiptFormatter INSTANCE = new ReceiptFormatter();

    public ReceiptFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object receipt) {
        ReceiptData data = (ReceiptData) receipt;
        byte[] encoded = new byte[0];
        aE.o(data, ByteStrings.toText(encoded, new byte[0]));
        StringBuilder builder = new StringBuilder();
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
            aE.k(purchases);
            purchasesJson = helper.toJson(purchases);
        } catch (Exception e) {
            e.printStackTrace();
            purchasesJson = "";
        }
        builder.append(purchasesJson);
        return builder.toString();
    }
}
