package com.cyralor.app;

public final class InstanceProvider implements Fd.d_2 {
    @Override
    public final Object get() {
        // Returns a new Bd.i_2 instance on every call to get().
        return new Bd.i_2();
    }
}
