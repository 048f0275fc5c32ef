// Stands in for the minified names `nb.*` of an action-forwarding library: `b` an action, `a_2` an action
// that makes an event (g(context)), `m_2` a handler whose `a()` is the sink (`a(event)`) events go to.
package nb

interface b

interface a_2 : b {
    fun g(context: Any?): Any?
}

interface Sink {
    fun a(event: Any?)
}

interface m_2 {
    fun a(): Sink
}
