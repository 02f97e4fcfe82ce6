package app.billing;

import com.callevex.music.player.mp3.audio.view.AdLabelSource;
import com.callevex.music.player.mp3.audio.view.BillingHelper;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.CoroutineScope;
import com.callevex.music.player.mp3.audio.view.CoroutineSingletons;
import com.callevex.music.player.mp3.audio.view.CoroutineUtils;
import com.callevex.music.player.mp3.audio.view.DebugMetadata;
import com.callevex.music.player.mp3.audio.view.Function2;
import com.callevex.music.player.mp3.audio.view.Lazy2;
import app.billing.vip.ListenerRegistry;
import com.callevex.music.player.mp3.audio.view.PayConfig;
import com.callevex.music.player.mp3.audio.view.StringUtil2;
import com.callevex.music.player.mp3.audio.view.SuspendLambda;
import com.callevex.music.player.mp3.audio.view.UnitValue;
import com.callevex.music.player.mp3.audio.view.VipInfo;

import app.billing2.BillingDelegate;
import app.billing2.PurchaseRepository;
import app.billing.vip.VipStateManager;
import app.billing.vip.VipStateStore;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$4", f = "BillingPayManagerProxy.kt", l = 145, m = "invokeSuspend")
public final class PayManagerInitCoroutine extends SuspendLambda implements Function2 {
   public int label;
   public final BillingHelper proxy;
   public final PayConfig config;

   public PayManagerInitCoroutine(BillingHelper proxy, PayConfig config, Continuation continuation) {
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
      return ((PayManagerInitCoroutine) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
      case 0:
         CoroutineUtils.throwOnFailure(object);
         PurchaseRepository data = this.proxy.delegate;
         if (data == null) {
            StringUtil2.throwUninitializedProperty(ByteTextHelper.codec, new byte[]{}, new byte[]{});
            throw null;
         }

         this.label = 1;
         object = data.startConnection(this);
         if (object == coroutineSingletons) {
            return coroutineSingletons;
         }
         break;
      case 1:
         CoroutineUtils.throwOnFailure(object);
         break;
      default:
         throw new IllegalStateException(ByteStrings.decode(new byte[]{}, new byte[]{}));
      }

      VipInfo vipInfo = (VipInfo) object;
      BillingHelper data2 = this.proxy;
      Object sharedState = VipStateManager.sharedState;
      BillingHelper holder = this.proxy;
      ListenerRegistry registry = BillingHelper.registry;
      VipStateStore store = (VipStateStore) ((Lazy2) holder.listenersHolder).getValue();
      BillingDelegate delegate = this.proxy.delegate;
      if (delegate == null) {
         StringUtil2.throwUninitializedProperty(ByteTextHelper.codec, new byte[]{}, new byte[]{});
         throw null;
      }
      AdLabelSource adLabelSource = config.label;

      data2.vipManager = new VipStateManager(store, vipInfo, delegate, adLabelSource);
      return UnitValue.INSTANCE;
   }
}
