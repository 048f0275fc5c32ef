// Stands in for the minified kotlinx-serialization name `uf.r_2`: kotlinx.serialization.json.JsonEncoder.
package uf

typealias r_2 = kotlinx.serialization.json.JsonEncoder
