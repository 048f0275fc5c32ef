// Stands in for the minified Coil 2 name `a4.g_2`: coil.size.Scale (ordinal 0 FILL, 1 FIT).
package a4

typealias g_2 = coil.size.Scale
