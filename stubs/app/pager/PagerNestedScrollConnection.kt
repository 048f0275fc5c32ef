// Stands in for the made-up name `app.pager.PagerNestedScrollConnection`: foundation's pager nested scroll
// connection (DefaultPagerNestedScrollConnection(state, Orientation.Horizontal), what
// PagerDefaults.pageNestedScrollConnection remembers). The library class is private to its file, so it is
// made through its constructor by reflection.
package app.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

class PagerNestedScrollConnection(state: PagerState) : NestedScrollConnection by create(state) {
    private companion object {
        fun create(state: PagerState): NestedScrollConnection {
            val constructor = Class.forName("androidx.compose.foundation.pager.DefaultPagerNestedScrollConnection")
                .getDeclaredConstructor(PagerState::class.java, Orientation::class.java)
            constructor.isAccessible = true
            return constructor.newInstance(state, Orientation.Horizontal) as NestedScrollConnection
        }
    }
}
