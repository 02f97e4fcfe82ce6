package app.billing2;

import app.billing.ByteTextHelper;

import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.aE;
import com.callevex.music.player.mp3.audio.view.ex;
import com.callevex.music.player.mp3.audio.view.qH;

public final class PurchaseMatcher extends qH implements ex {
    public final Purchase expected;

    public PurchaseMatcher(Purchase purchase) {
        super(1);
        this.expected = purchase;
    }

    @Override
    public Object invoke(Object obj) {
        Purchase it = (Purchase) obj;
        ByteTextHelper.Companion.getClass();
        aE.o(it, ByteStrings.toText(new byte[]{-53, -128}, new byte[]{}));
        return Boolean.valueOf(aE.e(it.a(), this.expected.a()));
    }

}
