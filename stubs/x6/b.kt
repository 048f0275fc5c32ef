// Stands in for the minified Material name `x6.b`: com.google.android.material.navigation.NavigationBarMenuView
// (its private menu `Q` and presenter `P` are read in stubs/app/click/ClickDispatcherMembers.kt).
package x6

typealias b = com.google.android.material.navigation.NavigationBarMenuView
