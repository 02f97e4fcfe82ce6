/*
 * Reacts to each write of the owner's VIP boolean. The new value is always pushed to VipManager,
 * and then the owner's delegate is asked to refresh only if the value actually flipped. Kotlin's
 * ObservableProperty calls afterChange on every set, even when the value is unchanged, so the
 * comparison here is what limits refreshes.
 */
package app.billing.vip;

import android.content.Context;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.VipManager;
import com.callevex.music.player.mp3.audio.view.VipStatusListener;

import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class Observer2 extends ObservableProperty {

    public final VipStateManager owner;

    public Observer2(Object oldValue, VipStateManager manager) {
        super(oldValue);
        this.owner = manager;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        byte[] encoded = new byte[0];
        Intrinsics.checkNotNullParameter(property, ByteStrings.toText(encoded, new byte[0]));
        // Both values are cast to Boolean, so the property must only ever hold booleans, which is
        // what VipStateManager writes.
        boolean newVip = ((Boolean) newValue).booleanValue();
        boolean oldVip = ((Boolean) oldValue).booleanValue();
        VipManager.setVip(newVip);
        VipStatusListener changeLock = this.owner.delegate;
        Unit unit = null;
        if (changeLock != null) {
            if (oldVip != newVip) {
                changeLock.vipStatusRefresh();
            }
            // unit stays null only when the owner has no delegate, and that is the case that falls
            // through to the registered listeners.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ListenerRegistry<Boolean> vipFlag = this.owner.vipFlag;
            String key = property.getName();
            Intrinsics.checkNotNullParameter(key, ByteStrings.toText(new byte[0], new byte[0]));
            if (!oldValue.equals(newValue)) {
                Iterator it = vipFlag.listeners.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Context context = (Context) entry.getKey();
                    // the stored listener never has the type this value needs
                    throw new ClassCastException();
                }
            }
        }
    }
}
