// Stands in for the minified Navigation name `L2.K_2`: androidx.navigation.NavController (the nav host's
// controller handed to destination styles and their content).
package L2

typealias K_2 = androidx.navigation.NavController
