// Stands in for the minified Compose foundation-layout name `S.B_2`: ColumnScope (the receiver of a
// Column's content; `B_2.a(modifier, weight)` is its weight modifier).
package S

typealias B_2 = androidx.compose.foundation.layout.ColumnScope
