// Stands in for the minified kotlinx-serialization name `Ra.e_2`: the JSON stream reader (its kind, the
// source's reader and the Json configuration).
package Ra

class e_2(val kind: Int, val reader: cg.x_2, val json: kotlinx.serialization.json.Json)
