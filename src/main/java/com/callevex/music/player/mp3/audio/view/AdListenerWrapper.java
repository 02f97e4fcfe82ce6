/*
 * Forwards Google Mobile Ads banner events to one of two callback objects, picking the callback
 * type by an integer fixed at construction. Each override first runs the AdListener base method,
 * then casts the target to BannerLoadCallback when kind is 0, or to SecondaryBannerLoadCallback
 * for any other kind, and passes the event to that callback's listener. On a failed load it also
 * removes the loader's AdView from its container before handing the error code and message to the
 * listener.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdListenerWrapper extends AdListener {
   /**
    * Chooses the target's type: 0 means a BannerLoadCallback and every other value means a
    * SecondaryBannerLoadCallback, so a target of the other type makes each callback throw
    * ClassCastException.
    */
   public final int kind;
   public final Object target;

   public AdListenerWrapper(Object item, int kind) {
      this.kind = kind;
      this.target = item;
   }

   @Override // com.google.android.gms.ads.AdListener
   public final void onAdClicked() {
      // Every event override follows this shape: base call first, then the same event on the
      // listener of the cast target.
      switch (this.kind) {
         case 0:
            super.onAdClicked();
            ((BannerLoadCallback)this.target).listener.onAdClicked();
            return;
         default:
            super.onAdClicked();
            ((SecondaryBannerLoadCallback)this.target).listener.onAdClicked();
            return;
      }
   }

   @Override // com.google.android.gms.ads.AdListener
   public final void onAdClosed() {
      switch (this.kind) {
         case 0:
            super.onAdClosed();
            ((BannerLoadCallback)this.target).listener.onAdClosed();
            return;
         default:
            super.onAdClosed();
            ((SecondaryBannerLoadCallback)this.target).listener.onAdClosed();
            return;
      }
   }

   @Override // com.google.android.gms.ads.AdListener
   public final void onAdFailedToLoad(LoadAdError error) {
      switch (this.kind) {
         case 0: {
            super.onAdFailedToLoad(error);
            BannerLoadCallback loadCallback = (BannerLoadCallback)this.target;
            BannerAdLoader adLoader = loadCallback.bannerAdapter;
            // The AdView is removed only when both the container and the AdView are non-null; if
            // either is null the removal is skipped and the error is still reported.
            ViewGroup viewGroup = adLoader.bannerContainer;
            if (viewGroup != null) {
               AdView adManagerAdView = adLoader.adView;
               if (adManagerAdView != null) {
                  viewGroup.removeView(adManagerAdView);
               }
            }

            // The SDK error object is reduced to its numeric code and message before it reaches
            // the listener.
            int code = error.getCode();
            String message = error.getMessage();
            loadCallback.listener.onAdFailedToLoad(code, message);
            return;
         }
         default: {
            super.onAdFailedToLoad(error);
            SecondaryBannerLoadCallback loadCallback = (SecondaryBannerLoadCallback)this.target;
            SecondaryBannerAdLoader adLoader = loadCallback.presenter;
            // The secondary loader keeps its container in unityBannerView, and the cleanup there
            // works the same way as in the first branch.
            ViewGroup viewGroup = adLoader.unityBannerView;
            if (viewGroup != null) {
               AdView adManagerAdView = adLoader.adView;
               if (adManagerAdView != null) {
                  viewGroup.removeView(adManagerAdView);
               }
            }

            int code = error.getCode();
            String message = error.getMessage();
            loadCallback.listener.onAdFailedToLoad(code, message);
            return;
         }
      }
   }

   @Override // com.google.android.gms.ads.AdListener
   public final void onAdImpression() {
      switch (this.kind) {
         case 0:
            super.onAdImpression();
            ((BannerLoadCallback)this.target).listener.onAdImpression();
            return;
         default:
            super.onAdImpression();
            ((SecondaryBannerLoadCallback)this.target).listener.onAdImpression();
            return;
      }
   }

   @Override // com.google.android.gms.ads.AdListener
   public final void onAdLoaded() {
      switch (this.kind) {
         case 0:
            super.onAdLoaded();
            ((BannerLoadCallback)this.target).listener.onAdLoaded();
            return;
         default:
            super.onAdLoaded();
            ((SecondaryBannerLoadCallback)this.target).listener.onAdLoaded();
            return;
      }
   }

   @Override // com.google.android.gms.ads.AdListener
   public final void onAdOpened() {
      switch (this.kind) {
         case 0:
            super.onAdOpened();
            ((BannerLoadCallback)this.target).listener.onAdOpened();
            return;
         default:
            super.onAdOpened();
            ((SecondaryBannerLoadCallback)this.target).listener.onAdOpened();
            return;
      }
   }
}
