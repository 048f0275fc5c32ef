// Stands in for the minified name androidx.lifecycle.k0_2: ViewModelProvider.Factory.
package androidx.lifecycle

typealias k0_2 = ViewModelProvider.Factory
