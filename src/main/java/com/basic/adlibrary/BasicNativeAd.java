/*
 * Shows either a Google native ad or an in-house app promotion in one layout, both through the
 * same set of view references. createNativeViewBinding looks those views up once; bindingLazy
 * caches the result, and every bind method reads it through getBinding. For either source, a
 * rating chooses the rated layout (groupAdStar and the star views), and otherwise the plain layout
 * (groupAd) is used. Each shown view is registered with the NativeAdView. A NativeAdCallback
 * created with this holder passes received ads to onNativeAdReceived. That method clears any click
 * listener left by bindAppInfo before bindNativeAd fills the views. Both stop early when the
 * holder's context is a destroyed Activity.
 */
package com.basic.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.basic.withviewbinding.BasicViewHolder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.view.AdClickListener;
import com.callevex.music.player.mp3.audio.view.NativeAppInfo;
import com.callevex.music.player.mp3.audio.view.RawAppInfo;
import com.callevex.music.player.mp3.audio.view.ViewExtensionsKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public class BasicNativeAd<VB extends ViewBinding> extends BasicViewHolder<NativeAd, VB> {

    /**
     * Holds the NativeViewBinding. In PUBLICATION mode, concurrent first reads may each run
     * createNativeViewBinding, but every reader then sees the first stored result.
     */
    public final Lazy bindingLazy;

    public BasicNativeAd(VB vb) {
        super(vb);
        // The lambda calls the overridable method only on the first getBinding, so a subclass
        // override runs after the subclass is fully constructed, not inside this constructor.
        bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createNativeViewBinding());
        new NativeAdCallback(this);
    }

    /**
     * nativeAdView, groupAd, groupAdStar and ivIcon must exist, because a missing id fails its
     * not-null check with an exception. The remaining views may be null, and the bind methods
     * null-check each of them before use.
     */
    public NativeViewBinding createNativeViewBinding() {
        View rootView = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        View foundAdView = rootView.findViewById(R.id.nativeAdView);
        Intrinsics.checkNotNullExpressionValue(foundAdView, "findViewById(...)");
        NativeAdView nativeAdView = (NativeAdView) foundAdView;
        View foundGroupAd = rootView.findViewById(R.id.groupAd);
        Intrinsics.checkNotNullExpressionValue(foundGroupAd, "findViewById(...)");
        Group groupAd = (Group) foundGroupAd;
        View foundGroupAdStar = rootView.findViewById(R.id.groupAdStar);
        Intrinsics.checkNotNullExpressionValue(foundGroupAdStar, "findViewById(...)");
        Group groupAdStar = (Group) foundGroupAdStar;
        View foundIcon = rootView.findViewById(R.id.ivIcon);
        Intrinsics.checkNotNullExpressionValue(foundIcon, "findViewById(...)");
        ImageView ivIcon = (ImageView) foundIcon;
        RatingBar rbStarCount = (RatingBar) rootView.findViewById(R.id.rbStarCount);
        TextView tvAction = (TextView) rootView.findViewById(R.id.tvAction);
        View viewAdSign = rootView.findViewById(R.id.viewAdSign);
        TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
        TextView tvContentStar = (TextView) rootView.findViewById(R.id.tvContentStar);
        TextView tvStarCount = (TextView) rootView.findViewById(R.id.tvStarCount);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
        TextView tvTitleStar = (TextView) rootView.findViewById(R.id.tvTitleStar);
        return new NativeViewBinding(rootView, nativeAdView, groupAd, groupAdStar, ivIcon, rbStarCount, tvAction,
                viewAdSign, tvContent, tvContentStar, tvStarCount, tvTitle, tvTitleStar);
    }

    /**
     * Resolves each resource id of the app info into a drawable or string, with a null id giving a
     * null value. Then it fills the same views an ad would use, and routes taps on the whole ad
     * view to an AdClickListener.
     */
    public void bindAppInfo(RawAppInfo appInfo) {
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");

        String packageName = appInfo.packageName;
        Number iconId = appInfo.iconId;
        Drawable iconDrawable;
        if (iconId != null) {
            iconDrawable = ContextCompat.getDrawable(context, iconId.intValue());
        } else {
            iconDrawable = null;
        }
        Number tvTitleId = appInfo.tvTitleId;
        String tvTitle = tvTitleId != null ? ViewExtensionsKt.getString(this, tvTitleId.intValue()) : null;
        Number tvContentId = appInfo.tvContentId;
        String tvContent = tvContentId != null ? ViewExtensionsKt.getString(this, tvContentId.intValue()) : null;
        Number tvActionId = appInfo.tvActionId;
        String tvAction = tvActionId != null ? ViewExtensionsKt.getString(this, tvActionId.intValue()) : null;
        Double starCount = appInfo.starCount;
        Number starBackgroundId = appInfo.starBackgroundId;
        Drawable starBackground;
        if (starBackgroundId != null) {
            starBackground = ContextCompat.getDrawable(context, starBackgroundId.intValue());
        } else {
            starBackground = null;
        }

        NativeAppInfo nativeAppInfo = new NativeAppInfo(packageName, iconDrawable, tvTitle, tvContent, tvAction,
                starCount, starBackground, appInfo.openUrl);

        // The first call here runs the lazy view lookup.
        NativeViewBinding binding = getBinding();

        TextView tvActionView = binding.tvAction;
        if (tvActionView != null) {
            String action = nativeAppInfo.tvAction;
            // A null label becomes empty text so the action text from an earlier bind does not
            // stay on screen.
            tvActionView.setText(action == null ? "" : action);
        }

        ImageView ivIcon = binding.ivIcon;
        if (ivIcon != null) {
            ivIcon.setImageDrawable(nativeAppInfo.iconDrawable);
        }

        // Any non-null rating chooses the rated layout here, including 0.0, unlike bindNativeAd,
        // which needs a rating above zero.
        Number rating = nativeAppInfo.starCount;
        if (rating != null) {
            bindHeadlineAndRating(nativeAppInfo.tvTitle, nativeAppInfo.tvContent, rating.doubleValue());
        } else {
            bindTextOnly(nativeAppInfo.tvTitle, nativeAppInfo.tvContent);
        }

        // onNativeAdReceived resets this listener to null before an ad is bound into the same
        // holder.
        binding.nativeAdView.setOnClickListener(new AdClickListener(this, nativeAppInfo));
    }

    public final NativeViewBinding getBinding() {
        return (NativeViewBinding) bindingLazy.getValue();
    }

    /**
     * Hides the rated group and shows the plain one. Headline and body then each either set their
     * text, show the view and register it with NativeAdView, or hide the view when the value is
     * null.
     */
    public void bindTextOnly(String headline, String body) {
        NativeViewBinding binding = getBinding();

        Group groupAdStar = binding.groupAdStar;
        if (groupAdStar != null) {
            ViewExtensionsKt.gone(groupAdStar);
        }
        Group groupAd = binding.groupAd;
        if (groupAd != null) {
            ViewExtensionsKt.visible(groupAd);
        }

        if (headline != null) {
            TextView tvTitle = binding.tvTitle;
            if (tvTitle != null) {
                tvTitle.setText(headline);
                ViewExtensionsKt.visible(tvTitle);
                binding.nativeAdView.setHeadlineView(tvTitle);
            }
        } else {
            TextView tvTitle = binding.tvTitle;
            if (tvTitle != null) {
                // Hiding on null keeps text from an earlier bind from showing.
                ViewExtensionsKt.gone(tvTitle);
            }
        }

        if (body != null) {
            TextView tvContent = binding.tvContent;
            if (tvContent != null) {
                tvContent.setText(body);
                ViewExtensionsKt.visible(tvContent);
                binding.nativeAdView.setBodyView(tvContent);
            }
        } else {
            TextView tvContent = binding.tvContent;
            if (tvContent != null) {
                ViewExtensionsKt.gone(tvContent);
            }
        }
    }

    /**
     * Mirrors bindTextOnly with the star-layout title and content views, then writes the rating as
     * text and onto the rating bar.
     */
    public void bindHeadlineAndRating(String headline, String body, double rating) {
        NativeViewBinding binding = getBinding();

        Group groupAd = binding.groupAd;
        if (groupAd != null) {
            ViewExtensionsKt.gone(groupAd);
        }
        Group groupAdStar = binding.groupAdStar;
        if (groupAdStar != null) {
            ViewExtensionsKt.visible(groupAdStar);
        }

        if (headline != null) {
            TextView tvTitleStar = binding.tvTitleStar;
            if (tvTitleStar != null) {
                tvTitleStar.setText(headline);
                ViewExtensionsKt.visible(tvTitleStar);
                binding.nativeAdView.setHeadlineView(tvTitleStar);
            }
        } else {
            TextView tvTitleStar = binding.tvTitleStar;
            if (tvTitleStar != null) {
                ViewExtensionsKt.gone(tvTitleStar);
            }
        }

        if (body != null) {
            TextView tvContentStar = binding.tvContentStar;
            if (tvContentStar != null) {
                tvContentStar.setText(body);
                ViewExtensionsKt.visible(tvContentStar);
                binding.nativeAdView.setBodyView(tvContentStar);
            }
        } else {
            TextView tvContentStar = binding.tvContentStar;
            if (tvContentStar != null) {
                ViewExtensionsKt.gone(tvContentStar);
            }
        }

        TextView tvStarCount = binding.tvStarCount;
        if (tvStarCount != null) {
            // The double is printed as is, so 4.5 shows "4.5" and 4.0 shows "4.0".
            tvStarCount.setText(String.valueOf(rating));
        }

        RatingBar rbStarCount = binding.rbStarCount;
        if (rbStarCount != null) {
            // RatingBar takes a float, so the value is narrowed. The star-rating view is
            // registered only when the bar exists.
            rbStarCount.setRating((float) rating);
            binding.nativeAdView.setStarRatingView(rbStarCount);
        }
    }

    /**
     * Receives ads from NativeAdCallback and is skipped once the owning Activity is destroyed.
     */
    public void onNativeAdReceived(NativeAd data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (isActivityDestroyed()) {
            return;
        }

        // Removes any AdClickListener set by bindAppInfo so taps on a real ad do not run the
        // app-info handler.
        getBinding().nativeAdView.setOnClickListener(null);

        bindNativeAd(data);
    }

    /**
     * Only an Activity context can count as destroyed; any other kind of context is treated as
     * alive.
     */
    public boolean isActivityDestroyed() {
        Context context = this.context;
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    /**
     * Fills the icon, the call-to-action, the texts and the rating from the ad, registering each
     * view it uses, and hands the ad to NativeAdView last.
     */
    public void bindNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        if (isActivityDestroyed()) {
            return;
        }

        NativeViewBinding binding = getBinding();

        ImageView ivIcon = binding.ivIcon;
        if (ivIcon != null) {
            NativeAd.Image icon = nativeAd.getIcon();
            Drawable drawable = icon != null ? icon.getDrawable() : null;
            if (drawable != null) {
                binding.nativeAdView.setIconView(ivIcon);
                ivIcon.setImageDrawable(drawable);
                ViewExtensionsKt.visible(ivIcon);
            } else {
                // Without an icon drawable the view is hidden but is still registered below.
                ViewExtensionsKt.gone(ivIcon);
            }
            binding.nativeAdView.setIconView(ivIcon);
        }

        TextView tvAction = binding.tvAction;
        if (tvAction != null) {
            String callToAction = nativeAd.getCallToAction();
            tvAction.setText(callToAction == null ? "" : callToAction);
            binding.nativeAdView.setCallToActionView(tvAction);
        }

        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        Double starRating = nativeAd.getStarRating();
        // A rating of 4.2 picks the rated layout; null or 0.0 falls back to text only, so a zero
        // rating shows no stars.
        if (starRating != null && starRating > 0.0) {
            bindHeadlineAndRating(headline, body, starRating);
        } else {
            bindTextOnly(headline, body);
        }

        // Called only after every asset view above has been registered with the ad view.
        binding.nativeAdView.setNativeAd(nativeAd);
    }
}
