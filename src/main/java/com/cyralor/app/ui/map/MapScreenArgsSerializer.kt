package com.cyralor.app.ui.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * MapScreenArgs' sealed serializer, as the generated nav args hold it (MainHomeScreenNavArgsMap):
 * it lists NoneState (a Java class, left out of the plugin's sealed serializer) beside the Kotlin
 * subclasses, subclass and serializer paired by position.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object MapScreenArgsSerializer : KSerializer<MapScreenArgs> by SealedClassSerializer(
    "com.cyralor.app.ui.map.MapScreenArgs",
    MapScreenArgs::class,
    arrayOf(NoneState::class, OpenFolder::class, OpenScout::class, OpenTrail::class, Zoom::class),
    arrayOf(
        NoneState.INSTANCE.serializer() as KSerializer<NoneState>,
        OpenFolder.serializer(), OpenScout.serializer(), OpenTrail.serializer(), ZoomSerializer
    )
)
