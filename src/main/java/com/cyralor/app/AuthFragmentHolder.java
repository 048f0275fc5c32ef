package com.cyralor.app;

/**
 * SealedOption's companion (SealedOption.Companion). The options travel through
 * MainHomeArgType.OptionSerializer, so it holds nothing of its own.
 */
public final class AuthFragmentHolder {
    public static final AuthFragmentHolder INSTANCE = new AuthFragmentHolder();

    private AuthFragmentHolder() {
    }
}
