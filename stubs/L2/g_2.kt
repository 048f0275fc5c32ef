// Stands in for the minified Navigation name `L2.g_2`: the navOptions { } builder of
// androidx.navigation (NavOptionsBuilderKt); `f` builds the options from a builder block. (`p` on
// L2.K_2, navigate(route, options), is an extension in the calling package: stubs/app/navigation.)
package L2

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

object g_2 {
    fun f(optionsBuilder: (NavOptionsBuilder) -> Any?): NavOptions = navOptions { optionsBuilder(this) }
}
