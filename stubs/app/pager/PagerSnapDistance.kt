// Stands in for the made-up name `app.pager.PagerSnapDistance` as app/ui/UiHelpers.kt builds it with no
// argument: foundation's default PagerSnapDistance.atMost(1) (one page per fling).
package app.pager

import androidx.compose.foundation.pager.PagerSnapDistance as LibraryPagerSnapDistance

class PagerSnapDistance : LibraryPagerSnapDistance by LibraryPagerSnapDistance.atMost(1)
