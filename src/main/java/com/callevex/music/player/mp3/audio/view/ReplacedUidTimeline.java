/*
 * Timeline wrapper that swaps ids: periodUid is shown to callers as the shared placeholderUid, and
 * a window whose uid equals replacedWindowUid shows Window2.DEFAULT_UID. Lookups by placeholderUid
 * are turned back into periodUid before being passed on through b.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ReplacedUidTimeline extends Ow {
    public static final Object placeholderUid = new Object();

    public final Object periodUid;
    public final Object replacedWindowUid;

    public ReplacedUidTimeline(wd0 timeline, Object replacedWindowUid, Object periodUid) {
        super(timeline);
        this.replacedWindowUid = replacedWindowUid;
        this.periodUid = periodUid;
    }

    @Override
    public final int b(Object uid) {
        Object replacement;
        // The placeholder maps back only when periodUid is non-null; otherwise the uid passes
        // through unchanged.
        if (placeholderUid.equals(uid) && (replacement = this.periodUid) != null) {
            uid = replacement;
        }
        return b.b(uid);
    }

    @Override
    public final ud0 f(int index, ud0 period, boolean setIds) {
        b.f(index, period, setIds);
        Object uid = period.b;

        // The uid is swapped only when setIds is true; with false, the period keeps the uid that
        // b.f left.
        if (AudioUtil.areEqual(uid, this.periodUid) && setIds) {
            uid = placeholderUid;
        }
        period.b = uid;
        return period;
    }

    @Override
    public final Object l(int index) {
        Object uidOfPeriod = b.l(index);

        if (AudioUtil.areEqual(uidOfPeriod, this.periodUid)) {
            return placeholderUid;
        }
        return uidOfPeriod;
    }

    @Override
    public final Window2 m(int index, Window2 window, long position) {
        b.m(index, window, position);

        if (AudioUtil.areEqual(window.uid, this.replacedWindowUid)) {
            window.uid = Window2.DEFAULT_UID;
        }
        return window;
    }
}
