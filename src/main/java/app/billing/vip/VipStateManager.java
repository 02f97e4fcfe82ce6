/*
 * Tracks the current VIP purchase info and mirrors whether any is present in an observed boolean
 * property. updateVipInfo stores the info and writes that boolean through an Observer2, which in
 * turn updates VipManager and the optional delegate. processVip passes straight through to the
 * delegate when one is set. The single reference in properties is the KProperty handed over with
 * each write.
 */
package app.billing.vip;

import app.billing.ByteTextHelper;
import app.billing.verify.KeyChecker;

import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.VipStatusListener;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import com.callevex.music.player.mp3.audio.view.VipStatus;

public final class VipStateManager implements VipStatusListener {

    public static final KProperty[] properties = {
            new MutablePropertyReference1Impl(VipStateManager.class,
            ByteStrings.toText(new byte[0], new byte[0]),
            ByteStrings.toText(new byte[0], new byte[0]), 0)
    };

    public final ListenerRegistry<Boolean> vipFlag;
    public VipStatus vipInfo;
    public VipStatusListener delegate;
    public final ReadWriteProperty vipProperty;
    public final KeyChecker checker;

    public VipStateManager(ListenerRegistry<Boolean> changeLock, VipStatus vipInfo, KeyChecker checker, VipStatusListener processor) {
        Intrinsics.checkNotNullParameter(changeLock, ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(checker, ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        this.vipFlag = changeLock;
        this.vipInfo = vipInfo;
        this.checker = checker;
        this.delegate = processor;
        // The starting value comes from the info passed in, and building the observer does not
        // fire afterChange, so construction notifies no one.
        Boolean hasVip = vipInfo != null;
        // The observer is created last because it keeps this instance and later reads delegate and
        // vipFlag from it.
        this.vipProperty = new Observer2(hasVip, this);
    }

    @Override
    public void vipStatusRefresh() {
    }

    @Override
    public boolean processVip(boolean isVip, List oldPurchases, List newPurchases) {
        Intrinsics.checkNotNullParameter(oldPurchases, ByteStrings.toText(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(newPurchases, ByteStrings.toText(new byte[0], new byte[0]));
        VipStatusListener lockerRef = this.delegate;
        // Without a delegate, the incoming isVip is returned unchanged and both lists are ignored.
        return lockerRef != null ? lockerRef.processVip(isVip, oldPurchases, newPurchases) : isVip;
    }

    public final void updateVipInfo(VipStatus purchaseInfo) {
        this.vipInfo = purchaseInfo;
        boolean hasVip = purchaseInfo != null;
        // A null info gives false and anything else gives true. The write goes through Observer2
        // even when that value has not changed.
        this.vipProperty.setValue(this, properties[0], hasVip);
    }
}
