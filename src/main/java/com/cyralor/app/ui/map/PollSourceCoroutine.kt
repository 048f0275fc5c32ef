/*
 * Calls flingCollapse on the given SheetState when run is invoked.
 */
package com.cyralor.app.ui.map

import app.dialog.SheetState

class PollSourceCoroutine(private val source: SheetState) {

    suspend fun run() {
        source.flingCollapse()
    }
}
