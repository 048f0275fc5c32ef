package com.cyralor.app;

import org.jetbrains.annotations.NotNull;

import serializers.SerializerSupplier;

/**
 * A stateless SealedOption. Every NoneOption equals every other, so hashCode returns one constant.
 */
@pf.h_2
public final class NoneOption implements SealedOption {
    @NotNull
    public static final NoneOption INSTANCE = new NoneOption();
    public static final Object serializerLazy = we.o.a(we.p_2.PUBLICATION, new SerializerSupplier(23));

    @NotNull
    public final pf.a_2 serializer() {
        return (pf.a_2) ((we.m_2) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any NoneOption instance counts as equal, not only INSTANCE.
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
