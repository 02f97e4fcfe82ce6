package app.billing2;

import app.billing.ByteTextHelper;
import app.billing.verify.KeyChecker;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.callevex.music.player.mp3.audio.view.BillingConfig;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.Mf;
import com.callevex.music.player.mp3.audio.view.ND;
import com.callevex.music.player.mp3.audio.view.OD;
import com.callevex.music.player.mp3.audio.view.ProductEntry;
import com.callevex.music.player.mp3.audio.view.PurchaseType;
import com.callevex.music.player.mp3.audio.view.aE;
import com.callevex.music.player.mp3.audio.view.ec;
import com.callevex.music.player.mp3.audio.view.ex;
import com.callevex.music.player.mp3.audio.view.gh0;
import com.callevex.music.player.mp3.audio.view.gk;
import com.callevex.music.player.mp3.audio.view.nj0;
import com.callevex.music.player.mp3.audio.view.tg0;
import com.callevex.music.player.mp3.audio.view.vG;
import com.callevex.music.player.mp3.audio.view.wG;
import com.callevex.music.player.mp3.audio.view.xH;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.coroutines.Continuation;

public final class PurchaseRepository implements BillingDelegate, KeyChecker {
    public final BillingDelegate delegate;
    public final xH purchases;
    public final xH history;

    public PurchaseRepository(BillingDelegate delegate) {
        aE.o(delegate, ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
        this.delegate = delegate;
        this.purchases = ec.m(PendingListFactory.instance);
        this.history = ec.m(PurchaseListFactory.instance);
    }

    @Override
    public List<Purchase> getPurchases() {
        return (List) purchases.getValue();
    }

    @Override
    public List<Purchase> getPurchaseHistory() {
        return (List) history.getValue();
    }

    @Override
    public void initialize(BillingConfig config, Application application, long userId) {
        ByteTextHelper.Companion.getClass();
        aE.o(config, ByteStrings.toText(new byte[]{}, new byte[]{}));
        aE.o(application, ByteStrings.toText(new byte[]{}, new byte[]{}));
        delegate.initialize(config, application, userId);
    }

    @Override
    public Object startConnection(Continuation continuation) {
        return this.delegate.startConnection(continuation);
    }

    @Override
    public Object disconnect(Continuation continuation) {
        getPurchases().clear();
        Object result = this.delegate.disconnect(continuation);
        if (result == gk.COROUTINE_SUSPENDED) {
            return result;
        }
        return gh0.a;
    }

    @Override
    public nj0 observeState() {
        return this.delegate.observeState();
    }

    @Override
    public Object queryProductDetails(List<? extends SkuDetails> list, Continuation continuation) {
        return this.delegate.queryProductDetails(list, continuation);
    }

    @Override
    public Object acknowledge(String str, Continuation continuation) {
        return this.delegate.acknowledge(str, continuation);
    }

    @Override
    public Object consumeToken(String str, Continuation continuation) {
        return this.delegate.consumeToken(str, continuation);
    }

    @Override
    public Object handlePurchases(List<ProductEntry> list, Continuation continuation) {
        return this.delegate.handlePurchases(list, continuation);
    }

    @Override
    public Object replacePurchase(Purchase purchase, String str, Continuation continuation) {
        getPurchases().clear();
        getPurchases().add(purchase);
        return this.delegate.replacePurchase(purchase, str, continuation);
    }

    @Override
    public Object queryPurchases(PurchaseType purchaseType, boolean z, Continuation continuation) {
        return this.delegate.queryPurchases(purchaseType, z, continuation);
    }

    @Override
    public Object recordPurchase(Purchase purchase, String str, Continuation continuation) {
        List<Purchase> list = getPurchaseHistory();
        ex matcher = new PurchaseMatcher(purchase);
        aE.o(list, "<this>");
        // Drop every stored purchase that matches the new one.
        if (!(list instanceof RandomAccess)) {
            if (list instanceof vG && !(list instanceof wG)) {
                tg0.H(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            Iterable<Purchase> iterable;
            try {
                iterable = (Iterable) list;
            } catch (ClassCastException e) {
                aE.G(e, tg0.class.getName());
                throw e;
            }
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                if ((Boolean) matcher.invoke(iterator.next())) {
                    iterator.remove();
                }
            }
        } else {
            // Move kept entries to the front, then cut off the tail.
            int kept = 0;
            ND indices = new OD(0, Mf.K(list), 1).iterator();
            while (indices.c) {
                int index = indices.nextInt();
                Purchase item = list.get(index);
                if ((Boolean) matcher.invoke(item)) {
                    continue;
                }
                if (kept != index) {
                    list.set(kept, item);
                }
                kept++;
            }
            if (kept < list.size()) {
                int last = Mf.K(list);
                if (kept <= last) {
                    while (true) {
                        list.remove(last);
                        if (last == kept) {
                            break;
                        }
                        last--;
                    }
                }
            }
        }
        getPurchaseHistory().add(purchase);
        Object result = this.delegate.recordPurchase(purchase, str, continuation);
        if (result == gk.COROUTINE_SUSPENDED) {
            return result;
        }
        return gh0.a;
    }

    @Override
    public Object forgetPurchases(List<String> list, Continuation continuation) {
        getPurchaseHistory().clear();
        Object result = this.delegate.forgetPurchases(list, continuation);
        if (result == gk.COROUTINE_SUSPENDED) {
            return result;
        }
        return gh0.a;
    }

}
