// Stands in for the minified kotlinx-serialization name `pf.a_2`: kotlinx.serialization.KSerializer.
package pf

typealias a_2<T> = kotlinx.serialization.KSerializer<T>
