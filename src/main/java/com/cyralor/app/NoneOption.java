/*
 * Serializable singleton option meaning none: every NoneOption is equal to every other, hashes to
 * one constant and prints as None.
 */
package com.cyralor.app;

import org.jetbrains.annotations.NotNull;

import app.navigation2.DefaultValueFactory;

@kotlinx.serialization.Serializable
public final class NoneOption implements SealedOption {
    @NotNull
    public static final NoneOption INSTANCE = new NoneOption();
    /**
     * The serializer is created on first use. PUBLICATION mode lets several threads run the
     * factory at once, but every caller gets the first value stored.
     */
    public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(23));

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -196345776;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
