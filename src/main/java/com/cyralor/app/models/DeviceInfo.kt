/*
 * Carries one density value; @Keep keeps shrinking from removing or renaming it.
 */
package com.cyralor.app.models

import androidx.annotation.Keep

import z8.b

@Keep
data class DeviceInfo(
    @b("density")
    val density: Float,
)
