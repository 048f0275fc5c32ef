// Stands in for the minified names of AndroidX Fragment's FragmentManager (x2.N_2), its fragment store's
// active map, a FragmentStateManager (x2.T_2, package-private in the library: held and called by
// reflection), Fragment.SavedState's constructor (x2.x_2) and a new transaction (x2.a_2,
// beginTransaction's BackStackRecord). The members ActionRunnable calls on them are in
// stubs/app/ui/content/ActionRunnableMembers.kt.
package x2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

typealias N_2 = androidx.fragment.app.FragmentManager

/** FragmentManager's fragment store: [b] is its active map (who -> state manager). */
class FragmentStoreRef(private val store: Any) {
    @Suppress("UNCHECKED_CAST")
    val b: HashMap<Any?, Any?>
        get() {
            val active = store.javaClass.getDeclaredField("mActive").apply { isAccessible = true }.get(store) as HashMap<String, Any>
            return HashMap<Any?, Any?>(active.mapValues { T_2(it.value) })
        }
}

/** A FragmentStateManager: [c] its fragment, [o] the fragment's saved state. */
class T_2(private val real: Any) {
    val c: Fragment
        get() = real.javaClass.getDeclaredMethod("getFragment").apply { isAccessible = true }.invoke(real) as Fragment

    fun o(): Bundle? = real.javaClass.getDeclaredMethod("saveState").apply { isAccessible = true }.invoke(real) as Bundle?
}

fun x_2(state: Bundle?): Fragment.SavedState =
    Fragment.SavedState::class.java.getDeclaredConstructor(Bundle::class.java).apply { isAccessible = true }.newInstance(state)

fun a_2(manager: N_2): FragmentTransaction = manager.beginTransaction()
