/*
 * Wraps another BillingDelegate, forwarding every call to it while keeping two in-memory Purchase
 * lists exposed through KeyChecker. The purchases list is cleared on disconnect and reset to the
 * single purchase passed to replacePurchase. The history list drops older entries with the same
 * order ID before gaining each recorded purchase, and forgetPurchases empties it. Both lists are
 * created lazily on first access, and each local change happens before the delegate call, so it is
 * already made when that call suspends or throws.
 */
package app.billing2;

import app.billing.ByteTextHelper;
import app.billing.verify.KeyChecker;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.callevex.music.player.mp3.audio.view.BillingConfig;
import com.callevex.music.player.mp3.audio.view.ByteStrings;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableIterable;
import kotlin.ranges.IntRange;
import com.callevex.music.player.mp3.audio.view.ProductCache;
import com.android.billingclient.api.ProductDetails;
import com.callevex.music.player.mp3.audio.view.VipStatus;

public final class PurchaseRepository implements BillingDelegate, KeyChecker {
    public final BillingDelegate delegate;
    /**
     * Lazy holder for the list returned by getPurchases, created by PendingListFactory on first
     * read.
     */
    public final Lazy purchases;
    /**
     * Lazy holder for the list returned by getPurchaseHistory, created by PurchaseListFactory on
     * first read.
     */
    public final Lazy history;

    public PurchaseRepository(BillingDelegate delegate) {
        Intrinsics.checkNotNullParameter(delegate, ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
        this.delegate = delegate;
        this.purchases = LazyKt.lazy(PendingListFactory.instance);
        this.history = LazyKt.lazy(PurchaseListFactory.instance);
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
        Intrinsics.checkNotNullParameter(config, ByteStrings.toText(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(application, ByteStrings.toText(new byte[]{}, new byte[]{}));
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
        // A suspended delegate call must hand back the marker so the caller waits. A finished call
        // is reported as Unit, whatever the delegate returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public VipStatus observeState() {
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
    public Object handlePurchases(List<ProductDetails> list, Continuation continuation) {
        return this.delegate.handlePurchases(list, continuation);
    }

    @Override
    public Object replacePurchase(Purchase purchase, String str, Continuation continuation) {
        // After these two steps the list holds exactly the given purchase, whether it was empty or
        // held several entries before.
        getPurchases().clear();
        getPurchases().add(purchase);
        return this.delegate.replacePurchase(purchase, str, continuation);
    }

    @Override
    public Object queryPurchases(ProductCache purchaseType, boolean z, Continuation continuation) {
        return this.delegate.queryPurchases(purchaseType, z, continuation);
    }

    @Override
    public Object recordPurchase(Purchase purchase, String str, Continuation continuation) {
        List<Purchase> list = getPurchaseHistory();
        // The matcher compares order IDs, so entries with the same order ID are removed even when
        // they are different Purchase objects.
        Function1 matcher = new PurchaseMatcher(purchase);
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Drop every stored purchase that matches the new one.
        if (!(list instanceof RandomAccess)) {
            // A Kotlin read-only collection cannot be changed, so it fails here with a
            // ClassCastException instead of being filtered.
            if (list instanceof KMappedMarker && !(list instanceof KMutableIterable)) {
                TypeIntrinsics.throwCce(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            Iterable<Purchase> iterable;
            try {
                iterable = (Iterable) list;
            } catch (ClassCastException e) {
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
            // Worked example: history order IDs are [1,2,1,3] and the new purchase has ID 1. Index
            // 0 matches and is skipped. Index 1 is written to slot 0, making kept 1. Index 2 is
            // skipped. Index 3 is written to slot 1, making kept 2. The tail at indices 3 and 2 is
            // then removed, leaving [2,3].
            IntIterator indices = new IntRange(0, CollectionsKt.getLastIndex(list)).iterator();
            while (indices.hasNext()) {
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
            // Removing from the last index downward keeps the lower indices valid and avoids
            // shifting elements in an ArrayList.
            if (kept < list.size()) {
                int last = CollectionsKt.getLastIndex(list);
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
        // With every match gone, the new purchase becomes the only history entry with its order
        // ID, placed at the end of the list.
        getPurchaseHistory().add(purchase);
        Object result = this.delegate.recordPurchase(purchase, str, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object forgetPurchases(List<String> list, Continuation continuation) {
        // The whole history is cleared, not only the entries named in the list argument; that
        // argument is just forwarded to the delegate.
        getPurchaseHistory().clear();
        Object result = this.delegate.forgetPurchases(list, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

}
