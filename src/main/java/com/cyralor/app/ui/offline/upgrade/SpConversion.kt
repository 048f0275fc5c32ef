package com.cyralor.app.ui.offline.upgrade

import androidx.compose.ui.unit.Density

/**
 * Density.toSp(Int) and the TextUnit it returns are an inline class, which Java cannot call or
 * box; router kind 21 converts through here and gets the boxed TextUnit.
 */
object SpConversion {
    @JvmStatic
    fun toSp(density: Density, px: Int): Any = with(density) { px.toSp() }
}
