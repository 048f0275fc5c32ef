/*
 * Suspend block that records, without suspending, that Android Auto was opened. It sends an
 * "AndroidAuto Open" event with has_android_auto set to true through the default tracker, then
 * writes the same flag as a custom Klaviyo profile attribute. create builds a fresh instance for
 * the same NavigationScreen, and invoke runs create and then invokeSuspend, so each launch works
 * on its own continuation.
 */
package app.navigation4;

import app.analytics2.Tracker;
import app.analytics2.Trackers;
import app.common2.AnalyticsEvent;
import app.serial.FolderDetailsKt;
import app.ui.common.Analytics;
import com.klaviyo.analytics.Klaviyo;
import com.klaviyo.analytics.model.ProfileKey;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AndroidAutoAnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationScreen viewModel;

    public AndroidAutoAnalyticsCoroutine(NavigationScreen navigationScreen, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.viewModel = navigationScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AndroidAutoAnalyticsCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AndroidAutoAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FolderDetailsKt.throwOnFailure(obj);
        this.viewModel.analytics.getClass();
        Tracker tracker = Trackers.DEFAULT;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.TUTORIAL_BEGIN;
        // The event carries the flag as a Boolean, while the profile attribute below stores it as
        // the string "true".
        Analytics.track(tracker, "AndroidAuto Open", null, null, null, MapsKt.mapOf(new Pair<>("has_android_auto", Boolean.TRUE)), 46);
        Klaviyo.INSTANCE.setProfileAttribute(new ProfileKey.CUSTOM("has_android_auto"), "true");
        return Unit.INSTANCE;
    }
}
