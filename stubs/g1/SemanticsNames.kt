// Stands in for the minified Compose UI semantics names app/util4/ComposeJsonUtils.kt (setCollectionItemInfo, the
// library's SemanticsUtils) names: `g1.o` = SemanticsNode, `g1.r_2` = SemanticsProperties, `g1.b` =
// CollectionInfo. Their members are in stubs/app/util4/ComposeJsonUtilsMembers.kt.
package g1

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

typealias o = SemanticsNode

typealias r_2 = SemanticsProperties

typealias b = CollectionInfo
