/*
 * Adapts one stored delegate object to many callback interfaces; each method casts delegate to the
 * type it needs and forwards to it. HTTP responses and failures are classified and logged, then
 * passed to a NativeHttpRequest. Offline file-source results go to an OfflineManager. Other
 * methods pick a security provider, serialize or deserialize values through a pf.a_2, or adjust
 * window insets for an m.v_2 and its status guard view. The constructor that was used fixes which
 * methods can be called, because a method whose cast does not match the delegate throws.
 */
package com.cyralor.app.ui.auth2

import Y1.e0
import Y1.g0_2
import Y1.h0_2
import Y1.i0_2
import Y1.q0_2

import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

import com.mapbox.mapboxsdk.http.NativeHttpRequest
import com.mapbox.mapboxsdk.offline.OfflineManager

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.reflect.Method
import java.net.NoRouteToHostException
import java.net.ProtocolException
import java.net.SocketException
import java.net.UnknownHostException
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.Base64
import java.util.concurrent.atomic.AtomicInteger

import javax.net.ssl.SSLException

import l6.U_2
import l6.s1_2
import l6.t0_2
import l6.v0_2

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import q.S_2
import q.b1
import q.c1_2

import app.encoding.Base64Utils
import com.cyralor.app.ui.offline.OfflineRunnable

open class ObjectBridge : kf.f_2, U_2, Y1.n, S_2, q9.b, ra.l_2, s7.m_2, Callback, OfflineManager.FileSourceCallback {

    companion object {
        @JvmStatic
        fun fromSingleChar(str: String?): ObjectBridge {
            // Only a string of exactly one character is converted: "A" gives t0_2.f('A'), while
            // null, "" or "AB" give v0_2.UNINITIALIZED.
            val status = if (!TextUtils.isEmpty(str) && str!!.length <= 1) t0_2.f(str[0]) else v0_2.UNINITIALIZED
            return ObjectBridge(status, false)
        }
    }

    /**
     * The only state in the class; every method reads it through a cast to its own expected type.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * The Boolean takes no part in the result; it only separates this overload from the others.
     */
    constructor(delegate: Any?, ignored: Boolean) {
        this.delegate = delegate
    }

    // Kind 8 holds a counter; any other kind holds the embedded player parameters.
    constructor(kind: Int, ignored: Boolean) {
        when (kind) {
            8 -> delegate = AtomicInteger(0)
            else -> {
                val json = JSONObject()
                delegate = json
                // delegate must already hold the JSONObject at this point, because putIntParam
                // casts delegate to JSONObject.
                putIntParam(0, "autoplay")
                putIntParam(0, "mute")
                putIntParam(0, "controls")
                putIntParam(1, "enablejsapi")
                putIntParam(0, "fs")

                try {
                    json.put("origin", "https://www.youtube.com")
                } catch (e: JSONException) {
                    // The checked JSONException is rethrown as an unchecked RuntimeException, so
                    // the constructor declares no exceptions.
                    throw RuntimeException("Illegal JSON value origin: https://www.youtube.com")
                }

                putIntParam(0, "rel")
                putIntParam(3, "iv_load_policy")
                putIntParam(0, "cc_load_policy")
            }
        }
    }

    constructor(serializer: pf.a_2) {
        delegate = serializer
    }

    constructor(conflicting: Any) {
        delegate = conflicting
    }

    /**
     * Leaves delegate null, so any method that casts it to a non-null type throws until delegate
     * is assigned.
     */
    constructor()

    /**
     * Returns true only when service.b_2 is null or empty and user.j0(3) is true; in every other
     * case it returns false.
     */
    fun needsRefresh(): Boolean {
        val service = delegate as l6.h0_2
        if (TextUtils.isEmpty(service.b_2)) {
            val user = service.u
            l6.h0_2.d(user)
            if (user.j0(3)) {
                return true
            }
        }
        return false
    }

    override fun a(message: String) {
        // Prints only when the flag b on the na.b delegate is set; otherwise the message is
        // dropped.
        if ((delegate as na.b).b) {
            println(message)
        }
    }

    /**
     * No-op.
     */
    override fun b(value: Int) {}

    /**
     * Forwards all five arguments unchanged, including nulls.
     */
    override fun c(name: String?, status: Int, exception: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (delegate as s1_2).F(name, status, exception, body, headers)
    }

