/*
 * Singleton map screen argument with no data. All NoneState objects are equal, hashCode is
 * constant and toString gives "None". Its serializer is made lazily from a DefaultValueFactory on
 * first request and then reused.
 */
package com.cyralor.app.ui.map;

import app.navigation2.DefaultValueFactory;
import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class NoneState implements MapScreenArgs {
    @NotNull
    public static final NoneState INSTANCE = new NoneState();
    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but only one result is
     * kept and returned from then on.
     */
    public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(27));

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        // The cast assumes the factory yields a KSerializer; any other type throws
        // ClassCastException here.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneState)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1878717913;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "None";
    }
}
