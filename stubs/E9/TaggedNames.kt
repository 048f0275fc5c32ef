// Stand-ins for route-refresh names (used by app/bridge/TaggedWrapper.kt): m_2 = one listener
// (b.b_2 = where the chosen route goes, c.b = its view model, e = the previous route, g.a = done
// flag, a = take a route); j_2 = the view model (f.d() = its current value).
package E9

import com.mapbox.services.android.navigation.v5.models.j_2 as Route

class m_2(@JvmField val b: Owner, @JvmField val c: Owner, @JvmField var e: Route?, @JvmField var g: Done?) {
    @JvmField var route: Route? = null

    fun a(route: Route) {
        this.route = route
    }

    class Owner(@JvmField val b: Any?, @JvmField val b_2: Any?)

    class Done {
        @JvmField var a: Boolean = false
    }
}

class j_2(@JvmField val f: Value) {
    class Value(@JvmField var value: Any?) {
        fun d(): Any? = value
    }
}