    /**
     * The message embeds the delegate's string form, so it reads "null" when delegate is unset.
     */
    override fun d(): String {
        return "attempted to overwrite the existing value '$delegate'"
    }

    /**
     * A success is logged at level 2 and any other status at level 3, with a fallback text when
     * the status message is empty.
     */
    override fun onResponse(call: Call, response: Response) {
        val successful = response.isSuccessful
        val code = response.code
        if (successful) {
            Ta.k_2.y(2, "[HTTP] Request was successful (code = $code).")
        } else {
            val message = response.message
            val errorMessage = if (TextUtils.isEmpty(message)) "No additional information" else message
            Ta.k_2.y(3, "[HTTP] Request with response = $code: $errorMessage")
        }

        val responseBody = response.body
        if (responseBody == null) {
            // Returns after logging, and the delegate is not called for this response.
            Ta.k_2.y(6, "[HTTP] Received empty response body")
            return
        }

        val body: ByteArray
        // The finally clause closes the response whether reading succeeds or fails; on an
        // IOException the failure path notifies the delegate instead.
        try {
            body = responseBody.bytes()
        } catch (e: IOException) {
            handleRequestFailure(call, e)
            return
        } finally {
            response.close()
        }

        // Each header is null when absent and is passed through as null, together with the status
        // code and the body bytes.
        val eTag = response.header("ETag")
        val lastModified = response.header("Last-Modified")
        val cacheControl = response.header("Cache-Control")
        val expires = response.header("Expires")
        val retryAfter = response.header("Retry-After")
        val xRateLimitReset = response.header("x-rate-limit-reset")

        (delegate as NativeHttpRequest).onResponse(
            response.code,
            eTag,
            lastModified,
            cacheControl,
            expires,
            retryAfter,
            xRateLimitReset,
            body
        )
    }

    override fun onFailure(call: Call, e: IOException) {
        // Shares the classification and delegate notification in handleRequestFailure with a body
        // that fails to read.
        handleRequestFailure(call, e)
    }

