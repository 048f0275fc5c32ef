// Stands in for the minified Material name `M6.e_2`: com.google.android.material.navigation.NavigationBarItemView
// (a navigation bar's item view; itemData is its menu item).
package M6

typealias e_2 = com.google.android.material.navigation.NavigationBarItemView
