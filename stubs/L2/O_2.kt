// Stands in for the minified Navigation name `L2.O_2`: androidx.navigation.NavOptionsBuilder.
package L2

typealias O_2 = androidx.navigation.NavOptionsBuilder
