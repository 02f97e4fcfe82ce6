/*
 * One View.OnClickListener shared by many click targets. The constructor stores a target and an
 * integer clickType, and onClick casts the target to the class that clickType selects and runs
 * that target's action. Types 0 to 16 each have a case, and any other value, including a negative
 * one, falls to the default branch. Pairing is fixed at construction, so a target of the wrong
 * class for its type fails with ClassCastException only when clicked.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicSourceDetailActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.ScanFolderActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SearchActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterListTitle;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.PlayListsFragment;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogPlayingList;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogThanksFeedback;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopWindowMoreActionBase;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopWindowMoreActionInDetail;

import java.util.ArrayList;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * The class this must have is decided by clickType.
     */
    public final Object target;
    public final int clickType;

    public ClickDispatcher2(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            // Cases 13 to 16, 3 to 5 and the default hand the click to static helpers in
            // third-party libraries, passing the target and the clicked view.
            case 16:
                com.inmobi.media.o8.a((com.inmobi.media.o8) target, view);
                return;
            case 15:
                com.inmobi.media.k2.a((com.inmobi.media.k2) target, view);
                return;
            case 14:
                com.applovin.impl.i1.a((com.applovin.impl.i1) target, view);
                return;
            case 13:
                com.applovin.impl.a1.h((com.applovin.impl.a1) target, view);
                return;
            case 12:
                // Web search button: index 0 of the activity's click-flag list gates a one-time
                // analytics event and is cleared after first use, while the page-display event and
                // the web search launch with the current keyword run on every click.
                SearchActivity searchActivity = (SearchActivity) target;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                ArrayList flags = searchActivity.resultClickFlags;
                // A null or empty flag list skips only the gated event, not the launch below.
                if ((flags != null ? flags.size() : 0) > 0) {
                    ArrayList flags2 = searchActivity.resultClickFlags;
                    if (flags2 != null && (Boolean) flags2.get(0)) {
                        ArrayList flags3 = searchActivity.resultClickFlags;
                        if (flags3 != null) {
                            flags3.set(0, Boolean.FALSE);
                        }
                        Analytics.logEvent("search_result_click", "search_youtube");
                    }
                }
                Analytics.logEvent("YouTube_page_display", "search");
                WebFindLauncher.start(searchActivity, searchActivity.searchKeyword);
                return;
            case 11:
                ScanFolderActivity scanFolderActivity = (ScanFolderActivity) target;
                Intrinsics.checkNotNullParameter(scanFolderActivity, "this$0");
                scanFolderActivity.onBackPressed();
                return;
            case 10:
                RvAdapterListTitle listTitle = (RvAdapterListTitle) target;
                Intrinsics.checkNotNullParameter(listTitle, "this$0");
                // The adapter's stored no-argument callback runs with no view passed.
                listTitle.onTitleClick.invoke();
                return;
            case 9:
                PopDialogThanksFeedback feedback = (PopDialogThanksFeedback) target;
                Intrinsics.checkNotNullParameter(feedback, "this$0");
                // okClicked is set before dismiss(), so it is already true when the dismissal
                // happens.
                feedback.okClicked = true;
                Analytics.logEvent("feedback_pop_click", "ok");
                feedback.dismiss();
                return;
            case 8:
                PopDialogPlayingList playingList = (PopDialogPlayingList) target;
                Intrinsics.checkNotNullParameter(playingList, "this$0");
                playingList.dismissDialog();
                return;
            case 7:
                PlayListsFragment playListsFragment = (PlayListsFragment) target;
                Intrinsics.checkNotNullParameter(playListsFragment, "this$0");
                // runAction receives a PlayListsFragmentLambda of variant 3 built on the same
                // fragment.
                PlayListsFragment.runAction(playListsFragment, new PlayListsFragmentLambda(playListsFragment, 3));
                return;
            case 6:
                AdSlotManager manager = (AdSlotManager) target;
                // Opens whichever item the manager holds in currentItem at click time.
                manager.openItem(manager.currentItem);
                return;
            case 5:
                com.inmobi.media.O6.a((com.inmobi.media.O6) target, view);
                return;
            case 4:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                return;
            case 3:
                MaterialDatePicker.u((MaterialDatePicker) target, view);
                return;
            case 2:
                ((ViewClickCallback) target).onClickView(view);
                return;
            case 1:
                Function1 action = (Function1) target;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // Case 1 wraps any one-argument function and passes it the clicked view.
                action.invoke(view);
                return;
            case 0:
                BaseMusicSourceDetailActivity detailActivity = (BaseMusicSourceDetailActivity) target;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // The menu popup is created on the activity's first tap through its Lazy and
                // reused after that; it is anchored to the tapped view.
                PopWindowMoreActionInDetail popWindow = (PopWindowMoreActionInDetail) ((Lazy2) detailActivity.moreActionPopLazy).getValue();
                Intrinsics.checkNotNull(view);
                // The same page source goes to both the popup and the logged event.
                PopWindowMoreActionBase.showAtAnchor(popWindow, view, detailActivity.getSourcePage());
                CharTableOne.logSourceEvent(detailActivity.getSourcePage(), "page_more");
                return;
            default:
                com.applovin.impl.p1.i((com.applovin.impl.p1) target, view);
                return;
        }

    }
}
