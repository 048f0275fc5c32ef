// Stands in for the minified name `uf.d_2`: kotlinx.serialization.json.Json.
package uf

typealias d_2 = kotlinx.serialization.json.Json
