// Stands in for the minified kotlinx-serialization name `sf.d_2`: kotlinx.serialization.encoding.Encoder.
package sf

typealias d_2 = kotlinx.serialization.encoding.Encoder
