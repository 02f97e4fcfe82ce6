/*
 * Property delegate that stores one value and lets subclasses veto writes or react to them.
 * setValue asks beforeChange, and only when it returns true stores the new value and calls
 * afterChange with the old and the new value. By default beforeChange accepts every write.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class ObservableProperty implements ReadWriteProperty {
    private Object value;

    public ObservableProperty(Object obj) {
        this.value = obj;
    }

    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    public abstract void afterChange(KProperty property, Object oldValue, Object newValue);

    @Override
    public Object getValue(Object obj, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    @Override
    public void setValue(Object obj, KProperty property, Object obj2) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object oldValue = value;
        // A false from beforeChange leaves value unchanged and skips afterChange.
        if (beforeChange(property, oldValue, obj2)) {
            value = obj2;
            afterChange(property, oldValue, obj2);
        }
    }

    public String toString() {
        return "ObservableProperty(value=" + value + ")";
    }
}
