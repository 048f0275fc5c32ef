// Stands in for the minified kotlinx-io name `mf.i_2`: Source (its `a()` = buffer is in mf/Buffer.kt).
package mf

typealias i_2 = kotlinx.io.Source
