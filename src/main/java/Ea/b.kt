// The minified compose-destinations name `Ea.b`: the DestinationsNavigator made from a NavController,
// which the tree has as app.navigation.NavigationHelper. Kept with the cluster (NavigationHelper is
// built only with it).
package Ea

typealias b = app.navigation.NavigationHelper
