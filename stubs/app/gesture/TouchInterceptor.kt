// Stands in for Square Curtains' TouchEventInterceptor: sees each touch event of a window and either
// answers for it or hands it on through dispatch (the next interceptor, or the window's view).
package app.gesture

import android.view.MotionEvent

fun interface TouchInterceptor {
    fun intercept(event: MotionEvent, dispatch: (Any?) -> Any?): Any?
}
