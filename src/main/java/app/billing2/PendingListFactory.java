/*
 * Each invoke supplies a fresh empty ArrayList, and the single instance seeds the lazy purchases
 * list in PurchaseRepository.
 */
package app.billing2;


import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingListFactory extends Lambda<Object> implements Function0<Object> {
    public static final PendingListFactory instance = new PendingListFactory();

    public PendingListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList();
    }
}
