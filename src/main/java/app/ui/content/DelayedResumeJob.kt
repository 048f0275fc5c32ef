/*
 * Suspends until one flingCollapse call on the held sheet state completes.
 */
package app.ui.content

import app.dialog.SheetState

class DelayedResumeJob(private val controller: SheetState) {

    suspend fun run() {
        controller.flingCollapse()
    }
}
