/*
 * Holds a set of pins and an optional chain cleaner, and compares both fields in equals and
 * hashCode. check requires a non-null hostname. When the set is empty, as in DEFAULT, check
 * returns without touching function0.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class CertificatePinner {
    public static final CertificatePinner DEFAULT;
    public final ViewUtils2 chainCleaner;
    public final Set pins;

    static {
        ArrayList list = new ArrayList<>();
        DEFAULT = new CertificatePinner(CollectionHelpers.toSet(list), null);
    }

    public CertificatePinner(Set set, ViewUtils2 viewUtils2) {
        this.pins = set;
        this.chainCleaner = viewUtils2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CertificatePinner)) {
            return false;
        }
        CertificatePinner certificatePinner = (CertificatePinner) obj;
        // Intrinsics.areEqual treats two nulls as equal, so pinners without a cleaner compare by
        // their pins alone.
        if (!Intrinsics.areEqual(certificatePinner.pins, this.pins) || !Intrinsics.areEqual(certificatePinner.chainCleaner, this.chainCleaner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For DEFAULT the empty set hashes to 0 and the cleaner is null, which gives 1517 * 41 =
        // 62197.
        int hashCode = (this.pins.hashCode() + 1517) * 41;
        ViewUtils2 viewUtils2 = this.chainCleaner;
        return hashCode + (viewUtils2 != null ? viewUtils2.hashCode() : 0);
    }

    public final void check(String str, Function0 function0) {
        Intrinsics.checkNotNullParameter(str, "hostname");
        Iterator iterator = ((Iterable) this.pins).iterator();
        // Any configured pin is rejected
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
    }
}
