// Stands in for the minified navigation-compose name `M2.i_2`: androidx.navigation.compose.ComposeNavigator.
package M2

typealias i_2 = androidx.navigation.compose.ComposeNavigator
