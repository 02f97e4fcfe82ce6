/*
 * One class implements many callback interfaces and chooses its behavior by mode and by what
 * target holds. Most callbacks cast target to the type they expect, so calling one on an instance
 * built with a different target throws ClassCastException. It covers parsing Lottie compositions
 * with optional file caching, flattening a node tree into text in a StringBuilder, counting down a
 * latch when a task finishes, routing ad events, and moving the loading screen on to the main
 * screen. Ad events go to a PangleRewardedAd's mediation callback, to a wrapped MultiModeCallback,
 * or onto the default EventBus.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Intent;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.android.billingclient.api.BillingResult;
import com.callevex.music.player.mp3.audio.ui.activity.LoadingActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipInputStream;

public final class MultiModeCallback implements CompositionParser, OnSuccessListener, OnFailureListener, OnCanceledListener, NodeVisitor, ValueSupplier, AdListener, InterAdListener, PAGRewardedAdInteractionListener, OnUserEarnedRewardListener {
   public final int mode;
   public Object target;

   public MultiModeCallback(int mode) {
      this.mode = mode;
      switch(mode) {
      case 7:
         this.target = new HashMap();
         break;
      case 15:
         this.target = new SparseArray();
         break;
      default:
         // A latch of count one is released by whichever of onSuccess, onFailure or onCanceled
         // fires first; later countDown calls on a zero count have no effect.
         this.target = new CountDownLatch(1);
      }

   }

   public MultiModeCallback(int mode, boolean ignored) {
      // target stays null here. onAdClosed in mode 1 checks for null and then does nothing.
      this.mode = mode;
   }

   public MultiModeCallback(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void onUserEarnedRewardFail(int errorCode, String errorMessage) {
      PangleConstants.createSdkError(errorCode, "Failed to reward user: " + errorMessage).toString();
   }

   private final void release() {
   }

   public MultiModeCallback(CompositionCache cache, MusicLibrary library) {
      this.mode = 0;
      // The cache becomes target, which parseComposition casts back to CompositionCache.
      this.target = cache;
   }

   public LottieResult parseComposition(String url, InputStream stream, String contentType, String cacheKey) throws IOException {
      if (contentType == null) {
         contentType = "application/json";
      }

      // A null content type has already become JSON. The query string is cut off before the
      // ".lottie" test, so a url ending in "/anim.lottie?v=2" is parsed as zip even when the type
      // says JSON.
      boolean isZip = contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie");
      CompositionCache cache = (CompositionCache)this.target;
      LottieResult result;
      CompositionFormat format;
      if (isZip) {
         Logger2.info();
         format = CompositionFormat.ZIP;
         // Without a cache key the stream is parsed directly with a null key. With one, the stream
         // is first written to a cache file by store, then parsed from that file using url as the
         // key.
         result = cacheKey == null ? CompositionFactory.fromZipStream(new ZipInputStream(stream), (String)null) : CompositionFactory.fromZipStream(new ZipInputStream(new FileInputStream(cache.store(url, stream, format))), url);
      } else {
         Logger2.info();
         format = CompositionFormat.JSON;
         if (cacheKey == null) {
            result = CompositionFactory.fromJsonStream(stream, (String)null);
         } else {
            File cachedFile = cache.store(url, stream, format);
            result = CompositionFactory.fromJsonStream(new FileInputStream(cachedFile.getAbsolutePath()), url);
         }
      }

      // Move the temporary cache file to its final name once parsing succeeded.
      if (cacheKey != null && result.value != null) {
         String fileName = CompositionCache.buildFileName(url, format, true);
         // The temp path is rebuilt from url and format instead of using the File that store
         // returned.
         File tempFile = new File(cache.getDirectory(), fileName);
         // String.replace removes every ".temp" in the absolute path, not only the suffix.
         String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
         File finalFile = new File(finalPath);
         boolean renamed = tempFile.renameTo(finalFile);
         finalFile.toString();
         Logger2.info();
         // A failed rename is only logged as a warning; the parsed result is still returned, and
         // the file keeps its temp name.
         if (!renamed) {
            StringBuilder message = new StringBuilder();
            message.append("Unable to rename cache file ");
            message.append(tempFile.getAbsolutePath());
            message.append(" to ");
            message.append(finalFile.getAbsolutePath());
            message.append(".");
            String warning = message.toString();
            Logger2.warn(warning);
         }
      }

      return result;
   }

   /**
    * Before a block element nested in text or in a non-block element, one space is added unless
    * the buffer already ends in whitespace. This keeps adjacent words from running together.
    */
   @Override
   public void beginNode(Node node, int depth) {
      if (node instanceof Element) {
         Element element = (Element)node;
         Node parent = node.parent();
         if (element.tag.block && (parent instanceof TextNode || parent instanceof Element && !((Element)parent).tag.block)) {
            // For the node visitor callbacks, target must be the StringBuilder that collects the
            // text.
            StringBuilder builder = (StringBuilder)this.target;
            if (!TextNode.endsWithWhitespace(builder)) {
               builder.append(' ');
            }
         }

      }
   }

   /**
    * Text is whitespace-normalized unless its parent preserves whitespace or it is CDATA, which
    * are appended verbatim. The length check after a block element or br keeps the output from
    * starting with a space.
    */
   @Override
   public void endNode(Node node, int depth) {
      StringBuilder builder;
      if (node instanceof TextNode) {
         TextNode textNode = (TextNode)node;
         builder = (StringBuilder)this.target;
         String text = textNode.text();
         if (!Element.preserveWhitespace(textNode.parentNode) && !(textNode instanceof CDataNode)) {
            boolean endsWithSpace = TextNode.endsWithWhitespace(builder);
            StringUtil.appendNormalizedWhitespace(builder, text, endsWithSpace);
         } else {
            builder.append(text);
         }
      } else if (node instanceof Element) {
         Element element = (Element)node;
         builder = (StringBuilder)this.target;
         int length = builder.length();
         if (length > 0 && (element.tag.block || element.tagName().equals("br")) && !TextNode.endsWithWhitespace(builder)) {
            builder.append(' ');
         }
      }

   }

   public String resolveId(Object id) {
      // target must be an IndexedStringLookup, and id must be an Integer; a null id throws
      // NullPointerException on unboxing.
      return ((IndexedStringLookup)this.target).getName((Integer)id);
   }

   @Override
   public void onAdClicked() {
      // Modes 1 and 9 ignore clicks. Every other mode treats target as a PangleRewardedAd and
      // reports the click only if its mediation callback g is set.
      switch(this.mode) {
      case 1:
      case 9:
         break;
      default:
         MediationAdCallback callback = ((PangleRewardedAd)this.target).g;
         if (callback != null) {
            callback.reportAdClicked();
         }
      }

   }

   @Override
   public void onAdClosed() {
      // Unlike onAdClicked, mode 9 falls to the default branch here and posts an EndInterAd
      // message for MusicPlayer_OpenAd_B_Enter on the default EventBus.
      switch(this.mode) {
      case 1:
         MultiModeCallback delegate = (MultiModeCallback)this.target;
         if (delegate != null) {
            delegate.onAdClosed();
            return;
         }
         break;
      default:
         AdIds adIds = AdConstants.MusicPlayer_OpenAd_B_Enter;
         EventBus.getDefault().post(new InterAdShowMessage(AdAction.EndInterAd, adIds));
      }

   }

   @Override
   public void onAdDismissed() {
      // No mode check here, so target is always cast to PangleRewardedAd.
      MediationAdCallback callback = ((PangleRewardedAd)this.target).g;
      if (callback != null) {
         callback.onAdClosed();
      }

   }

   @Override
   public void onAdImpression() {
   }

   @Override
   public void onAdShowed() {
      // Outside modes 1 and 9, the opening is reported before the impression, and both are skipped
      // when g is null.
      switch(this.mode) {
      case 1:
      case 9:
         break;
      default:
         PangleRewardedAd rewardedAd = (PangleRewardedAd)this.target;
         MediationAdCallback callback = rewardedAd.g;
         if (callback != null) {
            callback.onAdOpened();
            rewardedAd.g.reportAdImpression();
         }
      }

   }

   @Override
   public void onCanceled() {
      ((CountDownLatch)this.target).countDown();
   }

   @Override
   public void onFailure(Exception exception) {
      ((CountDownLatch)this.target).countDown();
   }

   @Override
   public void onSuccess(Object result) {
      ((CountDownLatch)this.target).countDown();
   }

   @Override
   public void onUserEarnedReward(RewardItem rewardItem) {
      ((RewardHolder)this.target).callback.onUserEarnedReward();
   }

   @Override
   public void onShowAd(AdBundle bundle) {
      // In mode 1 the bundle must be an AdPayload. It is wrapped in a new AdEvent of kind 2 and
      // handed to the wrapped callback, while other modes post a ShowInterAd message instead.
      switch(this.mode) {
      case 1:
         AdPayload payload = (AdPayload)bundle;
         MultiModeCallback delegate = (MultiModeCallback)this.target;
         AdEvent event = new AdEvent();
         event.target = null;
         event.kind = 2;
         event.payload = payload;
         delegate.onShowAd(event);
         break;
      default:
         AdIds adIds = AdConstants.MusicPlayer_OpenAd_B_Enter;
         EventBus.getDefault().post(new InterAdShowMessage(AdAction.ShowInterAd, adIds));
      }

   }

   @Override
   public void onLoadingFinished(boolean adLoaded) {
      // Mode 1 only forwards the flag. Otherwise target is the LoadingActivity, and when an ad
      // loaded the time since its startTime is logged in one-second buckets. For example, 2500 ms
      // is not under 2000 and logs "2_3s", and any time from 5000 ms up logs "5_6s".
      switch(this.mode) {
      case 1:
         ((MultiModeCallback)this.target).onLoadingFinished(adLoaded);
         break;
      default:
         LoadingActivity activity = (LoadingActivity)this.target;
         if (adLoaded) {
            long elapsed = System.currentTimeMillis() - activity.startTime;
            if (elapsed < 3000L) {
               if (elapsed < 2000L) {
                  if (elapsed < 1000L) {
                     AnalyticsLogger.logEvent("enter_loading_ad_time", "0_1s");
                  } else {
                     AnalyticsLogger.logEvent("enter_loading_ad_time", "1_2s");
                  }
               } else {
                  AnalyticsLogger.logEvent("enter_loading_ad_time", "2_3s");
               }
            } else if (elapsed < 5000L) {
               if (elapsed < 4000L) {
                  AnalyticsLogger.logEvent("enter_loading_ad_time", "3_4s");
               } else {
                  AnalyticsLogger.logEvent("enter_loading_ad_time", "4_5s");
               }
            } else {
               AnalyticsLogger.logEvent("enter_loading_ad_time", "5_6s");
            }
         }

         // MainActivity is started and the loading activity finished whether or not an ad loaded.
         Intent intent = new Intent(activity, MainActivity.class);
         activity.startActivity(intent, null);
         activity.finish();
      }

   }

   private final void handleError(Utils2 state) {
   }

   private final void handleWarning(Utils2 state) {
   }

   private final void closeResources() {
   }

   private final void clearState() {
   }

   private final void flushPending() {
   }

   private final void reset() {
   }

   private final void dispose() {
   }

   @Override
   public Object get() {
      // Returns target as stored, whatever type the constructor gave it.
      return this.target;
   }

   public void submitCallback(String token, BillingResult billingResult) {
      // target must be a CompletableResult that is also a ChildHandleSource; the token and billing
      // result are submitted together as one DisconnectEvent.
      ChildHandleSource deferred = (ChildHandleSource)((CompletableResult)this.target);
      deferred.submit(new DisconnectEvent(token, billingResult));
   }

   public void onDocumentStart(Utils2 state) {
   }

   @Override
   public void onUserEarnedReward(PAGRewardItem rewardItem) {
      CompositionCache reward = new CompositionCache(rewardItem, 12);
      // When the rewarded ad has no mediation callback g, the reward is not passed on.
      MediationRewardedAdCallback callback = ((PangleRewardedAd)this.target).g;
      if (callback != null) {
         callback.onUserEarnedReward(reward);
      }

   }
}
