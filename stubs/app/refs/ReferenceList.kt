// Stands in for the made-up name app.refs.ReferenceList: a growable array of weak references (with the
// reference queue beside it in MultiPurposeHolder's default kind).
package app.refs

import java.lang.ref.Reference

class ReferenceList(@JvmField var references: Array<Reference<*>?>) {
    @JvmField
    var size: Int = 0
}
