// Stands in for the minified navigation-compose names of M2/k_2.kt: `p_2` = DialogNavigator.Destination, `h_2` =
// ComposeNavigator.Destination (their content: n0/LibraryPrivates.kt); `q_2` = DialogNavigator (M2/l_2.kt's DialogHost).
package M2

typealias p_2 = androidx.navigation.compose.DialogNavigator.Destination

typealias h_2 = androidx.navigation.compose.ComposeNavigator.Destination

typealias q_2 = androidx.navigation.compose.DialogNavigator
