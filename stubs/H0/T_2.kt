// Stands in for the minified Compose name `H0.T_2`: androidx.compose.ui.graphics.ShaderBrush.
package H0

typealias T_2 = androidx.compose.ui.graphics.ShaderBrush
