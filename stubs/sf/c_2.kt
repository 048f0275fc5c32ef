// Stands in for the minified kotlinx-serialization name `sf.c_2`: kotlinx.serialization.encoding.Decoder.
package sf

typealias c_2 = kotlinx.serialization.encoding.Decoder
