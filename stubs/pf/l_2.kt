// Stands in for the minified kotlinx-serialization name `pf.l_2`: kotlinx.serialization.UnknownFieldException
// (thrown by generated deserializers for an element index they do not know).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package pf

typealias l_2 = kotlinx.serialization.UnknownFieldException
