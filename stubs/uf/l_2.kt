// Stands in for the minified kotlinx-serialization name `uf.l_2`: kotlinx.serialization.json.JsonDecoder.
package uf

typealias l_2 = kotlinx.serialization.json.JsonDecoder
