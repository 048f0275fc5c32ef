// Stand-ins for Retrofit under minified names (used by app/bridge/TaggedWrapper.kt): d_2 = Call,
// g_2 = Callback (h = onFailure, j = onResponse), S_2 = Response handing on to retrofit2.Response
// (a = the raw response, whose f() is isSuccessful; b = the body).
package cg

interface d_2

interface g_2 {
    fun h(call: d_2, e: Throwable)
    fun j(call: d_2, response: S_2)
}

class S_2(val response: retrofit2.Response<*>) {
    @JvmField val a: Raw = Raw(response.raw())
    @JvmField val b: Any? = response.body()

    class Raw(val response: okhttp3.Response) {
        fun f(): Boolean = response.isSuccessful
    }
}
