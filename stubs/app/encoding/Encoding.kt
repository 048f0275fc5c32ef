// Stands in for datatransport's Encoding (made-up name app.encoding.Encoding): a named payload encoding.
package app.encoding

data class Encoding(val name: String)
