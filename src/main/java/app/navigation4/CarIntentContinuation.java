/*
 * Continuation that saves the resumed value in result and re-enters
 * CarIntentActivity.handleNavigationIntent with a null Intent, passing itself along with its
 * intent, pendingActivity and resumeState fields.
 */
package app.navigation4;

import android.content.Intent;

import com.cyralor.app.car.CarIntentActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CarIntentContinuation extends ContinuationImpl {
    public final CarIntentActivity activity;
    public Intent intent;
    public CarIntentActivity pendingActivity;
    public int resumeState;
    public Object result;

    public CarIntentContinuation(CarIntentActivity carIntentActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = carIntentActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in only the sign bit and keeps the low bits, so a resumeState of 1 becomes
        // -2147483647.
        this.resumeState |= Integer.MIN_VALUE;
        return CarIntentActivity.handleNavigationIntent(this.activity, null, this);
    }
}