    @Throws(GeneralSecurityException::class)
    override fun g(algorithm: String?): Any? {
        val strArr = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val arrayList: ArrayList<Provider> = ArrayList()
        for (i in 0..2) {
            val provider = Security.getProvider(strArr[i])
            if (provider != null) {
                arrayList.add(provider)
            }
        }
        var e: Exception? = null
        for (next in arrayList) {
            try {
                return (delegate as s7.o).c(algorithm, next)
            } catch (e2: Exception) {
                if (e == null) {
                    e = e2
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", e)
    }

    override fun h(value: Int) {}

    override fun i(index: Int, value: Float) {}

    /**
     * The value comes before the name; the call throws unless delegate is a JSONObject.
     */
    fun putIntParam(paramValue: Int, paramName: String) {
        try {
            (delegate as JSONObject).put(paramName, paramValue)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $paramName: $paramValue")
        }
    }

    /**
     * The reader is released in finally and use closes the stream, whether parsing succeeds or
     * throws.
     */
    fun deserialize(bytes: ByteArray): Any? {
        ByteArrayInputStream(bytes).use { stream ->
            val json: uf.c_2 = uf.d_2.d
            val deserializer = delegate as pf.a_2
            val reader = cg.i_2(stream)
            try {
                return vf.x_2.m(json, deserializer, reader)
            } finally {
                reader.u()
            }
        }
    }

    // Places the status guard view under the top system inset and consumes the inset it covers.
    override fun l(view: View, insets: q0_2): q0_2 {
        var newInsets = insets
        // targetTop starts equal to the original top; the insets are rebuilt later only if the two
        // differ.
        val systemWindowTop = insets.d()
        val appCompatDelegate = delegate as m.v_2
        var targetTop = insets.d()
        var showStatusGuard = false
        val actionModeView = appCompatDelegate.H
        // All margin and guard work is skipped when the action mode view is missing or lacks
        // margin layout params.
        if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = appCompatDelegate.H.layoutParams as ViewGroup.MarginLayoutParams
            var layoutChanged = true
            if (appCompatDelegate.H.isShown) {
                // Both rects are allocated once and reused on later inset passes.
                if (appCompatDelegate.p0 == null) {
                    appCompatDelegate.p0 = Rect()
                    appCompatDelegate.q0 = Rect()
                }
                val insetsRect = appCompatDelegate.p0
                val localInsets = appCompatDelegate.q0
                insetsRect.set(insets.b(), insets.d(), insets.c(), insets.a())
                val subDecor = appCompatDelegate.N
                // On API 29 and above b1.a fills localInsets. Older versions look up the hidden
                // computeFitSystemWindows method once, guarded by c1_2.a and cached in c1_2.b. If
                // that lookup fails, insetsRect keeps the raw inset values.
                if (Build.VERSION.SDK_INT >= 29) {
                    b1.a(subDecor, insetsRect, localInsets)
                } else {
                    if (!c1_2.a) {
                        c1_2.a = true
                        try {
                            val method = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows",
                                Rect::class.java,
                                Rect::class.java
                            )
                            c1_2.b = method
                            if (!method.isAccessible) {
                                c1_2.b.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val computeFitSystemWindows: Method? = c1_2.b
                    if (computeFitSystemWindows != null) {
                        try {
                            computeFitSystemWindows.invoke(subDecor, insetsRect, localInsets)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                val top = insetsRect.top
                val left = insetsRect.left
                val right = insetsRect.right
                val rootInsets = Y1.C.a(appCompatDelegate.N)
                val leftInset = if (rootInsets == null) 0 else rootInsets.b()
                val rightInset = if (rootInsets == null) 0 else rootInsets.c()
                val marginsChanged: Boolean
                // The margins are written only when they differ, and marginsChanged decides
                // whether the layout params are reassigned below.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left &&
                    layoutParams.rightMargin == right
                ) {
                    marginsChanged = false
                } else {
                    layoutParams.topMargin = top
                    layoutParams.leftMargin = left
                    layoutParams.rightMargin = right
                    marginsChanged = true
                }
                val context = appCompatDelegate.w
                // A guard is created only once, when the top is positive. It starts GONE, uses the
                // top margin as its height, and is appended to the sub-decor at index -1.
                if (top > 0 && appCompatDelegate.P == null) {
                    val newGuard = View(context)
                    appCompatDelegate.P = newGuard
                    newGuard.visibility = View.GONE
                    val guardParams = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                    guardParams.leftMargin = leftInset
                    guardParams.rightMargin = rightInset
                    appCompatDelegate.N.addView(appCompatDelegate.P, -1, guardParams)
                } else {
                    // An existing guard is resized only when its height or side margins differ
                    // from the current values.
                    val existingGuard = appCompatDelegate.P
                    if (existingGuard != null) {
                        val params = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                        val barHeight = layoutParams.topMargin
                        if (params.height != barHeight || params.leftMargin != leftInset || params.rightMargin != rightInset) {
                            params.height = barHeight
                            params.leftMargin = leftInset
                            params.rightMargin = rightInset
                            appCompatDelegate.P.layoutParams = params
                        }
                    }
                }
                val statusGuard = appCompatDelegate.P
                showStatusGuard = statusGuard != null
                // The background is chosen only while the guard is not yet visible, and it depends
                // on bit 0x2000 of the window's system UI visibility.
                if (statusGuard != null && statusGuard.visibility != View.VISIBLE) {
                    val guard = appCompatDelegate.P
                    guard.setBackgroundColor(
                        if ((guard.windowSystemUiVisibility and 0x2000) != 0) {
                            M1.c_2.getColor(context, 2131099654)
                        } else {
                            M1.c_2.getColor(context, 2131099653)
                        }
                    )
                }
                // The top inset is consumed here. For example, with a top of 63, a guard present
                // and U false, targetTop becomes 0 and the insets are rebuilt with top 0.
                if (!appCompatDelegate.U && showStatusGuard) {
                    targetTop = 0
                }
                layoutChanged = marginsChanged
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0
            } else {
                layoutChanged = false
            }
            if (layoutChanged) {
                appCompatDelegate.H.layoutParams = layoutParams
            }
        }
        // This runs even when the action view branch was skipped; showStatusGuard is then false,
        // so the guard is hidden.
        val statusGuard = appCompatDelegate.P
        if (statusGuard != null) {
            statusGuard.visibility = if (showStatusGuard) View.VISIBLE else View.GONE
        }
        if (systemWindowTop != targetTop) {
            val left = insets.b()
            val right = insets.c()
            val bottom = insets.a()
            val sdk = Build.VERSION.SDK_INT
            // The builder class depends on the API level: one for 30 and above, one for 29, and
            // one for older versions.
            val builder: i0_2 = if (sdk >= 30) {
                h0_2(insets)
            } else if (sdk >= 29) {
                g0_2(insets)
            } else {
                e0(insets)
            }
            builder.g(P1.b.b(left, targetTop, right, bottom))
            newInsets = builder.b()
        }
        val platformInsets: WindowInsets? = newInsets.f()
        if (platformInsets != null) {
            val platformConsumed = Y1.z_2.b(view, platformInsets)
            // The comparison uses equals, so the insets are wrapped again only when the platform
            // call changed their content.
            if (platformConsumed != platformInsets) {
                newInsets = q0_2.g(view, platformConsumed)
            }
        }
        return newInsets
    }

    /**
     * Needs a pf.a_2 delegate, like deserialize.
     */
    fun decodeRoute(routeStr: String): Any? {
        return deserialize(Base64Utils.decodeBase64(routeStr))
    }

    fun handleRequestFailure(call: Call?, exception: Exception) {
        var message = exception.message
        if (message == null) {
            message = "Error processing the request"
        }

        // Network, host, protocol and SSL errors map to 0. InterruptedIOException, which includes
        // socket timeouts, maps to 1. Anything else maps to 2.
        val errorType = if (
            exception is NoRouteToHostException ||
            exception is UnknownHostException ||
            exception is SocketException ||
            exception is ProtocolException ||
            exception is SSLException
        ) {
            0
        } else if (exception is InterruptedIOException) {
            1
        } else {
            2
        }

        // Logging happens only when Ta.k_2.a is set and a call is present. For example,
        // UnknownHostException is logged at level 4 as a "connection" error.
        if (Ta.k_2.a && call != null) {
            val request = call.request()
            if (request != null) {
                val url = request.url
                val level = when (errorType) {
                    1 -> 3
                    0 -> 4
                    2 -> 5
                    else -> 5
                }
                val message2 = when (errorType) {
                    1 -> "temporary"
                    0 -> "connection"
                    else -> "permanent"
                }
                Ta.k_2.y(
                    level,
                    "Request failed due to a $message2 error: $message "
                )
            }
        }

        (delegate as NativeHttpRequest).handleFailure(errorType, message)
    }

    fun dispatchUpdate() {
        (delegate as x2.A_2).d.S()
    }

    override fun onError(message: String) {
        val offlineManager = delegate as OfflineManager
        // activate runs at once on the calling thread, while the message is handed on through the
        // posted OfflineRunnable.
        offlineManager.a.activate()
        offlineManager.b.post(OfflineRunnable(17, offlineManager, message))
    }

    override fun onSuccess() {
        val offlineManager = delegate as OfflineManager
        // Posts a task without calling activate, unlike onError.
        offlineManager.b.post(j5.f_2(offlineManager, 10))
    }

    fun serialize(value: Any): ByteArray {
        ByteArrayOutputStream().use { stream ->
            val json: uf.c_2 = uf.d_2.d
            val serializer = delegate as pf.a_2
            // The byte and char buffers are borrowed from pools with sizes 512 and 128.
            val writer = Q5.n()
            writer.b = stream
            writer.c = vf.h_2.c.c(512)
            writer.d = vf.j_2.c.d(128)
            // The byte buffer reference is taken before writing so that the finally clause can
            // return the same array to its pool.
            val byteBuffer = writer.c as ByteArray
            try {
                vf.x_2.n(json, writer, serializer, value)
            } finally {
                writer.h()
                val charPool: vf.i_2 = vf.j_2.c
                val charBuffer = writer.d as CharArray
                charPool.b(charBuffer)
                val bytePool: vf.i_2 = vf.h_2.c
                bytePool.a(byteBuffer)
            }
            // Runs after the finally clause, so the writer has already been flushed and closed
            // through h.
            return stream.toByteArray()
        }
    }

    fun encodeToString2(value: Any): String {
        val encoded = serialize(value)
        // Both branches produce URL-safe Base64 without line breaks and with '=' padding, so the
        // output does not depend on the flag.
        if (Base64Utils.useJavaBase64) {
            return Base64.getUrlEncoder().encodeToString(encoded)
        }
        return android.util.Base64.encodeToString(encoded, android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP)
    }
}
