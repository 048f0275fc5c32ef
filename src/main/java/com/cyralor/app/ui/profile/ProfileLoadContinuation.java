/*
 * Resume point for the suspending collect on MultiCaseSuspendAdapter. On resume it stores the
 * value in result, ORs Integer.MIN_VALUE into state, and calls collect(null, this) again. Example:
 * state 1 becomes 0x80000001, which is negative.
 */
package com.cyralor.app.ui.profile;

import com.cyralor.app.ui.folder.edit.MultiCaseSuspendAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileLoadContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final MultiCaseSuspendAdapter repository;

    public ProfileLoadContinuation(MultiCaseSuspendAdapter repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.collect(null, this);
    }
}
