// Stands in for the minified name D3.h_2: a Play services task listener handing a task's result or
// failure on to a location-engine callback (n9.b).
package D3

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class h_2(@JvmField val a: Any?, @JvmField val kind: Int) : OnSuccessListener<Any?>, OnFailureListener {
    override fun onSuccess(result: Any?) {
        (a as n9.b).a(result)
    }

    override fun onFailure(e: Exception) {
        (a as n9.b).b(e)
    }
}
