package app.ui.content

import androidx.compose.material3.SheetState

class DelayedResumeJob(private val controller: SheetState) {

    suspend fun run() {
        // run returns only after flingCollapse returns.
        controller.flingCollapse()
    }
}
