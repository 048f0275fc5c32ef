// Stands in for kotlinx-datetime's field Accessor (internal to the library) under the minified name `ra.l_2`:
// d = trySetWithoutReassigning(container, newValue), the conflicting value or null.
package ra

interface l_2 {
    fun d(thisRef: Any?, newValue: Any?): Any?
}
