package app.billing.vip;

import app.billing.ByteTextHelper;
import app.billing.verify.KeyChecker;

import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.EZ;
import com.callevex.music.player.mp3.audio.view.HG;
import com.callevex.music.player.mp3.audio.view.NR;
import com.callevex.music.player.mp3.audio.view.PurchaseInfo;
import com.callevex.music.player.mp3.audio.view.VipStatusListener;
import com.callevex.music.player.mp3.audio.view.aE;

import java.util.List;

public final class VipStateManager implements VipStatusListener {

    public static final HG[] properties = {
            new NR(VipStateManager.class,
            ByteStrings.toText(new byte[0], new byte[0]),
            ByteStrings.toText(new byte[0], new byte[0]))
    };

    public final ListenerRegistry<Boolean> vipFlag;
    public PurchaseInfo vipInfo;
    public VipStatusListener delegate;
    public final EZ vipProperty;
    public final KeyChecker checker;

    public VipStateManager(ListenerRegistry<Boolean> changeLock, PurchaseInfo vipInfo, KeyChecker checker, VipStatusListener processor) {
        aE.o(changeLock, ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        aE.o(checker, ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        this.vipFlag = changeLock;
        this.vipInfo = vipInfo;
        this.checker = checker;
        this.delegate = processor;
        Boolean hasVip = vipInfo != null;
        this.vipProperty = new Observer2(hasVip, this);
    }

    @Override
    public void vipStatusRefresh() {
    }

    @Override
    public boolean processVip(boolean isVip, List<? extends Purchase> oldPurchases, List<? extends Purchase> newPurchases) {
        aE.o(oldPurchases, ByteStrings.toText(new byte[0], new byte[0]));
        aE.o(newPurchases, ByteStrings.toText(new byte[0], new byte[0]));
        VipStatusListener lockerRef = this.delegate;
        return lockerRef != null ? lockerRef.processVip(isVip, oldPurchases, newPurchases) : isVip;
    }

    public final void updateVipInfo(PurchaseInfo purchaseInfo) {
        this.vipInfo = purchaseInfo;
        boolean hasVip = purchaseInfo != null;
        this.vipProperty.setValue(this, properties[0], hasVip);
    }
}
