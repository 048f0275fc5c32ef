// Stands in for the minified Coil 2 name `a4.h_2`: coil.size.Size (`a` = width, `b_2` = height, `c` = ORIGINAL).
package a4

import coil.size.Size

typealias h_2 = Size
