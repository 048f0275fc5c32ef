// Stands in for the minified Navigation name `L2.H_2`: androidx.navigation.NavGraphBuilder.
package L2

typealias H_2 = androidx.navigation.NavGraphBuilder
