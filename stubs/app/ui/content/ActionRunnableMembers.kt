// The library members app/ui/content/ActionRunnable.kt calls under minified names: ConstraintLayout
// LayoutParams' topToTop/bottomToBottom (G1.d_2's i/l), and AndroidX Fragment's package-private members
// (FragmentManager's fragment store, isStateSaved, execSingleAction, throwException; Fragment's mWho and
// mState; a transaction's remove, commitNow and its back-stack flags and manager), handed on by reflection.
package app.ui.content

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

var G1.d_2.i: Int
    get() = topToTop
    set(value) { topToTop = value }

var G1.d_2.l: Int
    get() = bottomToBottom
    set(value) { bottomToBottom = value }

private fun Any.field(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

val x2.N_2.c: x2.FragmentStoreRef
    get() = x2.FragmentStoreRef(field(FragmentManager::class.java, "mFragmentStore").get(this)!!)

fun x2.N_2.Q(): Boolean = isStateSaved

fun x2.N_2.i0(e: RuntimeException) {
    // Called by reflection, so the RuntimeException that throwException rethrows reaches the
    // caller wrapped in InvocationTargetException, unlike FragmentManager's direct call, which
    // lets it propagate as is.
    FragmentManager::class.java.getDeclaredMethod("throwException", RuntimeException::class.java)
        .apply { isAccessible = true }.invoke(this, e)
}

fun x2.N_2.B(op: FragmentTransaction, allowStateLoss: Boolean) {
    val generator = Class.forName("androidx.fragment.app.FragmentManager\$OpGenerator")
    // Anything execSingleAction throws likewise arrives wrapped in InvocationTargetException.
    FragmentManager::class.java.getDeclaredMethod("execSingleAction", generator, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, op, allowStateLoss)
}

val x2.y_2.e: String get() = field(Fragment::class.java, "mWho").get(this) as String

val x2.y_2.a_3: Int get() = field(Fragment::class.java, "mState").getInt(this)

fun FragmentTransaction.j(fragment: Fragment): FragmentTransaction = remove(fragment)

fun FragmentTransaction.g() = commitNow()

val FragmentTransaction.g: Boolean get() = field(FragmentTransaction::class.java, "mAddToBackStack").getBoolean(this)

var FragmentTransaction.h: Boolean
    get() = field(FragmentTransaction::class.java, "mAllowAddToBackStack").getBoolean(this)
    set(value) { field(FragmentTransaction::class.java, "mAllowAddToBackStack").setBoolean(this, value) }

val FragmentTransaction.r: FragmentManager
    get() = field(Class.forName("androidx.fragment.app.BackStackRecord"), "mManager").get(this) as FragmentManager
