// Stands in for the minified name androidx.lifecycle.o0_2: ViewModelStoreOwner (i() = its viewModelStore, an
// extension in stubs/app/ui/UiHelpersLibraryNames.kt, where it is called).
package androidx.lifecycle

typealias o0_2 = ViewModelStoreOwner
