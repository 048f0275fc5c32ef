// Stands in for the minified library name `Y0.h_2`: the value type AppUiUtils' abstract accepts/transform pair
// takes (the emoji-helper face of AppUiUtils). No member of it is called, so it carries nothing.
package Y0

open class h_2
