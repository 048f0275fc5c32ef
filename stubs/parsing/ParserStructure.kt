// Stands in for kotlinx-datetime's format parser structures (internal in
// kotlinx.datetime.internal.format.parser): a list of operations followed by alternative branches.
package parsing

interface ParserOperation

class ParserStructure(
    val operations: List<ParserOperation>,
    val followedBy: List<ParserStructure>,
)

/** A run of numeric fields parsed together. */
class NumberSpanOperation(val consumers: List<Any?>) : ParserOperation

/** A change applied to the parsed value whatever the input. */
class UnconditionalModification(val operation: (Any?) -> Unit) : ParserOperation
