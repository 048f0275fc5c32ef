package app.reflect

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Creates a [KTypeProjection] with the [KVariance.INVARIANT] variance for the given [type].
 */
public fun invariantProjection(type: KType): KTypeProjection =
    KTypeProjection(variance = KVariance.INVARIANT, type = type)
