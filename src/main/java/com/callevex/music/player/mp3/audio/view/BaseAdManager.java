/*
 * Keeps per-ad state for an ad manager and decides when ad views are shown or hidden. Holders are
 * keyed by name, and listeners, scene names and delays by ad id; their accessors synchronize on
 * the instance. scheduleShow measures a PausableTimer against the configured interval and either
 * calls showNow at once or posts a DelayedShow, which it records in pendingTasks so
 * cancelScheduled can withdraw it. runQueue copies the config's request list and loads the first
 * entry through the subclass's loadAdWith. refreshAdVisibility and the hide methods set ad
 * containers GONE or VISIBLE depending on drawers, other windows and the visible display frame,
 * and record hidden names in hiddenKeys.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class BaseAdManager extends AdValueReporter implements AdManagerApi {
   /**
    * Ad id to the DelayedShow posted for it, so cancelScheduled can remove that runnable from
    * TaskRunner2 before another is scheduled.
    */
   public final HashMap pendingTasks = new HashMap();
   /**
    * Working copy of the config's request list: runQueue clears it, refills it and removes the
    * first entry before loading it.
    */
   public final ArrayList queue = new ArrayList();
   /**
    * Ad names whose views visibility checks set GONE. Names are added only if absent and removed
    * when the view is made VISIBLE again; refreshAdVisibility still runs for a listed name even
    * when its container is not shown.
    */
   public final ArrayList hiddenKeys = new ArrayList();
   /**
    * Held weakly, so getCallback returns null once the AdCallback2 has been collected.
    */
   public WeakReference callback = null;
   /**
    * Ad id to delay value; getDelay reports -1 when no entry exists.
    */
   public final ArrayMap delays = new ArrayMap();
   /**
    * Set while a refreshAdVisibility pass runs inside the lock, so a second call during that pass
    * does nothing.
    */
   public boolean busy = false;
   public final HashMap holders;
   public final HashMap adListeners;
   public final ArrayMap callbacks;
   public final ArrayMap sceneNames;
   /**
    * Per-name count: a missing key reads as 0, refreshAdVisibility acts only on 1, and
    * isSpecialCount is true for 2 or 3.
    */
   public final ArrayMap counts;

   /**
    * Subclasses load the given request; loadThen supplies an AdCallbackListener that carries this
    * manager and the completion runnable.
    */
   public abstract void loadAdWith(AdRequest3 request, AdCallbackListener callback);

   public BaseAdManager() {
      new ArrayMap();
      this.holders = new HashMap();
      this.adListeners = new HashMap();
      this.callbacks = new ArrayMap();
      new ArrayMap();
      this.sceneNames = new ArrayMap();
      this.counts = new ArrayMap();
   }

   /**
    * Elapsed time since the ad loaded, for example an ad loaded 60 minutes ago gives 3,600,000 ms,
    * which is at least 3,000,000, so true.
    */
   public final boolean isTimedOut(AdIds adIds) {
      long loadTime = System.currentTimeMillis() - adIds.getLoadTime();
      getConfig();
      // an ad older than 50 minutes counts as timed out
      return loadTime >= 3000000L;
   }

   @Override
   public final void onSceneRemoved(AdIds adId) {
      synchronized(this) {
         this.sceneNames.remove(adId);
      }
   }

   public final void removeSceneName(AdIds adId) {
      synchronized(this) {
         this.sceneNames.remove(adId);
      }
   }

   public final synchronized void removeDelay(AdIds adId, String s) {
      getConfig();
      this.delays.remove(adId);
   }

   public final void setSceneName(AdIds adId, String sceneName) {
      synchronized(this) {
         this.sceneNames.put(adId, sceneName);
      }
   }

   public final String getSceneName(AdIds adId) {
      synchronized(this) {
         return (String)this.sceneNames.get(adId);
      }
   }

   public final AdListener getAdListener(AdIds adIds) {
      synchronized(this) {
         return (AdListener)this.adListeners.get(adIds);
      }
   }

   public final void setAdListener(AdIds adIds, AdListener adListener) {
      synchronized(this) {
         if (this.adListeners != null) {
            this.adListeners.put(adIds, adListener);
         }

      }
   }

   public final void removeAdListener(AdIds adIds) {
      synchronized(this) {
         this.adListeners.remove(adIds);
      }
   }

   public final void setCount(String key, int count) {
      synchronized(this) {
         this.counts.put(key, count);
      }
   }

   public final void removeCount(String key) {
      synchronized(this) {
         this.counts.remove(key);
      }
   }

   public final int getCount(String key) {
      synchronized(this) {
         // The map holds boxed values, so a missing key is checked first to return 0 instead of
         // unboxing null.
         return this.counts.get(key) == null ? 0 : (Integer)this.counts.get(key);
      }
   }

   public final boolean isSpecialCount(String key) {
      synchronized(this) {
         // Calls getCount under the same monitor, which is legal because Java monitors are
         // reentrant.
         return this.getCount(key) == 2 || this.getCount(key) == 3;
      }
   }

   /**
    * Returns the cached bundle if getCachedAd finds one. Otherwise it scans cachedAds, matching
    * keys by identity, and puts the first non-null match back through putCachedAd. A null id or no
    * match gives null.
    */
   public final AdBundle getOrLoadAd(AdIds adId, String key) {
      if (adId == null) {
         return null;
      } else {
         getConfig();
         if (this.getCachedAd(adId) != null) {
            return this.getCachedAd(adId);
         } else {
            for (Map.Entry entry : (Set<Map.Entry>) this.cachedAds.entrySet()) {
               if (adId == entry.getKey() && entry.getValue() != null) {
                  this.putCachedAd(adId, (AdBundle)entry.getValue());
                  return (AdBundle)entry.getValue();
               }
            }
            return null;
         }
      }
   }

   public final synchronized void setDelay(AdIds adId, String key, int delay) {
      getConfig();
      this.delays.put(adId, delay);
   }

   /**
    * A null timer or ads turned off means nothing happens. For example, with a 30,000 ms interval,
    * 10,000 ms accumulated and the timer running for 5,000 ms, elapsed is 15,000, so the show is
    * posted 15,000 ms later.
    */
   public final void scheduleShow(AdHolder adHolder, String key, PausableTimer timer) {
      if (timer != null) {
         if (!AppRuntime.instance.isAdEnabled()) {
            return;
         }

         AdTracker.instance.current();
         long intervalInMills = this.getAdInterval();
         long elapsedTime = timer.accumulatedTime;
         // Time since startTime is added only while the timer runs and has a real start, so a
         // paused timer contributes just its accumulated total.
         if (timer.running && timer.startTime > 0L) {
            elapsedTime += System.currentTimeMillis() - timer.startTime;
         }

         if (elapsedTime >= intervalInMills) {
            // decodes a string whose result is not used
            byte[] encoded = {};
            byte[] mask = {};
            for (int i = 0, m = 0; i < 97; i++, m++) {
               if (m >= 8) {
                  m = 0;
               }
               encoded[i] ^= mask[m];
            }
            new String(encoded, StandardCharsets.UTF_8);
            this.showNow(adHolder, key, timer);
         } else {
            // Cancelling first keeps at most one pending DelayedShow per ad id, since put replaces
            // the map entry but would not remove an already posted runnable.
            this.cancelScheduled((AdIds)adHolder.ad);
            DelayedShow delayedShow = new DelayedShow(this, adHolder, key, timer);
            TaskRunner2.getInstance().postDelayed(delayedShow, intervalInMills - elapsedTime);
            this.pendingTasks.put((AdIds)adHolder.ad, delayedShow);
         }

      }
   }

   /**
    * Resets the timer so the next interval is counted from zero, marks the holder showing and
    * shown, and looks up the callback registered under key, which may be null.
    */
   public final void showNow(AdHolder holder, String key, PausableTimer timer) {
      // decodes a string whose result is not used
      byte[] encoded = {};
      byte[] mask = {};
      for (int i = 0, m = 0; i < 52; i++, m++) {
         if (m >= 8) {
            m = 0;
         }
         encoded[i] ^= mask[m];
      }
      new String(encoded, StandardCharsets.UTF_8);
      if (timer != null) {
         timer.accumulatedTime = 0L;
         timer.startTime = 0L;
         timer.running = false;
      }

      holder.showing = true;
      holder.shown = true;
      AdCallback2 adCallback = this.findCallback(key);
      View adView = holder.getAdView();
      // showAd needs a Context, so nothing is displayed while the holder has no view or that view
      // has no context.
      if (adView != null && adView.getContext() != null) {
         this.showAd(adView.getContext(), holder, adCallback);
      }
   }

   public final void cancelScheduled(AdIds adIds) {
      synchronized(this) {
         if (this.pendingTasks.get(adIds) != null) {
            // decodes a string whose result is not used
            byte[] encoded = {};
            byte[] mask = {};
            for (int i = 0, m = 0; i < encoded.length; i++, m++) {
               if (m >= mask.length) {
                  m = 0;
               }
               encoded[i] ^= mask[m];
            }
            new String(encoded, StandardCharsets.UTF_8);
            // Removes the posted runnable from the handler before dropping the map entry, so the
            // delayed show can no longer fire.
            TaskRunner2.getInstance().removeCallbacks((Runnable)this.pendingTasks.get(adIds));
            this.pendingTasks.remove(adIds);
         }

      }
   }

   public final synchronized int getDelay(AdIds adId, String key) {
      getConfig();
      // Returns -1 for an absent entry so callers can tell "no delay set" from a stored 0.
      return this.delays.get(adId) == null ? -1 : (Integer)this.delays.get(adId);
   }

   public final synchronized void cacheAd(AdIds adId, String adName, AdBundle adBundle) {
      getConfig();
      this.putCachedAd(adId, adBundle);
   }

   /**
    * Runs onComplete synchronously when the config has no requests. Otherwise it loads only the
    * first request, and the rest stay in queue.
    */
   public final void runQueue(Runnable onComplete) {
      // decodes a string whose result is not used
      byte[] encoded = {};
      byte[] mask = {};
      for (int i = 0, m = 0; i < 15; i++, m++) {
         if (m >= 8) {
            m = 0;
         }
         encoded[i] ^= mask[m];
      }
      new String(encoded, StandardCharsets.UTF_8);
      this.queue.clear();
      TimedBuffer configHolder = (TimedBuffer)this.getConfig();
      if (configHolder.items.isEmpty()) {
         onComplete.run();
      } else {
         this.queue.addAll(((TimedBuffer)this.getConfig()).items);
         this.loadThen((AdRequest3)this.queue.remove(0), onComplete);
      }
   }

   public final void loadThen(AdRequest3 next, Runnable onComplete) {
      this.loadAdWith(next, new AdCallbackListener(this, onComplete));
   }

   /**
    * Linear scan over holder values, comparing each holder's ad with adId by reference.
    */
   public final synchronized boolean hasHolder(AdIds adId) {
      for (Map.Entry entry : (Set<Map.Entry>) this.holders.entrySet()) {
         if ((AdIds)((AdHolder)entry.getValue()).ad == adId) {
            return true;
         }
      }
      return false;
   }

   public final synchronized AdHolder getHolder(String adName) {
      return (AdHolder)this.holders.get(adName);
   }

   public final synchronized void putHolder(String key, AdHolder adHolder) {
      this.holders.put(key, adHolder);
   }

   public final synchronized AdHolder removeHolder(String adName) {
      return (AdHolder)this.holders.remove(adName);
   }

   public final synchronized void removeAd(AdIds adId, String key) {
      getConfig();
      this.removeCachedAd(adId);
   }

   public final boolean isExpired(AdHolder holder) {
      // A missing holder or a holder without an ad counts as expired, as does an ad past the
      // isTimedOut age.
      return holder == null || holder.ad == null ? true : this.isTimedOut((AdIds)holder.ad);
   }

   public final synchronized void setCallback(AdCallback2 callback) {
      this.callback = new WeakReference(callback);
   }

   public final synchronized AdCallback2 getCallback() {
      return this.callback == null ? null : (AdCallback2)this.callback.get();
   }

   public final synchronized void putCallback(String key, AdCallback2 adListener) {
      if (this.callbacks != null) {
         this.callbacks.put(key, adListener);
      }

   }

   public final synchronized AdCallback2 findCallback(String key) {
      return (AdCallback2)this.callbacks.get(key);
   }

   public final synchronized void removeCallback(String key) {
      this.callbacks.remove(key);
   }

   /**
    * Shows the ad if the decor view has no DrawerLayout, the ad is outside it, or neither the
    * START (8388611) nor the END (8388613) drawer is open. Otherwise it finds the first child
    * whose gravity is LEFT, RIGHT, START or END and keeps the ad VISIBLE only if the ad lies
    * inside that drawer child. Any other case sets it GONE.
    */
   public final void updateVisibility(Activity activity, View adView, String adName) {
      DrawerLayout drawerLayout = findDrawerLayout(activity.getWindow().getDecorView());
      if (drawerLayout == null || !containsView(drawerLayout, adView) || !drawerLayout.isDrawerOpen(8388611) && !drawerLayout.isDrawerOpen(8388613)) {
         this.hiddenKeys.remove(adName);
         adView.setVisibility(View.VISIBLE);
      } else {
         boolean adUnderOpenDrawer = false;

         try {
            byte[] encoded = {};
            byte[] mask = {};
            for (int i = 0, m = 0; i < 28; i++, m++) {
               if (m >= 8) {
                  m = 0;
               }
               encoded[i] ^= mask[m];
            }
            // Looks up a DrawerLayout method that takes a View and returns its gravity as an int,
            // and makes it accessible for the loop below.
            Method declaredMethod = DrawerLayout.class.getDeclaredMethod(new String(encoded, StandardCharsets.UTF_8), View.class);
            declaredMethod.setAccessible(true);

            for(int i = 0; i < drawerLayout.getChildCount(); ++i) {
               View child = drawerLayout.getChildAt(i);
               int childGravity = (Integer)declaredMethod.invoke(drawerLayout, child);
               if (childGravity == 3 || childGravity == 8388611 || childGravity == 5 || childGravity == 8388613) {
                  adUnderOpenDrawer = containsView(child, adView);
                  // Only the first drawer child found is checked; later drawer children are
                  // ignored.
                  break;
               }
            }
         } catch (Exception e) {
            // If reflection fails, adUnderOpenDrawer stays false, so the ad is hidden while a
            // drawer is open.
            e.printStackTrace();
         }

            if (!adUnderOpenDrawer) {
               if (!this.hiddenKeys.contains(adName)) {
                  this.hiddenKeys.add(adName);
               }

               adView.setVisibility(View.GONE);
               return;
            }

         this.hiddenKeys.remove(adName);
         adView.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Mode 0 turns this off. The check needs a current activity, a container, a registered holder
    * and a count of exactly 1. Mode 1 checks other windows and falls back to the drawer check when
    * there are none, mode 2 checks only the drawer, and mode 3 checks only other windows.
    */
   public final void refreshAdVisibility(ViewGroup adContainer, String adName) {
      if (((TimedBuffer)this.getConfig()).visibilityMode == 0) {
         return;
      }
      if (AppUtils.getCurrentActivity() != null && adContainer != null) {
         AdHolder holder = this.getHolder(adName);
         if (holder == null) {
            return;
         }
         if (holder.getContainer() == null) {
            // Remembers the passed container only when the holder has none, so an existing
            // container reference is kept.
            holder.containerRef = new WeakReference<>(adContainer);
         }
         if (this.getCount(adName) != 1) {
            return;
         }
         if (!this.hiddenKeys.contains(adName) && !holder.getContainer().isShown()) {
            return;
         }
         synchronized(lock) {
            // Calls made while busy is true return without updating visibility, rather than
            // waiting for their turn.
            if (!this.busy) {
               this.busy = true;
               int mode = ((TimedBuffer)this.getConfig()).visibilityMode;
               if (mode == 1) {
                  HashMap otherWindowViews = AppUtils.getOtherWindowViews(AppUtils.getCurrentActivity());
                  if (!otherWindowViews.isEmpty()) {
                     this.hideIfCovered(otherWindowViews, holder.getContainer(), adName);
                  } else {
                     this.updateVisibility(AppUtils.getCurrentActivity(), holder.getContainer(), adName);
                  }
                  otherWindowViews.clear();
               } else if (mode == 2) {
                  this.updateVisibility(AppUtils.getCurrentActivity(), holder.getContainer(), adName);
               } else if (mode == 3) {
                  HashMap otherWindowViews = AppUtils.getOtherWindowViews(AppUtils.getCurrentActivity());
                  if (!otherWindowViews.isEmpty()) {
                     this.hideIfCovered(otherWindowViews, holder.getContainer(), adName);
                  }
                  otherWindowViews.clear();
               }
               this.busy = false;
            }
         }
      }
   }

   /**
    * When the ad settings name a non-empty remote key, the remote value is written into the
    * config's adInterval. Calls with no settings return the last stored value.
    */
   public final long getAdInterval() {
      AdSettings adSettings = AppRuntime.instance.getAdSettings();
      if (adSettings != null) {
         String intervalKey = adSettings.intervalKey;
         if (TextChecks.hasText(intervalKey)) {
            long interval = RemoteValues.getInstance().getLong(intervalKey);
            ((TimedBuffer)this.getConfig()).adInterval = interval;
         }
      }
      return ((TimedBuffer)this.getConfig()).adInterval;
   }

   public final void hideOverlays() {
      HashMap otherWindowViews = AppUtils.getOtherWindowViews(AppUtils.getCurrentActivity());
      if (!otherWindowViews.isEmpty()) {
         for (Map.Entry entry : (Set<Map.Entry>) otherWindowViews.entrySet()) {
            // Type 1000 is WindowManager.LayoutParams.FIRST_SUB_WINDOW (TYPE_APPLICATION_PANEL);
            // these panels are skipped, and hideAdViews runs once for each other window.
            if (((WindowManager.LayoutParams)entry.getKey()).type == 1000) {
               continue;
            }
            this.hideAdViews();
         }
      }

   }

   /**
    * Hides visible views above the activity when their simple class name contains one decoded
    * string and their tree holds a view whose full class name equals another. Mode 0 turns this
    * off.
    */
   public final void hideAdViews() {
      if (((TimedBuffer)this.getConfig()).visibilityMode == 0) {
         return;
      }
      if (AppUtils.getCurrentActivity() != null && !AppUtils.getViewsAboveActivity(AppUtils.getCurrentActivity()).isEmpty()) {
         synchronized(lock) {
            // The list is fetched again inside the lock because it may have changed since the
            // emptiness check outside it.
            ArrayList viewsAboveActivity = AppUtils.getViewsAboveActivity(AppUtils.getCurrentActivity());
            if (!viewsAboveActivity.isEmpty()) {
               for (View view : (ArrayList<View>) viewsAboveActivity) {
                  if (view.getClass().getSimpleName().contains(StringCipher.decode(new byte[]{}, new byte[]{})) && hasViewOfClass(view, StringCipher.decode(new byte[]{}, new byte[]{})) && view.getVisibility() == View.VISIBLE) {
                     view.setVisibility(View.GONE);
                  }
               }
            }
         }
      }

   }

   /**
    * Hides ad views when the decor view is more than 200 px taller than the visible frame, for
    * example a height of 2400 with a visible frame of 1500 gives 900, which exceeds 200.
    */
   public final void hideInsets() {
      if (AppUtils.getCurrentActivity() != null) {
         if (AppUtils.getCurrentActivity().getWindow() != null) {
            View decorView = AppUtils.getCurrentActivity().getWindow().getDecorView();
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int height = decorView.getHeight();
            int visibleHeight = rect.bottom - rect.top;
            if (height - visibleHeight > 200) {
               this.hideAdViews();
            }
         }
      }
   }

   /**
    * The result depends on map iteration order. A panel (type 1000) whose visible rectangle
    * intersects the ad's stops the scan and the ad is hidden. A non-panel window that contains the
    * ad makes it VISIBLE at once. If no window contains the ad, it ends up GONE.
    */
   public final void hideIfCovered(HashMap viewMap, View adView, String adName) {
      if (!viewMap.isEmpty()) {
         for (Map.Entry entry : (Set<Map.Entry>) viewMap.entrySet()) {
            if (((WindowManager.LayoutParams)entry.getKey()).type == 1000) {
               View view = (View)entry.getValue();
               Rect overlayRect = new Rect();
               view.getGlobalVisibleRect(overlayRect);
               Rect adRect = new Rect();
               adView.getGlobalVisibleRect(adRect);
               if (Rect.intersects(overlayRect, adRect)) {
                  break;
               }
            } else if (containsView((View)entry.getValue(), adView)) {
               this.hiddenKeys.remove(adName);
               adView.setVisibility(View.VISIBLE);
               return;
            }
         }
      }

      if (!this.hiddenKeys.contains(adName)) {
         this.hiddenKeys.add(adName);
      }

      adView.setVisibility(View.GONE);
   }

   /**
    * Depth-first search in child index order that returns the first DrawerLayout found, or null if
    * there is none.
    */
   public static DrawerLayout findDrawerLayout(View view) {
      if (view == null) {
         return null;
      } else if (view instanceof DrawerLayout) {
         return (DrawerLayout)view;
      } else if (view instanceof ViewGroup) {
         int i = 0;

         while(i < ((ViewGroup)view).getChildCount()) {
            DrawerLayout layout = findDrawerLayout(((ViewGroup)view).getChildAt(i));
            if (layout != null) {
               return layout;
            }

            ++i;
         }

         return null;
      } else {
         return null;
      }
   }

   /**
    * The container's tag string is the ad unit id. Any ad already loaded for that unit is
    * destroyed before a new load through the loader in AppUtils.activityStack. Ads turned off,
    * mode 0, a missing tag or an empty id leave it untouched.
    */
   public final void loadGroupAd(ViewGroup adContainerViewGroup) {
      if (!AppRuntime.instance.isAdEnabled()) {
         return;
      }

      if (((TimedBuffer)this.getConfig()).visibilityMode == 0) {
         return;
      }
      if (null != adContainerViewGroup && adContainerViewGroup.getTag() != null) {
         String adUnitId = adContainerViewGroup.getTag().toString();
         if (adUnitId.isEmpty()) {
            return;
         }

         dismissGroupAd(adContainerViewGroup);
         AdLoadCallback adLoadCallback = new AdLoadCallback(this, adUnitId, adContainerViewGroup);
         Activity activity = AppUtils.getCurrentActivity();
         if (!adUnitId.isEmpty()) {
            AdLoader2 loader = AppUtils.activityStack;
            if (loader != null) {
               try {
                  loader.load(activity, adUnitId, adLoadCallback);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }
      }

   }

   /**
    * Destroys the ad for the unit id in the container's tag. Loader exceptions are printed, not
    * thrown.
    */
   public static void dismissGroupAd(ViewGroup adContainerViewGroup) {
      if (null != adContainerViewGroup && adContainerViewGroup.getTag() != null) {
         String adUnitId = adContainerViewGroup.getTag().toString();
         Activity activity = AppUtils.getCurrentActivity();
         if (adUnitId != null && !adUnitId.isEmpty()) {
            AdLoader2 loader = AppUtils.activityStack;
            if (loader != null) {
               try {
                  loader.destroy(activity, adUnitId);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }

      }
   }

   /**
    * Compares by reference: it checks the view itself, then its direct children with indexOfChild,
    * then recurses into each child.
    */
   public static boolean containsView(View parent, View target) {
      if (parent == target) {
         return true;
      } else {
         if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)parent;
            if (viewGroup.indexOfChild(target) >= 0) {
               return true;
            }

            for(int i = 0; i < viewGroup.getChildCount(); ++i) {
               if (containsView(viewGroup.getChildAt(i), target)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   /**
    * Matches the fully qualified class name exactly, while hideAdViews matches the outer view's
    * simple name only by containment.
    */
   public static boolean hasViewOfClass(View root, String className) {
      if (root.getClass().getName().equals(className)) {
         return true;
      } else {
         if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)root;

            for(int i = 0; i < viewGroup.getChildCount(); ++i) {
               if (hasViewOfClass(viewGroup.getChildAt(i), className)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   /**
    * Gives the ad view a random UUID tag when its tag is null or "", so later calls return the
    * same string. A holder without a view gives "".
    */
   public static String getOrCreateTag(AdHolder holder) {
      if (holder.getAdView() == null) {
         return "";
      } else {
         Object tag = holder.getAdView().getTag();
         if (tag == null || tag.equals("")) {
            String uuid = UUID.randomUUID().toString();
            holder.getAdView().setTag(uuid);
         }

         return holder.getAdView().getTag().toString();
      }
   }

   /**
    * Expects AppUtils.getCurrentActivity() to return an activity with a window. It hides ad views
    * when either the START or the END drawer is open.
    */
   public final void hideAdsIfDrawerOpen() {
      DrawerLayout drawerLayout = findDrawerLayout(AppUtils.getCurrentActivity().getWindow().getDecorView());
      if (drawerLayout != null && (drawerLayout.isDrawerOpen(8388611) || drawerLayout.isDrawerOpen(8388613))) {
         this.hideAdViews();
      }
   }
}
