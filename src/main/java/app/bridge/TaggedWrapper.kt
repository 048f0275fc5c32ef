/*
 * Wraps one object of a different type for each use behind a single class that implements many
 * callback and factory interfaces. Each secondary constructor stores its object in `payload` and
 * fixes `kind`, and each override casts `payload` back to the type it expects. A method therefore
 * works only on an instance built by the matching constructor; any other instance fails with a
 * ClassCastException. Uses include reading ContentInfo fields, requesting and removing location
 * updates, picking a route from a fetched response, allocating Gson objects, reading Crashlytics
 * settings, handling uncaught exceptions and clearing stored tokens.
 */
package app.bridge

import app.map.route.ReportStore as b0_2
import J4.A_2
import L.K0_2
import L.e0
import M7.C
import M7.h_2
import M7.o
import Na.E_2
import P.F0_2
import P5.b
import a5.M_2
import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.ContentInfo
import android.widget.TextView
import cg.S_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.mapbox.services.android.navigation.v5.models.i_2
import com.mapbox.services.android.navigation.v5.models.j_2
import com.cyralor.app.CyraLorApplication
import app.databinding.SignupBinding as SignUpFormBinding
import i6.z_2
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import org.json.JSONObject

/**
 * The primary constructor only records `kind` and leaves `payload` null. The unused Boolean keeps
 * its signature apart from `constructor(kind: Int)`.
 */
