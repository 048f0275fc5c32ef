/*
 * Suspending action that expands mapState and ignores its Te.E_2 argument.
 */
package com.cyralor.app.ui.map

import androidx.compose.material3.SheetState

class MapStateCoroutine(val mapState: SheetState) : suspend (Te.E_2) -> Unit {
    override suspend fun invoke(p1: Te.E_2) {
        mapState.expand()
    }
}
