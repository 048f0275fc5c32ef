package com.cyralor.app.ui.profile

import app.model2.StoreType

/**
 * The switch table of the profile screen's `when` over StoreType: each store's ordinal gives its branch
 * number, counted from 1 in declaration order (PLAY_STORE 1, WEBSITE 2).
 */
object StoreTypeMapping {
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray = IntArray(StoreType.entries.size) { it + 1 }
}