class TaggedWrapper(val kind: Int, dummy: Boolean) :
    Continuation<Any?, Any?>,
    cg.g_2,
    Q.b,
    n9.c_2,
    k2.d_2,
    Y1.e_2,
    com.google.android.gms.common.internal.e_2,
    ObjectConstructor<Any?> {

    /**
     * Set once by whichever secondary constructor ran. Its runtime type must match the cast in any
     * method later called.
     */
    @JvmField var payload: Any? = null

    override fun a(): ClipData = (payload as ContentInfo).clip
    override fun b(callback: n9.b) {
        // One transport object is registered as both the success and the failure listener, so it
        // receives the outcome of the last-location task either way.
        val transport = D3.h_2(callback, 16)
        (payload as zzbi).lastLocation
            .addOnSuccessListener(transport)
            .addOnFailureListener(transport)
    }
    override fun c(): Int = (payload as ContentInfo).flags
    /**
     * Passes request.a to the builder, then request.b, 0.0f and 0L, and sets builder field `a` to
     * 100 after passing 100 to z_2.b. The built LocationRequest is then registered with the
     * listener on the given looper.
     */
    override fun d(request: n9.d_2, listener: Any?, looper: Looper) {
        val callback = listener as i6.l_2?
        val builder = i6.n(request.a)
        builder.f(request.b)
        builder.e(0.0f)
        builder.d(0L)
        z_2.b(100)
        builder.a = 100
        val locationRequest: LocationRequest = builder.a()
        (payload as zzbi).requestLocationUpdates(locationRequest, callback, looper)
    }
    override fun e(): ContentInfo = payload as ContentInfo
    override fun f(): Int = (payload as ContentInfo).source
    override fun g(callback: n9.b): Any = S9.a_2(callback)
    /**
     * Failure path of the route call. For every registered listener it evaluates the view model's
     * `f.d()` and swallows a NullPointerException from it, then sets `g?.a` to true just as the
     * success path does.
     */
    override fun h(call: cg.d_2, e: Throwable) {
        for (listener in (payload as B3.l_2).b as CopyOnWriteArrayList<E9.m_2>) {
            e.message
            val viewModel = listener.c.b as E9.j_2
            try {
                viewModel.f.d() as Boolean
            } catch (ignored: NullPointerException) {
            }
            listener.g?.a = true
        }
    }
    override fun i(
        scope: F0_2,
        offset: Float,
        velocity: Float,
        onStep: Q.d_2,
        continuation: Q.g_2,
    ): Any? {
        // The target handed on is the distance with the velocity's sign, not the offset's. For
        // example, offset -30 with velocity 500 gives +30.
        val state = M.e_2.b(0.0f, velocity, 28)
        val distance = Math.abs(offset)
        return Q.l_2.b(
            scope,
            Math.signum(velocity) * distance,
            offset,
            state,
            payload as M.m_2,
            onStep,
            continuation,
        )
    }
    override fun j(call: cg.d_2, response: S_2) {
        // Returns without touching any listener when `response.a.f()` is false, so no listener's
        // `g` flag is set in that case.
        if (!response.a.f()) return
        val mapboxResponse: i_2? = i_2.a((response.b as T8.j_2).toJson())
        val routeFetcher = payload as B3.l_2

        for (snapshot in routeFetcher.b as CopyOnWriteArrayList<E9.m_2>) {
            if (mapboxResponse != null) {
                val routes = mapboxResponse.d
                if (routes.isNotEmpty()) {
                    val previousRoute = snapshot.e
                    val comparator = snapshot.b
                    if (routes.isNotEmpty()) {
                        var bestRoute = routes[0] as j_2
                        // With no previous route, or only one candidate, the first route is used
                        // unchanged.
                        if (previousRoute != null && routes.size > 1) {
                            // choose the route whose description has the smallest edit distance
                            // (with transpositions) to the previous route's description
                            val ymlResponse = w4.b.w(previousRoute)
                            var bestRouteIndex = 0
                            var bestDistance = Int.MAX_VALUE
                            var i = 0
                            while (i < routes.size) {
                                val currentRoute = w4.b.w(routes[i] as j_2)
                                // An empty description on either side makes the distance the other
                                // string's length, which also avoids indexing `[0]` below.
                                val levenshteinDistance = if (ymlResponse.isEmpty()) {
                                    currentRoute.length
                                } else if (currentRoute.isEmpty()) {
                                    ymlResponse.length
                                } else {
                                    val a = ymlResponse
                                    val b = currentRoute
                                    val la = a.length
                                    val lb = b.length
                                    val dp = Array(la) { IntArray(lb) }
                                    val charMap = hashMapOf<Char, Int>()
                                    // Cell [0][0] is 0 when the first characters match and 1
                                    // otherwise.
                                    if (a[0] != b[0]) dp[0][0] = Math.min(1, 2)
                                    // `charMap` holds the last row index at which each character
                                    // of `a` was seen. It is filled one row behind the loop so it
                                    // only covers earlier rows.
                                    charMap[a[0]] = 0
                                    for (aIdx in 1 until la) {
                                        val substitute = dp[aIdx - 1][0] + 1
                                        val insert = aIdx + 2
                                        val delete = (if (a[aIdx] == b[0]) 0 else 1) + aIdx
                                        dp[aIdx][0] = minOf(substitute, insert, delete)
                                    }
                                    for (bIdx in 1 until lb) {
                                        val insert = bIdx + 2
                                        val substitute = dp[0][bIdx - 1] + 1
                                        val delete = (if (a[0] == b[bIdx]) 0 else 1) + bIdx
                                        dp[0][bIdx] = minOf(insert, substitute, delete)
                                    }
                                    for (aIdx in 1 until la) {
                                        // `lastMatchIdx` is the last column in this row whose
                                        // character equalled `a[aIdx]`, or -1 if none has matched
                                        // yet.
                                        var lastMatchIdx = if (a[aIdx] == b[0]) 0 else -1
                                        for (bIdx in 1 until lb) {
                                            val charMapValue = charMap[b[bIdx]]
                                            val sub = dp[aIdx - 1][bIdx] + 1
                                            val ins = dp[aIdx][bIdx - 1] + 1
                                            var rep = dp[aIdx - 1][bIdx - 1]
                                            val nextMatchIdx: Int
                                            if (a[aIdx] != b[bIdx]) {
                                                rep += 1
                                                nextMatchIdx = lastMatchIdx
                                            } else {
                                                nextMatchIdx = bIdx
                                            }
                                            // Transposition cost, counted from the last earlier
                                            // row holding `b[bIdx]` and the last column holding
                                            // `a[aIdx]`. For "ab" against "ba" this gives 1 at
                                            // [1][1], beating substitution's 2, so the final
                                            // distance is 1.
                                            val del = if (charMapValue != null && lastMatchIdx != -1) {
                                                val previous = if (charMapValue == 0 && lastMatchIdx == 0)
                                                    0
                                                else
                                                    dp[Math.max(0, charMapValue - 1)][Math.max(0, lastMatchIdx - 1)]
                                                bIdx - lastMatchIdx - 1 + (aIdx - charMapValue - 1 + previous) + 1
                                            } else {
                                                Int.MAX_VALUE
                                            }
                                            dp[aIdx][bIdx] = minOf(sub, ins, rep, del)
                                            lastMatchIdx = nextMatchIdx
                                        }
                                        charMap[a[aIdx]] = aIdx
                                    }
                                    // For "ab" against "ab" the table is [[0,1],[1,0]] and the
                                    // result is 0.
                                    dp[la - 1][lb - 1]
                                }
                                // A strict comparison keeps the earliest route on ties.
                                if (levenshteinDistance < bestDistance) {
                                    bestRouteIndex = i
                                    bestDistance = levenshteinDistance
                                }
                                i++
                            }
                            bestRoute = routes[bestRouteIndex] as j_2
                        }
                        (comparator.b_2 as E9.m_2).a(bestRoute)
                    }
                }
            }
            // Runs for every listener even when the response body parsed to null or held no
            // routes.
            snapshot.g?.a = true
        }
    }

    // --- Static instance ---
    companion object {
        /**
         * Process-wide instance built lazily by getInstance with kind 0.
         */
        var instance: TaggedWrapper? = null

        /**
         * Holds both the companion's monitor and the class lock while checking and creating, so
         * concurrent callers receive the same instance. It is built from the application context
         * rather than the caller's context.
         */
        @Synchronized
        fun getInstance(context: Context): TaggedWrapper {
            val applicationContext = context.applicationContext
            synchronized(TaggedWrapper::class.java) {
                var current = instance
                if (current == null) {
                    current = TaggedWrapper(applicationContext, 0)
                    instance = current
                }
                return current
            }
        }
    }

    constructor(payload: Any?, kind: Int) : this(kind, false) {
        this.payload = payload
    }

    constructor(reporter: b0_2) : this(3, false) {
        // The current default handler is read before the new one is installed, so CrashReporter
        // wraps the earlier handler rather than itself.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        val handler = app.map.route.CrashReporter(this, defaultHandler)
        payload = reporter
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    constructor(context: Context, kind: Int) : this(kind, false) {
        when (kind) {
            13 -> {
                Na.G_2.a
                val am = context.getSystemService("activity") as ActivityManager
                // 0x100000 = ApplicationInfo.FLAG_LARGE_HEAP
                val memClass = if ((context.applicationInfo.flags and 0x100000) != 0)
                    am.largeMemoryClass
                else
                    am.memoryClass
                // A seventh of the memory class in bytes. For example, 256 MB gives 268435456 / 7
                // = 38347922. The Long multiply avoids Int overflow for classes of 2048 MB and
                // above.
                val cacheBytes = (memClass * 1048576L / 7L).toInt()
                payload = L3.g_2(cacheBytes, 1)
            }
            17 -> {
                i6.o.a
                payload = zzbi(context)
            }
            else -> {
                // The context constructor's default branch, used for kind 0 by getInstance. It
                // stores the token manager, then calls its `b()` and `c()` in that order.
                val tokenManager = b.a(context)
                payload = tokenManager
                tokenManager.b()
                tokenManager.c()
            }
        }
    }

    constructor(source: w4.b) : this(16, false) {
        payload = source.b_2 as Q9.c_2
    }

    constructor(url: Bundle?, action: String) : this(25, false) {
        // A null bundle is replaced with an empty one before it is passed on.
        val url = if (url != null) url else Bundle()
        val uri: Uri
        // Actions listed among a5.C's `a` values use the formatted first argument and the path
        // action + "/dialog/". All others use M_2.q() and a path ending in the action.
        if (a5.C.values().map { it.a }.contains(action)) {
            A_2.a
            uri = M_2.b(
                E_2.n(arrayOf<Any?>("fb.gg"), 1, "%s", "java.lang.String.format(format, *args)"),
                action + "/dialog/",
                url,
            )
        } else {
            uri = M_2.b(
                M_2.q(),
                A_2.d() + "/dialog/" + action,
                url,
            )
        }
        payload = uri
    }

    constructor(density: v1.b) : this(9, false) {
        val friction = K0_2.a
        val calculator = A6.h_2(0)
        calculator.a = friction
        val densityValue = density.density
        e0.a
        // For example, density 2.0 gives 2.0 × 386.0878 × 160 × 0.84 ≈ 103780.4.
        calculator.b_2 = densityValue * 386.0878f * 160.0f * 0.84f
        payload = calculator
    }

    constructor(fileStore: S7.c_2) : this(21, false) {
        // The settings file lives directly in fileStore.c. readCachedSettings reads it.
        payload = File(fileStore.c as File, "com.crashlytics.settings.json")
    }

    // builds one array of arc segments for every interval between two time points
    constructor(arcModes: IntArray, timePoints: FloatArray, positions: Array<FloatArray>) : this(10, false) {
        // Needs at least two time points, at least `segmentCount` modes, and one position array
        // per time point.
        val segmentCount = timePoints.size - 1
        val segments = arrayOfNulls<Array<M.u_2>>(segmentCount)

        var lastA = 1
        var blendedA = 1
        for (index in 0 until segmentCount) {
            // Mode 3 flips between 1 and 2 relative to the last explicit choice, and modes 0, 4
            // and 5 leave that memory alone. For example, modes [3, 3, 0] give 2, 1, then 3.
            when (arcModes[index]) {
                0 -> blendedA = 3
                1 -> { lastA = 1; blendedA = lastA }
                2 -> { lastA = 2; blendedA = lastA }
                3 -> { lastA = if (lastA != 1) 1 else 2; blendedA = lastA }
                4 -> blendedA = 4
                5 -> blendedA = 5
            }
            val points = positions[index]
            // One arc per coordinate pair. Each arc pairs the x, y at 2·arc and 2·arc+1 in this
            // point with the same slots in the next point.
            val arcCount = points.size / 2 + points.size % 2
            segments[index] = Array(arcCount) { arc -> M.u_2(
                blendedA,
                timePoints[index], timePoints[index + 1],
                positions[index][arc * 2], positions[index][arc * 2 + 1],
                positions[index + 1][arc * 2], positions[index + 1][arc * 2 + 1],
            ) }
        }
        payload = segments
    }

    constructor(kind: Int) : this(kind, false) {
        when (kind) {
            20 -> payload = p0.d_2(arrayOfNulls<U.n>(16))
            // API 26 and above get Z1.h_2, older versions Z1.g_2. Both receive this wrapper.
            24 -> payload = if (Build.VERSION.SDK_INT >= 26) Z1.h_2(this) else Z1.g_2(this)
            else -> {
                // Mode 0 opens the preferences file as private to the app.
                val sharedPreferences: SharedPreferences = A_2.a()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                com.facebook.SharedPreferencesTokenCachingStrategyFactory()
                payload = sharedPreferences
            }
        }
    }

    constructor(info: ContentInfo) : this(23, false) {
        payload = info
    }

    /**
     * Allocates the class stored in `payload` without running any constructor. Any failure is
     * rethrown as a RuntimeException that keeps the cause.
     */
    override fun construct(): Any? {
        val cls = payload as Class<*>
        return try
        {
            UnsafeAllocator.INSTANCE.newInstance(cls)
        }
        catch (e: Exception)
        {
            throw RuntimeException("Unable to create instance of $cls. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
        }
    }

    override fun q() {
        val binding = payload as SignUpFormBinding
        // The field's text is copied into the view model. Nothing happens if the view model or
        // submitResult is null.
        val text = (binding.emailInput as TextView).text.toString()
        val viewModel = binding.viewModel
        if (viewModel != null) {
            val input = viewModel.submitResult
            if (input != null)
            {
                input.value = text
            }
        }
    }

    /**
     * Always returns a token call, even when the token task failed. Failure is logged and the
     * placeholder "NO_RECAPTCHA" is passed instead.
     */
    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful
        val recaptchaCall = payload as app.common.EventUtils
        return if (successful) {
            recaptchaCall.fetchTask(task.result as String?)
        } else {
            val exception = task.exception
            // Throws if a failed task carries no exception, before the message is read.
            Preconditions.checkNotNull(exception)
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception!!.message + "\n\n Failing open with a fake token.")
            recaptchaCall.fetchTask("NO_RECAPTCHA")
        }
    }

    /**
     * No-op. The session lookups below always return null and onTransact always returns false.
     */
    fun onNavigationEvent(id: Int, info: Z1.f_2?, key: String?, extras: Bundle?) {
    }

    fun findSession(id: Int): Z1.f_2? = null

    fun getSession(id: Int): Z1.f_2? = null

    /**
     * Any exception, including a payload that is not the application, yields false rather than
     * propagating.
     */
    fun isNetworkConnected(): Boolean {
        return try {
            val cm = (payload as CyraLorApplication)
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            cm != null && cm.activeNetworkInfo?.isConnected == true
        } catch (e: Exception) {
            false
        }
    }

    fun onTransact(id: Int, action: Int, arguments: Bundle?): Boolean = false

    /**
     * A null listener is ignored, so nothing is removed.
     */
    override fun n(listener: Any?) {
        val callback = listener as i6.l_2?
        if (callback != null) {
            (payload as zzbi).removeLocationUpdates(callback)
        }
    }

    /**
     * Takes both this wrapper's monitor and the token manager's own lock. apply() writes the
     * cleared file asynchronously.
     */
    @Synchronized
    fun clearPreferences() {
        val tokenManager = payload as b
        val lock = tokenManager.a
        lock.lock()
        try {
            tokenManager.b.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON. The finally block runs
     * on every path, including when the stream was never opened.
     */
    fun readCachedSettings(): JSONObject? {
        var result: JSONObject? = null

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        var fileInputStream: FileInputStream? = null
        try {
            val file = (payload as File)
            if (file.exists()) {
                fileInputStream = FileInputStream(file)
                val jsonString = h_2.i(fileInputStream)
                result = JSONObject(jsonString)
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            h_2.b(fileInputStream, "Error while closing settings cache file.")
        }
        return result
    }

    fun handleUncaughtException(settings: Ra.j_2, thread: Thread, ex: Throwable) {
        val controller = payload as o
        // Holds the controller's monitor for the whole call, so crashes on several threads are
        // handled one at a time.
        synchronized(controller) {
            val msg = "Handling uncaught exception \"$ex\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null)
            }

            val timestamp = System.currentTimeMillis()
            val continuationWrapper = controller.e.a
            val crashReportRunnable = M7.m_2(
                controller,
                timestamp,
                ex, thread, settings,
            )

            // Appends the crash-report work to the tail task under the lock on `b` and stores the
            // new tail, so queued work runs in submission order.
            val task = synchronized(continuationWrapper.b) {
                val newTask = continuationWrapper.c
                    .continueWithTask(continuationWrapper.a, Df.a_2(crashReportRunnable, 8))
                continuationWrapper.c = newTask
                newTask
            }

            // Errors while waiting on the task are only logged and never rethrown from the
            // handler.
            try {
                C.a(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Only kind 23, the ContentInfo wrapper, gets a custom description.
     */
    override fun toString(): String = when (kind) {
        23 -> "ContentInfoCompat{${payload as ContentInfo}}"
        else -> super.toString()
    }

}
