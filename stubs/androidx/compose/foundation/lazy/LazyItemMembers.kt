// LazyItemScope.animateItem(modifier) with its defaults, in the compiled static form `a(scope, modifier)`
// that app/faq/list calls on the minified name a_2 (LazyItemScope).
package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

fun a(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
