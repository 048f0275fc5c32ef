// Stand-ins for the Facebook SDK's in-app purchase names under `S4` (Facebook's SDK and Play Billing are not served
// here), as app/compat/android/DispatchRunnable.kt's kinds 2-4 call them: `s_2` = the billing client version,
// `f_2` = the purchase logging manager (a crash-shield key), `g_2` = the billing client wrapper (a = query the
// purchase history of a product type, then run the completion), `e_2` = that completion (logs the purchases;
// nothing here), `t_2` = the product type (a = its name), `l_2`/`m_2` = the reflective billing client helpers
// (their classes and methods), `i_2`/`k_2` = their listener proxies' handlers (answer null); `u_2.t` (the
// reflective call) and `u_2.m` are in S4/u_2.java.
package S4

import android.content.Context
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class s_2

class f_2

interface g_2 {
    fun a(productType: t_2, completion: Runnable)
}

class e_2(@JvmField val version: s_2, @JvmField val context: Context, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

enum class t_2(@JvmField val a: String) {
    SUBS("subs")
}

class l_2(@JvmField val a: Any?, @JvmField val b: Class<*>, @JvmField val f: Class<*>, @JvmField val j: Method?)

class m_2(
    @JvmField val a: Any?,
    @JvmField val b: Class<*>,
    @JvmField val o: Class<*>,
    @JvmField val q: Method?,
    @JvmField val k: Class<*>,
    @JvmField val i: Class<*>,
    @JvmField val r: Method?,
    @JvmField val t: Method?,
    @JvmField val s: Method?,
)

class i_2(@JvmField val helper: l_2, @JvmField val productType: t_2, @JvmField val completion: Runnable) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? = null
}

class k_2(@JvmField val helper: m_2, @JvmField val args: Array<Any?>) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? = null
}
