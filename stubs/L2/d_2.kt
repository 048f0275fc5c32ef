// Stands in for the minified Navigation name `L2.d_2`: androidx.navigation.AnimBuilder.
package L2

typealias d_2 = androidx.navigation.AnimBuilder
