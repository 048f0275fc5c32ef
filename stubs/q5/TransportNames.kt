// Stand-ins for datatransport's minified names under `q5` (datatransport is not served; the written stand-ins are
// app.transport/app.encoding): `f_2` = TransportFactory (TransportRuntime.Factory), `c_2` = Encoding, `a_2` = an
// Event (payload, priority, product data), `d_2` = its Priority.
package q5

typealias f_2 = app.transport.TransportRuntime.Factory

typealias c_2 = app.encoding.Encoding

class a_2(@JvmField val payload: Any?, @JvmField val priority: d_2, @JvmField val productData: Any?)

enum class d_2 {
    DEFAULT
}
