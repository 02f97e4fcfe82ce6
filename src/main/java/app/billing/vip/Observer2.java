package app.billing.vip;

import android.content.Context;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.HG;
import com.callevex.music.player.mp3.audio.view.ST;
import com.callevex.music.player.mp3.audio.view.UnitValue;
import com.callevex.music.player.mp3.audio.view.VipStatusListener;
import com.callevex.music.player.mp3.audio.view.aE;

import java.util.Iterator;
import java.util.Map;

public final class Observer2 extends ST {

    public final VipStateManager owner;

    public Observer2(Object oldValue, VipStateManager manager) {
        super(oldValue);
        this.owner = manager;
    }

    @Override
    public void afterChange(HG property, Object oldValue, Object newValue) {
        byte[] encoded = new byte[0];
        aE.o(property, ByteStrings.toText(encoded, new byte[0]));
        boolean newVip = ((Boolean) newValue).booleanValue();
        boolean oldVip = ((Boolean) oldValue).booleanValue();
        VipStatusListener changeLock = this.owner.delegate;
        UnitValue unit = null;
        if (changeLock != null) {
            if (oldVip != newVip) {
                changeLock.vipStatusRefresh();
            }
            unit = UnitValue.INSTANCE;
        }
        if (unit == null) {
            ListenerRegistry<Boolean> vipFlag = this.owner.vipFlag;
            String key = property.getName();
            aE.o(key, ByteStrings.toText(new byte[0], new byte[0]));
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
