// Stands in for the minified name `N6.l_2`: the object whose float property the app's
// getValue/setValue pair (a FloatPropertyCompat-shaped class, ComposeAndIoHelpers) reads and writes: a View.
package N6

typealias l_2 = android.view.View
