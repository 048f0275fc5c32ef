// Stands in for androidx.compose.foundation.lazy.LazyListScope under the made-up name
// app.ui.lists.PermissiveScope (the scope app.sync.StateUpdateLambda kind 10 adds the edit screen's items to).
package app.ui.lists

typealias PermissiveScope = androidx.compose.foundation.lazy.LazyListScope
