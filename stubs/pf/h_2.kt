// Stands in for the minified kotlinx-serialization name `pf.h_2`: the kotlinx.serialization.Serializable
// annotation.
package pf

typealias h_2 = kotlinx.serialization.Serializable
