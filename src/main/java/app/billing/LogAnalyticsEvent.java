/*
 * Sends one Firebase Analytics event. Its name joins category and action with an underscore, and
 * its parameters are the given Bundle. The body has no suspension point, so it finishes on the
 * first invokeSuspend call and returns Unit.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class LogAnalyticsEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String category;
    public final Context context;
    public final Bundle params;

    public final String action;

    // The four event inputs are kept in final fields so that create and invoke can copy them into
    // each fresh instance.
    public LogAnalyticsEvent(String category, String action, Bundle bundle, Context context, Continuation continuation) {
        super(2, continuation);
        this.category = category;
        this.action = action;
        this.params = bundle;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LogAnalyticsEvent(this.category, this.action, this.params, this.context, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // The new instance is run at once with Unit as its resume value.
        return new LogAnalyticsEvent(this.category, this.action, this.params, this.context, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(resumeValue);
        // The analytics instance is looked up from the context on every run rather than kept in a
        // field.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.context);
        // Example: category "billing" and action "done" give the event name "billing_done".
        String eventName = this.category + "_" + this.action;
        Bundle bundle = this.params;
        instance.logEvent(eventName, bundle);
        return Unit.INSTANCE;
    }
}
