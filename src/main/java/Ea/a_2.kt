// The minified compose-destinations name `Ea.a_2`: the DestinationsNavigator type, which the tree has
// as app.navigation.NavigationHelper (as `Ea.b`). Kept with the cluster (NavigationHelper is built
// only with it).
package Ea

typealias a_2 = app.navigation.NavigationHelper
