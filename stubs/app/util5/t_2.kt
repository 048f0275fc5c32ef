// Stands in for the minified navigation-compose name `app.util5.t_2` (also `v3.t_2`): NavGraphBuilderKt; its
// `n` is NavGraphBuilder.composable(route, arguments, deepLinks, enter/exit/popEnter/popExit transitions,
// sizeTransform, content), the transitions untyped and the content a composable lambda object. The same minified
// class holds the app's option picker in compiled form, `a(label, selected, options, onSelect, composer, changed)`:
// a read-only field showing the selected option under its label, whose menu lists the options. `k` =
// VelocityTracker.addPointerInputChange and `I` = rememberSaveableStateHolder (R8 merged them here).
@file:Suppress("UNCHECKED_CAST")

package app.util5

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object t_2 {
    @JvmStatic
    fun n(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>,
        deepLinks: List<NavDeepLink>,
        enterTransition: Function1<*, *>?,
        exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?,
        sizeTransform: Function1<*, *>?,
        content: Any,
    ) {
        builder.composable(
            route,
            arguments,
            deepLinks,
            enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
            exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
            popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
            popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
            sizeTransform as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?,
            v0.asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
        )
    }

    /**
     * The changed argument is ignored in this stub, and the picker body always runs with 0, unlike
     * a Compose-compiled composable, which reads those bits to skip recomposition when its
     * arguments are unchanged.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun a(label: String?, selected: String?, options: List<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            var expanded by remember { mutableStateOf(false) }
            ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
                OutlinedTextField(
                    value = selected.orEmpty(),
                    onValueChange = {},
                    readOnly = true,
                    label = { Text(label.orEmpty()) },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) },
                    modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
                )
                ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    for (option in options) {
                        DropdownMenuItem(text = { Text(option.toString()) }, onClick = {
                            expanded = false
                            (onSelect as Function1<Any?, Any?>).invoke(option)
                        })
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** VelocityTracker.addPointerInputChange(change). */
    @JvmStatic
    fun k(tracker: androidx.compose.ui.input.pointer.util.VelocityTracker, change: androidx.compose.ui.input.pointer.PointerInputChange) =
        with(tracker) { addPointerInputChange(change) }

    /** rememberSaveableStateHolder() in compiled form. */
    @JvmStatic
    fun I(composer: Composer): androidx.compose.runtime.saveable.SaveableStateHolder {
        val body: @Composable () -> androidx.compose.runtime.saveable.SaveableStateHolder =
            { androidx.compose.runtime.saveable.rememberSaveableStateHolder() }
        return (body as Function2<Composer, Int, androidx.compose.runtime.saveable.SaveableStateHolder>).invoke(composer, 0)
    }
}
