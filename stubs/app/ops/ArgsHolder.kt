// Stands in for the Compose runtime's change-list operation arguments (androidx.compose.runtime.changelist
// Operations, internal) under the made-up package app.ops: the int and object argument slots of the
// operation being pushed, with one "pushed" bit per argument.
package app.ops

class ArgsHolder(private val descriptor: Descriptor) {

    /** The operation kind: its name and how many int and object arguments it takes. */
    class Descriptor(val name: String, val intsCount: Int, val objectsCount: Int) {
        fun intParamName(index: Int): String = "IntParameter($index)"

        fun objectParamName(index: Int): String = "ObjectParameter($index)"
    }

    @JvmField var pushedIntMask: Int = 0
    @JvmField var pushedObjectMask: Int = 0
    // The operation's slots are the last ones of each array.
    @JvmField var intArgsSize: Int = descriptor.intsCount
    @JvmField var objectArgsSize: Int = descriptor.objectsCount
    @JvmField var intArgs: IntArray = IntArray(descriptor.intsCount)
    @JvmField var objectArgs: Array<Any?> = arrayOfNulls(descriptor.objectsCount)

    fun descriptor(): Descriptor = descriptor
}
