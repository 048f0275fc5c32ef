// Stands in for the minified kotlinx-serialization name `pf.d_2`: kotlinx.serialization.PolymorphicSerializer
// (its `a` = baseClass is next to the caller in app/tasks).
package pf

typealias d_2 = kotlinx.serialization.PolymorphicSerializer<Any>
