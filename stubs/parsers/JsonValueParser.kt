// Stands in for Lottie's ValueParser (Lottie is not served) under the made-up name `parsers.JsonValueParser`.
package parsers

import json.JsonTokenReader

interface JsonValueParser {
    fun parse(reader: JsonTokenReader, scale: Float): Any?
}
