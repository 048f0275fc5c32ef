package com.cyralor.app;

public final class InstanceProvider implements Fd.d_2 {
    @Override
    public final Object get() {
        // Returns a new RetainedLifecycleImpl instance on every call to get().
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
