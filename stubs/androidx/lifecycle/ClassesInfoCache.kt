// Stands in for the minified Lifecycle names `androidx.lifecycle.x_2` (LifecycleObserver), `d_2`
// (ClassesInfoCache: per observer class, its @OnLifecycleEvent methods; `c` = the shared instance,
// `a` = the cache map and the function that builds an entry) and `b` (CallbackInfo: `a` = the
// methods per event; companion `a` calls a list of them), as app.navigation2.LifecycleBinding
// (the reflective observer) uses them.
@file:Suppress("DEPRECATION")

package androidx.lifecycle

import java.lang.reflect.Method

typealias x_2 = LifecycleObserver

class b(handlerToEvent: Map<Method, Lifecycle.Event>) {
    @JvmField
    val a: MutableMap<Lifecycle.Event, MutableList<Method>> = HashMap()

    init {
        for ((method, event) in handlerToEvent) {
            a.getOrPut(event) { ArrayList() }.add(method)
        }
    }

    companion object {
        @JvmStatic
        fun a(handlers: List<Method>?, source: LifecycleOwner, event: Lifecycle.Event, target: Any) {
            if (handlers == null) return
            for (i in handlers.indices.reversed()) {
                val method = handlers[i]
                when (method.parameterTypes.size) {
                    0 -> method.invoke(target)
                    1 -> method.invoke(target, source)
                    else -> method.invoke(target, source, event)
                }
            }
        }
    }
}

class d_2 {
    @JvmField
    val a: MutableMap<Class<*>, b> = HashMap()

    fun a(klass: Class<*>, declaredMethods: Array<Method>?): b {
        val handlerToEvent = HashMap<Method, Lifecycle.Event>()
        val superclass = klass.superclass
        if (superclass != null) {
            val superInfo = a[superclass] ?: a(superclass, null)
            for ((event, methods) in superInfo.a) {
                for (method in methods) handlerToEvent[method] = event
            }
        }
        for (method in declaredMethods ?: klass.declaredMethods) {
            val annotation = method.getAnnotation(OnLifecycleEvent::class.java) ?: continue
            method.isAccessible = true
            handlerToEvent[method] = annotation.value
        }
        val info = b(handlerToEvent)
        a[klass] = info
        return info
    }

    companion object {
        @JvmField
        val c = d_2()
    }
}
