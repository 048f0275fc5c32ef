// Stands in for the minified name Y1.q0_2: androidx.core's WindowInsetsCompat.
package Y1

typealias q0_2 = androidx.core.view.WindowInsetsCompat
