package com.cyralor.app.ui.map

import ids.FolderId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Map screen navigation argument; the serial name keeps the MapScreenArgs prefix.
@Serializable
@SerialName("com.cyralor.app.ui.map.MapScreenArgs.OpenFolder")
data class OpenFolder(
    val id: FolderId
) : MapScreenArgs
