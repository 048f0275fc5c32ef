// Stands in for the made-up names of okio in Moshi's string quoting (JsonReader.Options.of): `ByteQueue` is
// okio's Buffer, `ByteSequence` its ByteString, `ByteSequenceOptions.of` okio's Options.of.
package bytes

import okio.ByteString
import okio.Options

typealias ByteQueue = okio.Buffer

typealias ByteSequence = ByteString

object ByteSequenceOptions {
    fun of(byteStrings: Array<ByteString?>): Options = Options.of(*byteStrings.requireNoNulls())
}
