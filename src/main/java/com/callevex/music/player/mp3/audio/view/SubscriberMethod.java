/*
 * Describes one event-subscriber method: the reflected Method, its event type, thread mode,
 * priority and sticky flag. Equality compares a lazily built text key, while hashCode uses the
 * Method's own hash.
 */
package com.callevex.music.player.mp3.audio.view;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
   public final Method method;
   public final ThreadMode threadMode;
   public final Class eventType;
   public final int priority;
   public final boolean sticky;
   public String cachedKey;

   public SubscriberMethod(Method method, Class eventType, ThreadMode threadMode, int priority, boolean sticky) {
      this.method = method;
      this.threadMode = threadMode;
      this.eventType = eventType;
      this.priority = priority;
      this.sticky = sticky;
   }

   /**
    * Synchronized so concurrent first callers build cachedKey only once. For class a.B, method
    * onEvent and event type a.E, the key is "a.B#onEvent(a.E", without a closing parenthesis.
    */
   public final synchronized void buildCacheKey() {
      if (this.cachedKey == null) {
         StringBuilder builder = new StringBuilder(64);
         StringBuilder prefix = builder.append(this.method.getDeclaringClass().getName()).append('#').append(this.method.getName()).append('(');
         String eventTypeName = this.eventType.getName();
         this.cachedKey = prefix.append(eventTypeName).toString();
      }

   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj instanceof SubscriberMethod) {
         // Both keys are built before comparing, since cachedKey stays null until first needed.
         this.buildCacheKey();
         SubscriberMethod anotherMethod = (SubscriberMethod)obj;
         anotherMethod.buildCacheKey();
         boolean same = this.cachedKey.equals(anotherMethod.cachedKey);
         return same;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Equal keys mean the same declaring class and method name, and Method.hashCode depends only
      // on those two, so equal objects always get equal hashes.
      return this.method.hashCode();
   }
}
