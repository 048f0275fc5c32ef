// Stands in for the minified name androidx.lifecycle.i0_2: ViewModel.
package androidx.lifecycle

typealias i0_2 = ViewModel
