// Stands in for kotlinx-datetime's NamedUnsignedIntFieldFormatDirective (internal to the library; its value list is
// private) under the minified name `if_.n`: a = the field (a = its accessor, b = its minimum value), b = the names.
package if_

class n(@JvmField val a: Field, @JvmField val b: List<String>) {
    class Field(@JvmField val a: ra.l_2, @JvmField val b: Int)
}
