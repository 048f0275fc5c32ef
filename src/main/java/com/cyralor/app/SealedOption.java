/*
 * Serializable interface for options such as NoneOption; its Companion refers to
 * AuthFragmentHolder.INSTANCE.
 */
package com.cyralor.app;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public interface SealedOption {
    @NotNull
    AuthFragmentHolder Companion = AuthFragmentHolder.INSTANCE;
}
