/*
 * Builds a lyric list or updates a delete dialog, depending on which constructor made it. Mode 0
 * parses a primary and an optional secondary lyric string as timed lines. It attaches secondary
 * text to each line, falls back to plain line splitting when no timed lines come out, and queues
 * the result on the LyricViewX. Mode 1 reports a finished deletion in a PopDialogDelete, showing
 * how many items were deleted and how many failed. It then hands the deleted list to the callback.
 * Both modes return UnitValue.INSTANCE.
 */
package com.callevex.music.player.mp3.audio.view;

import android.text.TextUtils;
import android.transition.TransitionManager;
import android.widget.TextView;

import com.basic.withviewbinding.BasicPopDialog;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.PopDialogDeleteBinding;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogDelete;
import com.callevex.music.player.mp3.audio.ui.view.lyricviewx.LyricViewX;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionRunnable2 extends LambdaBase2 implements cx {
    public final int actionType;
    /**
     * Mode 0: str is the primary lyric text and str2 the secondary text; str3 is passed unchanged
     * to the TaskRunner.
     */
    public ActionRunnable2(String str, String str2, LyricViewX lyricViewX, String str3) {
        super(0);
        this.actionType = 0;
        this.firstArg = str;
        this.secondArg = str2;
        this.target = lyricViewX;
        this.extra = str3;
    }

    /**
     * Mode 1: arrayList holds the deleted items and list the requested ones. The dialog goes into
     * extra and the callback into target, the reverse slot order of mode 0.
     */
    public ActionRunnable2(ArrayList arrayList, List list, PopDialogDelete popDialogDelete, ex function1) {
        super(0);
        this.actionType = 1;
        this.firstArg = arrayList;
        this.secondArg = list;
        this.extra = popDialogDelete;
        this.target = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                // Its value records whether timed parsing produced any lines, so the TaskRunner
                // can tell the two result kinds apart.
                SharedFlowState sharedFlowState = new SharedFlowState();
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                String[] strArr = new String[2];
                strArr[0] = str;
                strArr[1] = str2;
                ArrayList lrcLines;
                ArrayList list = null;
                List secondaryLines = null;
                // An empty primary skips all parsing. The plain-text fallback below also sees the
                // empty primary, so both lists reach the TaskRunner as null with the flag false.
                if (TextUtils.isEmpty(strArr[0])) {
                    lrcLines = null;
                } else {
                    String primarySource = (String) ArrayExtensions.getOrNull(0, strArr);
                    String secondarySource = (String) ArrayExtensions.getOrNull(1, strArr);
                    if (primarySource != null) {
                        lrcLines = LrcParser.parseLrc(primarySource);
                    } else {
                        lrcLines = null;
                    }
                    // With no secondary source, the secondary text comes from the primary itself.
                    if (TextUtils.isEmpty(secondarySource)) {
                        if (lrcLines != null) {
                            // Lines sharing a timestamp with the previous one become its secondary text.
                            ArrayList arrayList = new ArrayList();
                            LyricLayout lyricLayout = null;
                            boolean keep = true;
                            Iterator it = lrcLines.iterator();
                            while (it.hasNext()) {
                                LyricLayout lyricLayout2 = (LyricLayout) it.next();
                                if (lyricLayout == null) {
                                    lyricLayout = lyricLayout2;
                                } else if (lyricLayout.order == lyricLayout2.order) {
                                    lyricLayout.secondaryText = lyricLayout2.primaryText;
                                    lyricLayout = null;
                                    keep = false;
                                } else {
                                    lyricLayout = lyricLayout2;
                                }
                                if (keep) {
                                    arrayList.add(lyricLayout2);
                                }
                                keep = true;
                            }
                            lrcLines = arrayList;
                        }
                    } else {
                        if (secondarySource != null) {
                            secondaryLines = LrcParser.parseLrc(secondarySource);
                        }
                        // Every secondary line is checked against each primary line, so when
                        // several share an order the last one wins. Primary lines with no match
                        // are left unchanged.
                        if (lrcLines != null && secondaryLines != null) {
                            Iterator it2 = lrcLines.iterator();
                            while (it2.hasNext()) {
                                LyricLayout lyricLayout3 = (LyricLayout) it2.next();
                                Iterator it3 = secondaryLines.iterator();
                                while (it3.hasNext()) {
                                    LyricLayout lyricLayout4 = (LyricLayout) it3.next();
                                    if (lyricLayout3.order == lyricLayout4.order) {
                                        lyricLayout3.secondaryText = lyricLayout4.primaryText;
                                    }
                                }
                            }
                        }
                    }
                }
                // No timed lines: the same two strings are split into plain lines instead.
                if (lrcLines == null || lrcLines.isEmpty()) {
                    sharedFlowState.value = false;
                    String[] strArr2 = {str, str2};
                    if (!TextUtils.isEmpty(strArr2[0])) {
                        String primaryPlain = (String) ArrayExtensions.getOrNull(0, strArr2);
                        String secondaryPlain = (String) ArrayExtensions.getOrNull(1, strArr2);
                        if (primaryPlain != null) {
                            list = LrcParser.splitPlainLines(primaryPlain);
                        }
                        if (!(secondaryPlain == null || secondaryPlain.length() == 0)) {
                            ArrayList splitPlainLines = LrcParser.splitPlainLines(secondaryPlain);
                            // Secondary lines are paired by position. With 3 primary and 2
                            // secondary lines, the third primary line gets null as its secondary
                            // text.
                            if (list != null && splitPlainLines != null) {
                                int i = 0;
                                Iterator it4 = list.iterator();
                                while (it4.hasNext()) {
                                    int i2 = i + 1;
                                    LyricLayout lyricLayout5 = (LyricLayout) it4.next();
                                    LyricLayout lyricLayout6 = (LyricLayout) ListExtensions.getOrNull(i, splitPlainLines);
                                    lyricLayout5.secondaryText = lyricLayout6 != null ? lyricLayout6.primaryText : null;
                                    i = i2;
                                }
                            }
                        }
                    }
                } else {
                    sharedFlowState.value = true;
                }
                LyricViewX lyricViewX = (LyricViewX) this.target;
                // Only one list is filled: the plain list stays null whenever timed lines were
                // found.
                lyricViewX.enqueue(new TaskRunner((String) this.extra, sharedFlowState, lyricViewX, lrcLines, list));
                return UnitValue.INSTANCE;
            default:
                // Mode 1: the difference between requested and deleted counts is the number of
                // failures.
                ArrayList arrayList2 = (ArrayList) this.firstArg;
                int size = arrayList2.size();
                int size2 = ((List) this.secondArg).size();
                BasicPopDialog basicPopDialog = (PopDialogDelete) this.extra;
                // Started before the text and visibility changes so that the transition animates
                // them.
                TransitionManager.beginDelayedTransition(((PopDialogDeleteBinding) basicPopDialog.getBinding()).getRoot());
                StringBuffer stringBuffer = new StringBuffer();
                // Only more than one item uses the plural string, so a count of 0 uses the
                // singular one.
                if (size > 1) {
                    stringBuffer.append(CharTableOne.formatString(basicPopDialog, R.string.filesweredeleted, Integer.valueOf(size)));
                } else {
                    stringBuffer.append(CharTableOne.formatString(basicPopDialog, R.string.filewasdeleted, Integer.valueOf(size)));
                }
                // Example: 5 requested and 3 deleted gives the deleted message followed by " (2
                // failed)".
                if (size2 - size > 0) {
                    stringBuffer.append(" (" + (size2 - size) + " failed)");
                }
                ((PopDialogDeleteBinding) basicPopDialog.getBinding()).tvDeletedFinishTip.setText(stringBuffer.toString());
                TextView textView = ((PopDialogDeleteBinding) basicPopDialog.getBinding()).tvDeletedFinishTip;
                aE.n(textView, "tvDeletedFinishTip");
                CharTableTwo.show(textView);
                ((PopDialogDeleteBinding) basicPopDialog.getBinding()).tvCancel.setText(R.string.DONE);
                ((ex) this.target).invoke(arrayList2);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * What each field holds depends on actionType; see the two constructors.
     */
    public final Serializable firstArg;
    public final Object secondArg;
    public final Object target;
    public final Object extra;
}
