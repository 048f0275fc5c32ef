package com.cyralor.app;

import org.jetbrains.annotations.NotNull;

/**
 * Companion exposes AuthFragmentHolder.INSTANCE to code that reaches it through SealedOption.
 */
@pf.h_2
public interface SealedOption {
    @NotNull
    AuthFragmentHolder Companion = AuthFragmentHolder.INSTANCE;
}
