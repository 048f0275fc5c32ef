// Stands in for the made-up name `collection.ItemVector`: Compose runtime's MutableVector (its content
// array is internal in the served library): a growable array read through content and size.
package collection

class ItemVector {
    var content: Array<Any?> = arrayOfNulls(16)
    var size = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
        return true
    }

    fun remove(element: Any?): Boolean {
        val index = (0 until size).firstOrNull { content[it] == element } ?: return false
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return true
    }
}
