package textchange

/** Hears that a field's text changed: data binding's inverse-binding listener (Y1.e_2, q = onChange). */
typealias TextChangeListener = Y1.e_2
