// Stands in for the made-up names in `animation` that app/faq/list/LazyItemLambda.kt (kind 0: navigation-compose
// 2.8's NavHost transition spec) gives Compose animation's classes: NONE = EnterTransition.None/ExitTransition.None.
package animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform

val EnterTransition.Companion.NONE: EnterTransition get() = EnterTransition.None

val ExitTransition.Companion.NONE: ExitTransition get() = ExitTransition.None
