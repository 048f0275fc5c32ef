// Stands in for the minified name P5.b: a token manager over its own shared preferences (a = the
// lock its reads and writes take, b = the preferences; b() loads the stored entries, c() drops
// entries that are not strings; companion a(context) makes one).
package P5

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class b(context: Context) {
    @JvmField val a: Lock = ReentrantLock()
    @JvmField val b: SharedPreferences = context.getSharedPreferences("com.cyralor.app.token_manager", 0)
    private val cache = HashMap<String, Any?>()

    fun b() {
        a.lock()
        try {
            cache.clear()
            cache.putAll(b.all)
        } finally {
            a.unlock()
        }
    }

    fun c() {
        a.lock()
        try {
            val stale = cache.filterValues { it !is String }.keys
            if (stale.isNotEmpty()) {
                val editor = b.edit()
                for (key in stale) {
                    editor.remove(key)
                    cache.remove(key)
                }
                editor.apply()
            }
        } finally {
            a.unlock()
        }
    }

    companion object {
        @JvmStatic
        fun a(context: Context): b = b(context)
    }
}
