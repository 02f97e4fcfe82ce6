/*
 * Suspend lambda that initialises the helper's VIP state. It suspends on the repository's
 * startConnection and takes the VipStatus that call returns. From that status, the listener
 * registry, the repository and the config's label source, it builds a VipStateManager and stores
 * it in the helper's vipState. The repository must be set before this runs: a null repository
 * throws an uninitialized-property exception both before connecting and again after resuming.
 */
package app.billing;

import com.callevex.music.player.mp3.audio.view.VipStatusListener;
import com.callevex.music.player.mp3.audio.view.BillingHelper;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import app.billing.vip.ListenerRegistry;
import com.callevex.music.player.mp3.audio.view.BillingInitData;

import app.billing2.BillingDelegate;
import app.billing2.PurchaseRepository;
import app.billing.vip.VipStateManager;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.callevex.music.player.mp3.audio.view.VipStatus;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$4", f = "BillingPayManagerProxy.kt", l = 145, m = "invokeSuspend")
public final class PayManagerInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final BillingHelper proxy;
   public final BillingInitData config;

   public PayManagerInitCoroutine(BillingHelper proxy, BillingInitData config, Continuation continuation) {
      super(2, continuation);
      this.proxy = proxy;
      this.config = config;
   }

   @Override
   public final Continuation create(Object paramObject, Continuation continuation) {
      return new PayManagerInitCoroutine(proxy, config, continuation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      return ((PayManagerInitCoroutine) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
      case 0:
         ResultKt.throwOnFailure(object);
         PurchaseRepository data = this.proxy.repository;
         // The repository is a late-initialised property; reaching here before it is assigned
         // throws instead of connecting.
         if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
            throw null;
         }

         this.label = 1;
         // The lambda itself is passed as the continuation. If startConnection suspends, its
         // eventual result comes back as the object argument of the next invokeSuspend, with label
         // already 1.
         object = data.startConnection(this);
         if (object == coroutineSingletons) {
            return coroutineSingletons;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(object);
         break;
      default:
         throw new IllegalStateException(ByteStrings.decode(new byte[]{}, new byte[]{}));
      }

      // Both paths arrive with object holding the startConnection result; a value of any other
      // type would fail this cast with ClassCastException.
      VipStatus vipInfo = (VipStatus) object;
      BillingHelper data2 = this.proxy;
      Object sharedState = VipStateManager.properties;
      BillingHelper holder = this.proxy;
            // The registry comes from a Kotlin Lazy, so getValue creates it on first use and
            // returns the same instance afterwards.
            ListenerRegistry store = (ListenerRegistry) ((Lazy) holder.lazyHolder).getValue();
      // The repository is read again after resuming, because the field may have changed while the
      // coroutine was suspended.
      PurchaseRepository delegate = this.proxy.repository;
      if (delegate == null) {
         Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
         throw null;
      }
      VipStatusListener adLabelSource = config.labelSource;

      // Each completion of this coroutine replaces any earlier vipState with a new manager.
      data2.vipState = new VipStateManager(store, vipInfo, delegate, adLabelSource);
      return Unit.INSTANCE;
   }
}
