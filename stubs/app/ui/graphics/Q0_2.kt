// Stands in for the made-up name `app.ui.graphics.Q0_2`: material3-adaptive-navigation-suite's NavigationSuiteColors.
package app.ui.graphics

typealias Q0_2 = androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteColors
