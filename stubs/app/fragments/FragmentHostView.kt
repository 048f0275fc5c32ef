// Stands in for fragment-compose's AndroidFragment (not served here) under the made-up packages
// app.fragments / app.fragmentstate: shows a fragment of the given class, with the given arguments, in a
// FragmentContainerView inside the composition; its saved state is kept in FragmentHostState while it is
// away.
package app.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

class FragmentHostState {
    var savedState: Fragment.SavedState? = null
}

@Composable
fun FragmentHostView(
    fragmentClass: Class<out Fragment>,
    modifier: Modifier,
    state: FragmentHostState,
    arguments: Bundle,
    onUpdate: (Fragment) -> Unit
) {
    val containerId = rememberSaveable { View.generateViewId() }
    val view = LocalView.current
    val context = LocalContext.current
    val fragmentManager: FragmentManager = try {
        FragmentManager.findFragment<Fragment>(view).childFragmentManager
    } catch (e: IllegalStateException) {
        (context as FragmentActivity).supportFragmentManager
    }
    AndroidView(factory = { FragmentContainerView(it).apply { id = containerId } }, modifier = modifier)
    DisposableEffect(fragmentManager, fragmentClass, containerId) {
        val fragment = fragmentManager.findFragmentById(containerId)
            ?: fragmentManager.fragmentFactory.instantiate(context.classLoader, fragmentClass.name).also {
                it.setInitialSavedState(state.savedState)
                it.arguments = arguments
                fragmentManager.beginTransaction().setReorderingAllowed(true).add(containerId, it)
                    .commitNowAllowingStateLoss()
            }
        onUpdate(fragment)
        onDispose {
            // In this stub, the fragment's state is saved and the fragment removed only while the
            // manager has not saved its state and the fragment is still added. AndroidFragment
            // saves the instance state on every dispose and skips only the removal.
            if (!fragmentManager.isStateSaved && fragment.isAdded) {
                state.savedState = fragmentManager.saveFragmentInstanceState(fragment)
                fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
            }
        }
    }
}
