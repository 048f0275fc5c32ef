// Stands in for the minified Compose name `T.q_2`: androidx.compose.foundation.lazy.LazyListLayoutInfo.
package T

import androidx.compose.foundation.lazy.LazyListLayoutInfo

typealias q_2 = LazyListLayoutInfo
