// Stands in for the minified name `za.e_2`: the navigation type of a destination's result
// (androidx.navigation.NavType), whose class name goes into the result keys (M4.c_2.J/p).
package za

typealias e_2 = androidx.navigation.NavType<*>
