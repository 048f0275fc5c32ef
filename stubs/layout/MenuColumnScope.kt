// Stands in for the made-up name `layout.MenuColumnScope`: the ColumnScope of a material3 DropdownMenu's content.
package layout

typealias MenuColumnScope = androidx.compose.foundation.layout.ColumnScope
