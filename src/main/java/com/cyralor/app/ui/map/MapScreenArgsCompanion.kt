/*
 * Map screen arguments are encoded by MapScreenArgsSerializer, and subtypes keep prefixed serial
 * names.
 */
package com.cyralor.app.ui.map

import kotlinx.serialization.Serializable

@Serializable(with = MapScreenArgsSerializer::class)
sealed interface MapScreenArgs
