// Stand-ins for minified names (used by app/bridge/TaggedWrapper.kt): f_2 = a session looked up by
// id; g_2 / h_2 = the implementation chosen below / from SDK 26, holding their owner (a).
package Z1

class f_2

open class g_2(@JvmField val a: Any?)

class h_2(a: Any?) : g_2(a)
