// Stands in for the made-up name `app.style.Overrides`: material3-adaptive-navigation-suite's NavigationSuiteItemColors
// (app/composeui/ItemsLambda.kt's default item colors).
package app.style

typealias Overrides = androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
