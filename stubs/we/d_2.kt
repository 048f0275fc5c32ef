// Stands in for the minified Kotlin name `we.d_2`: the kotlin.Deprecated annotation.
package we

typealias d_2 = kotlin.Deprecated
