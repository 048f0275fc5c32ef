package app.nav

/**
 * The navigator the main navigation items take (ScreenLambda branch 6): the nav controller whose back
 * stack a tab is looked up in before it is navigated to (DeferredAction kind 2).
 */
typealias AppNavigator = androidx.navigation.NavController
