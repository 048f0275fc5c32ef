// Stands in for the minified compose-destinations name `Ga.a_2`: a destination's scope, of which the app
// reads `e`, the NavController the destination runs in.
package Ga

import androidx.navigation.NavController

class a_2(@JvmField val e: NavController)
