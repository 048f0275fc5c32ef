/*
 * Provides a sealed-class serializer for MainHomeScreenNavArgs that covers both Account and None.
 */
package com.cyralor.app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

object MainHomeScreenNavArgsSerializer {

    /**
     * Subclasses and serializers are paired by index, so the two arrays must stay in the same
     * order; None is serialized as an object with no fields.
     */
    fun serializer(): KSerializer<MainHomeScreenNavArgs> = SealedClassSerializer(
        "com.cyralor.app.MainHomeScreenNavArgs",
        MainHomeScreenNavArgs::class,
        arrayOf(
            MainHomeScreenNavArgs.Account::class,
            MainHomeScreenNavArgs.None::class
        ),
        arrayOf(
            MainHomeScreenNavArgs.Account.serializer(),
            ObjectSerializer(
                "com.cyralor.app.MainHomeScreenNavArgs.None",
                MainHomeScreenNavArgs.None,
                arrayOf()
            )
        ),
        arrayOf()
    )
}
