/*
 * Each invoke supplies a fresh empty ArrayList, and the single instance seeds the lazy history
 * list that PurchaseRepository.recordPurchase filters and extends.
 */
package app.billing2;


import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseListFactory extends Lambda<Object> implements Function0<Object> {
    public static final PurchaseListFactory instance = new PurchaseListFactory();

    public PurchaseListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList();
    }
}
