// Stands in for the minified name androidx.lifecycle.k_2: HasDefaultViewModelProviderFactory (f() = its
// defaultViewModelProviderFactory, g() = its defaultViewModelCreationExtras; the members are extensions in
// stubs/app/ui/UiHelpersLibraryNames.kt, where they are called).
package androidx.lifecycle

typealias k_2 = HasDefaultViewModelProviderFactory
