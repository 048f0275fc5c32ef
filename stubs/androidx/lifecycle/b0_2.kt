// Stands in for the minified AndroidX Lifecycle name `androidx.lifecycle.b0_2` (object; other members are added
// as extensions in other files): `i` = LifecycleOwner.lifecycleScope (LifecycleOwnerKt), `k` = ViewModel.viewModelScope
// (ViewModelKt), `j` = SavedStateHandleSupport's savedStateHandlesVM of a view model store owner (internal in the served
// lifecycle-viewmodel-savedstate), as SavedStateHandlesProvider's lazy view model resolves it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

object b0_2 {
    @JvmStatic
    fun i(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun k(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun j(owner: ViewModelStoreOwner): Any = owner.savedStateHandlesVM
}
