/*
 * Scores one text-track Format against DefaultTrackSelector parameters so that candidates can be
 * sorted. The constructor derives every field once from the selection and role flags, the
 * preferred languages and a label string. compareWith then chains these fields in a fixed order
 * through Sg, and isEligible is kept apart from that order.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$Parameters;

public final class TextTrackScore implements Comparable {
    public final boolean hasAccessibilityRole;
    public final boolean isDefault;
    public final boolean isEligible;
    public final boolean isForced;
    public final int labelScore;
    public final int languageIndex;
    public final int languageScore;
    public final int roleScore;
    public final boolean rendererSupported;

    public TextTrackScore(Format format, DefaultTrackSelector$Parameters parameters, int i, String str) {
        int i2;
        boolean z = false;
        this.rendererSupported = Ym.x(i, false);
        // Flags that the parameters disable are masked out first. For example, selectionFlags 3
        // with disabled flags 2 leaves 1, so the track counts as default but not forced.
        int i3 = format.selectionFlags & ~parameters.disabledTextTrackSelectionFlags;
        this.isDefault = (i3 & 1) != 0;
        this.isForced = (i3 & 2) != 0;
        XC listFactory;
        // With no preferred languages, the loop makes one pass against an empty string.
        // languageIndex becomes 0 if that pass scores above zero, and MAX_VALUE otherwise.
        if (parameters.preferredTextLanguages.isEmpty()) {
            listFactory = XC.n("");
        } else {
            listFactory = parameters.preferredTextLanguages;
        }
        int i5 = 0;
        // Index of the first preferred language that matches, or MAX_VALUE if none does
        while (true) {
            if (i5 >= listFactory.size()) {
                i5 = Integer.MAX_VALUE;
                i2 = 0;
                break;
            }
            i2 = Ym.v(format, (String) listFactory.get(i5), parameters.selectUndeterminedTextLanguage);
            if (i2 > 0) {
                break;
            }
            i5++;
        }
        this.languageIndex = i5;
        this.languageScore = i2;
        // Counts the role bits the format shares with the preferences; roleFlags 5 against
        // preferred flags 4 gives 1.
        this.roleScore = Integer.bitCount(format.roleFlags & parameters.preferredTextRoleFlags);
        this.hasAccessibilityRole = (format.roleFlags & 1088) != 0;
        int v = Ym.v(format, str, Ym.z(str) == null);
        this.labelScore = v;
        // A track is eligible when a preferred language matched, when no language is preferred but
        // a role matches, when it is default, or when it is forced and labelScore is positive.
        if (i2 > 0 || (parameters.preferredTextLanguages.isEmpty() && this.roleScore > 0)) {
            z = true;
        }
        this.isEligible = z || this.isDefault || (this.isForced && v > 0);
    }

    public final int compareWith(TextTrackScore textTrackScore) {
        Qg comparisonResults = Sg.a;
        boolean z = textTrackScore.rendererSupported;
        Sg d = comparisonResults.d(this.rendererSupported, z);
        Integer valueOf = Integer.valueOf(this.languageIndex);
        Integer valueOf2 = Integer.valueOf(textTrackScore.languageIndex);
        VU ordering = OS.a;
        a20 indexOrdering = a20.a;
        Sg c = d.c(valueOf, valueOf2, indexOrdering);
        int i = this.languageScore;
        // isForced is ordered by ordering when this track has no language match and by
        // indexOrdering otherwise; labelScore comes last in the main chain.
        Sg compare = c.a(i, textTrackScore.languageScore).a(this.roleScore, textTrackScore.roleScore).d(this.isDefault, textTrackScore.isDefault).c(Boolean.valueOf(this.isForced), Boolean.valueOf(textTrackScore.isForced), i == 0 ? ordering : indexOrdering).a(this.labelScore, textTrackScore.labelScore);
        // hasAccessibilityRole joins the chain only when this track's own roleScore is 0.
        if (this.roleScore == 0) {
            compare = compare.e(this.hasAccessibilityRole, textTrackScore.hasAccessibilityRole);
        }
        return compare.f();
    }

    @Override
    public final int compareTo(Object obj) {
        return compareWith((TextTrackScore) obj);
    }
}
