/*
 * Bundles many small, unrelated helpers into one class, where the integer kind set at construction
 * picks the role an instance plays. The two untyped slots, primary and secondary, hold that role's
 * state, and each method casts them to the types its role expects. Roles include billing event
 * logging, a two-tier bitmap cache, location lookup and updates, audio focus, list diffing,
 * view-bounds search, preference queries, settings caching and a cross-process file lock. Only
 * toString and a few constructors branch on kind, so a method called on an instance built for
 * another role fails at its cast. Some methods write back into a slot, such as the billing code or
 * the chosen provider, and later calls see that state.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowInsetsAnimation
import android.widget.Button
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.Preference

import app.adapter.AdapterItem
import app.adapter.EntryItem
import app.adapter.FooterItem
import app.adapter.HeaderItem
import app.analytics.AnalyticsEventReceiver
import app.annotations.SymbolManager
import app.audio.AudioFocusCompat
import app.auth.AuthException
import app.backends.Destinations
import app.common.CommonUtils
import app.db.QueryUtil
import app.defaults.Defaults
import app.encoding.Encoding
import app.firebase.FirebaseAppHandle
import app.fps.FpsController
import app.graphics.BitmapSizes
import app.imagecache.BitmapLruCache
import app.imagecache.CacheEntry
import app.imagecache.CacheKey
import app.imagecache.CachedValue
import app.imagecache.StrongMemoryCache
import app.insets.InsetsValue
import app.instructions.InstructionBuilder
import kotlinx.coroutines.Job
import app.location.LocationUtils
import app.locationengine.LocationEngineCallback
import app.locationengine.LocationEngineImpl
import app.locationengine.LocationEngineRequest
import app.locationengine.LocationListenerAdapter
import app.navigation.NavigationCamera
import app.net.ExecutorCallbackCall
import app.net.HttpCall
import app.net.HttpCallback
import io.ktor.client.statement.HttpResponse
import app.net.LocationResults
import app.playback.AudioFocusHandler
import app.refs.ReferenceList
import app.registry.Registry
import androidx.room.RoomDatabase
import app.room.SqlQuery
import app.serial.TypeSerializer
import app.serialcache.ParametrizedCache
import app.serialcache.ParametrizedEntry
import app.serialcache.TypeKey
import app.settings.SettingsController
import app.settingsmodel.AppSettingsData
import app.settingsmodel.Settings
import app.settingsstore.SettingsFileStore
import app.shared.BillingTransport
import app.shared.SharedHandle
import app.shared.WeakBitmapCache
import app.solver.SolverVariable
import androidx.compose.runtime.State
import app.state.StateFactory
import app.state.StatePolicies
import app.styleprops.SymbolProperties
import app.support.BreadcrumbReceiver
import app.support.FlagSet
import app.support.IndexedTransformer
import app.tasks.IndexedCallable
import app.tasks.IndexedRunnable
import app.transport.TransportRuntime
import app.ui.ScreenOwner
import app.uistate.UiState
import app.util.CompositeHandler
import app.util.SettingsJsonParser
import app.viewbounds.BoundFlags
import app.viewbounds.BoundsCallback
import app.voice.InstructionSpan
import app.voice.StepFilter
import app.workers.CrashlyticsWorkers

import com.google.android.gms.common.internal.K_2
import com.google.android.gms.internal.firebase_auth_api.zzag
import com.google.android.gms.internal.firebase_auth_api.zzagm
import com.google.android.gms.internal.firebase_auth_api.zzx
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzga
import com.google.android.gms.internal.play_billing.zzge
import com.google.android.gms.internal.play_billing.zzgt
import com.google.android.gms.internal.play_billing.zzgu
import com.google.android.gms.internal.play_billing.zzhe
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import com.mapbox.mapboxsdk.location.q_2

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlin.reflect.KClass
import kotlin.reflect.KType

import org.json.JSONObject

/**
 * Plays one of several unrelated roles; [kind] tells which one and decides how
 * [primary] and [secondary] are interpreted.
 */
class MultiPurposeHolder : SharedHandle, Continuation<Any?, Any?>, AudioFocusHandler, SuccessContinuation<Any?, Any?>,
        StrongMemoryCache, HttpCallback, LocationEngineImpl, ParametrizedCache {

    /**
     * Role selector fixed at construction. Methods never check it, so the caller must only use the
     * methods that match the role the instance was built for.
     */
    @JvmField
    val kind: Int

    /**
     * First state slot. Its type depends on kind, for example a LocationManager, the weak bitmap
     * cache, a tenant name or a FileChannel.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second state slot, read together with primary, for example the BitmapLruCache, the
     * BillingTransport, the chosen provider name or the FileLock.
     */
    @JvmField
    var secondary: Any? = null

    // Note the argument order: the first object becomes [secondary], the second [primary].
    constructor(kind: Int, secondaryValue: Any?, primaryValue: Any?) {
        this.kind = kind
        primary = primaryValue
        secondary = secondaryValue
    }

    /**
     * Builds a new zzgu from the one in primary through its builder, sets the code on it and
     * stores it back in primary, so events logged later from this instance use the updated value.
     * Then the failure goes out through logBillingEventInternal. Any throwable, including a failed
     * cast, is logged and swallowed.
     */
    fun logBillingCodeEvent(failure: zzga?, code: Int) {
        try {
            val builder = (primary as zzgu).zzi() as zzgt
            builder.zzl(code)
            primary = (builder.zzf() as zzgu)
            logBillingEventInternal(failure)
        } catch (t: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * A null event is ignored. Otherwise the stored zzgu and the event are combined into a zzhe
     * and passed to the BillingTransport in secondary. Errors are logged and never thrown to the
     * caller.
     */
    fun logBillingEvent(success: zzge?) {
        if (success == null) {
            return
        }
        try {
            val builder = zzhe.zzy()
            builder.zzn(primary as zzgu)
            builder.zzm(success)
            (secondary as BillingTransport).send((builder.zzf() as zzhe))
        } catch (t: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Reads only the strong LRU cache in secondary. A miss returns null and does not look in the
     * weak cache held in primary.
     */
    override fun lookup(key: CacheKey): CachedValue? {
        val memValue = (secondary as BitmapLruCache)[key] as CacheEntry?
        if (memValue != null) {
            return CachedValue(memValue.bitmap, memValue.extras)
        }
        return null
    }

    /**
     * Asks every provider the manager lists for its last-known fix and keeps a candidate only when
     * LocationUtils.isBetterLocation prefers it over the current best, which starts as null. The
     * callback is called exactly once, synchronously, with either a success or a failure.
     */
    override fun requestLastLocation(callback: LocationEngineCallback) {
        val locationManager = primary as LocationManager
        var loc: Location? = null

        val providers = locationManager.allProviders
        for (provider in providers) {

            // A provider that rejects the query with IllegalArgumentException counts as having no
            // fix, so the loop goes on to the remaining providers.
            val lastKnown = try {
                locationManager.getLastKnownLocation(provider)
            } catch (e: IllegalArgumentException) {
                Log.e("AndroidLocationEngine", e.toString())
                null
            }

            if (lastKnown == null || !LocationUtils.isBetterLocation(lastKnown, loc)) {
                continue
            }

            loc = lastKnown
        }

        // If no provider exists or no fix is accepted, the callback gets a failure instead of a
        // null result.
        if (loc != null) {
            callback.onSuccess(LocationResults.create(loc))
        } else {
            callback.onFailure(Exception("Last location unavailable"))
        }
    }

    /**
     * Two-level memo: first by Java class, then by the type-argument list wrapped in TypeKey. The
     * compute function in primary runs inside runCatching. Its outcome, including a thrown
     * exception, is stored as a Result, so a cached failure is returned again on later calls
     * instead of being recomputed.
     */
    override fun invokeCached(key: KClass<*>, types: ArrayList<KType>): Result<TypeSerializer?> {
        val classCache = secondary as ConcurrentHashMap<Class<*>, ParametrizedEntry>
        val entry = classCache.getOrPut(key.java) { ParametrizedEntry() }

        val wrappedTypes = types.map { TypeKey(it) }

        return entry.serializers.getOrPut(wrappedTypes) {
            runCatching {
                (primary as (KClass<*>, List<KType>) -> TypeSerializer?).invoke(key, types)
            }
        }
    }

    /**
     * The callback must be a LocationListener, such as the adapter from createLocationCallback.
     * The best enabled provider for fine-accuracy, high-power, cost-allowed criteria is picked,
     * with passive as the fallback, and its name is stored in secondary. A minimum distance of 0
     * leaves request.interval as the only limit on how often updates arrive.
     */
    override fun requestLocationUpdates2(request: LocationEngineRequest, callback: Any, looper: Looper) {
        val lms = callback as LocationListener

        val myCriteria = Criteria()
        myCriteria.accuracy = Criteria.ACCURACY_FINE
        myCriteria.isCostAllowed = true
        myCriteria.powerRequirement = Criteria.POWER_HIGH
        val bestProvider = (primary as LocationManager).getBestProvider(myCriteria, true)
        secondary = bestProvider ?: "passive"

        (primary as LocationManager).requestLocationUpdates(
                secondary as String,
                request.interval,
                0f,
                lms,
                looper)

        // When GPS is chosen, the same listener is also registered for network updates. If that
        // request throws IllegalArgumentException, the exception is printed and ignored, and the
        // GPS registration stays in place.
        if (secondary as String == "gps") {
            try {
                (primary as LocationManager).requestLocationUpdates(
                        "network",
                        request.interval,
                        0f,
                        lms,
                        looper)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * i1 indexes the old list in primary and i2 the new list in secondary. Items must first be the
     * same item according to isSameAdapterItem. Two entries then also need equal weights, and null
     * matches only null: weights 3 and 3 give true, 3 and null give false, null and null give
     * true. Headers and footers that match count as unchanged.
     */
    fun areContentsTheSame(i1: Int, i2: Int): Boolean {
        val oldItem = (primary as ArrayList<AdapterItem>)[i1]
        val newItem = (secondary as ArrayList<AdapterItem>)[i2]
        if (isSameAdapterItem(oldItem, newItem)) {
            if (oldItem is EntryItem && newItem is EntryItem) {
                val oldWeight = oldItem.entry.weight
                val newWeight = newItem.entry.weight
                if (oldWeight == null) {
                    if (newWeight != null) {
                        return false
                    }
                } else if (newWeight == null || oldWeight != newWeight) {
                    return false
                }
            }

            return true
        } else {
            return false
        }
    }

    /**
     * The adapter is returned as Any so it can be passed back into requestLocationUpdates2 and
     * removeLocationUpdates, which cast it to LocationListener.
     */
    override fun createLocationCallback(callback: LocationEngineCallback): Any {
        return LocationListenerAdapter(callback)
    }

    /**
     * Reposts the failure to the call's callback executor, giving IndexedRunnable this holder, the
     * delegate callback from primary, the error and index 8. onSuccess does the same with index 7,
     * so the delegate runs on that executor rather than the calling thread.
     */
    override fun onFailure(call: HttpCall, messageOrException: Throwable): Unit =
            (secondary as ExecutorCallbackCall).callbackExecutor.execute(IndexedRunnable(this, primary as HttpCallback, messageOrException, 8))

    /**
     * Same indexing as areContentsTheSame: i1 is into the old list in primary and i2 into the new
     * list in secondary.
     */
    fun areItemsTheSame(i1: Int, i2: Int) =
            isSameAdapterItem((primary as ArrayList<AdapterItem>)[i1], (secondary as ArrayList<AdapterItem>)[i2])

    override fun onSuccess(call: HttpCall, messageOrException: HttpResponse): Unit =
            (secondary as ExecutorCallbackCall).callbackExecutor.execute(IndexedRunnable(this, primary as HttpCallback, messageOrException, 7))

    /**
     * Size comes from BitmapSizes.allocationSize. For example, with maxSize 100, a bitmap sized
     * 120 skips the LRU, removes any older entry under the same key, and is stored in the weak
     * cache together with its size.
     */
    override fun put2(key: CacheKey, bitmap: Bitmap, map: Map<*, *>) {
        val bmpSize = BitmapSizes.allocationSize(bitmap)
        val cache = secondary as BitmapLruCache
        // If the bitmap is too big for the cache, don't even attempt to store it. Doing so would cause
        // the cache to be cleared. Instead evict any existing element with the same key and hand the
        // bitmap to the weak cache.
        if (bmpSize <= cache.maxSize()) {
            // Put the bitmap in the cache.
            cache.put(key, CacheEntry(bitmap, map, bmpSize))
        } else {
            // Evict the entry no matter what.
            cache.remove(key)

            (primary as WeakBitmapCache).put(key, bitmap, map, bmpSize)
        }
    }

    /**
     * Uses the single AudioFocusRequest built in the constructor, so abandonAudioFocus releases
     * the same request that this call made.
     */
    override fun requestAudioFocus() {
        AudioFocusCompat.requestFocus(primary as AudioManager, secondary as AudioFocusRequest)
    }

    override fun abandonAudioFocus() {
        AudioFocusCompat.abandonFocus(primary as AudioManager, secondary as AudioFocusRequest)
    }

    /**
     * A null callback does nothing. A non-null one must be the listener given to
     * requestLocationUpdates2; removeUpdates then drops both its provider registration and any
     * network registration.
     */
    override fun removeLocationUpdates(callback: Any?) {
        val lms = callback as LocationListener?

        if (lms != null) {
            (primary as LocationManager).removeUpdates(lms)
        }
    }

    /**
     * At level 40 or above, the whole strong cache is cleared. Levels 10 through 19 trim it to
     * half its current size, so a size of 800 becomes 400. All other levels, including 20 to 39,
     * leave it unchanged.
     */
    override fun onTrimMemory(level: Int) {
        val cache = secondary as BitmapLruCache

        if (level >= 40) {
            cache.evictAll()
        } else if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    /**
     * Walks child indices from start toward end, excluding end, stepping by +1 or -1. For example,
     * start 3 and end -1 visits 3, 2, 1 and 0, and equal bounds return null at once. Each child is
     * tested against dModes first, and the first match is returned immediately. It is then tested
     * against aModes, where a match replaces the remembered view, so the last aModes match is
     * returned if no dModes match occurs. A zero mode set skips its test.
     */
    fun findViewInRange(start: Int, end: Int, dModes: Int, aModes: Int): View? {
        val callback = primary as BoundsCallback
        val parentStart = callback.getParentStart()
        val parentEnd = callback.getParentEnd()
        val inc = if (end > start) 1 else -1
        var accessibilityView: View? = null
        var i = start
        while (i != end) {
            val view = callback.getChildAt(i)
            val viewStart = callback.getChildStart(view)
            val viewEnd = callback.getChildEnd(view)

            // The one shared BoundFlags is overwritten for every child, and afterwards its flags
            // field holds whichever mode set was tested last.
            val flags = secondary as BoundFlags
            flags.parentStart = parentStart
            flags.parentEnd = parentEnd
            flags.childStart = viewStart
            flags.childEnd = viewEnd

            if (dModes != 0) {
                flags.flags = dModes
                if (flags.boundsMatch()) {
                    return view
                }
            }
            if (aModes != 0) {
                flags.flags = aModes
                if (flags.boundsMatch()) {
                    accessibilityView = view
                }
            }
            i += inc
        }

        return accessibilityView
    }

    /**
     * Room throws from assertNotMainThread when called on the main thread. The result is null both
     * for a missing key and for a row whose long_value is NULL. The cursor and the pooled
     * statement are released in finally, even if reading throws.
     */
    fun getPreferenceLong(key: String): Long? {
        val statement = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        statement.bindString(1, key)
        val database: RoomDatabase = primary as WorkDatabase_Impl
        database.assertNotMainThread()
        val c = QueryUtil.query(database, statement, false)
        try {
            var result: Long? = null
            if (c.moveToFirst() && !c.isNull(0)) {
                result = c.getLong(0)
            }
            return result
        } finally {
            c.close()
            statement.release()
        }
    }

    /**
     * Reads the state created by the UiState constructor. A read made inside composition or a
     * snapshot observer subscribes that reader to later changes.
     */
    fun getCurrentState(): UiState = (secondary as State<*>).value as UiState

    /**
     * getIdentifier returns 0 for a name that is not a string resource in the stored package. This
     * maps to null instead of letting getString throw.
     */
    fun getResourceStringByName(stringName: String): String? {
        val packageName = secondary as String
        val resources = primary as Resources
        val resourceId = resources.getIdentifier(stringName, "string", packageName)
        if (resourceId == 0) {
            return null
        } else {
            return resources.getString(resourceId)
        }
    }

    /**
     * Continuation run after the site-key lookup for the tenant held in primary. A failed task
     * becomes a failed Task carrying an AuthException with the original message. When
     * zzag.zzc(siteKey) is true, the Task fails and names the tenant. The key then comes from the
     * parts produced by zzx.zza('/'): only exactly four parts yield a key, the fourth one, and any
     * other count ends in an invalid-format failure.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            val exception = task.exception
            K_2.j(exception)
            val message = exception!!.message
            K_2.j(message)
            return Tasks.forException<Any?>(AuthException(message!!))
        }
        val pair = task.result as zzagm
        val siteKey = pair.zza()
        if (zzag.zzc(siteKey)) {
            return Tasks.forException<Any?>(
                    AuthException("No Recaptcha Enterprise siteKey configured for tenant/project " + (primary as String)))
        }
        var key: String? = null
        val splitKey: List<String> = zzx.zza('/').zza(siteKey)
        if (splitKey.size == 4) {
            key = splitKey[3]
        }
        if (TextUtils.isEmpty(key)) {
            return Tasks.forException<Any?>(Exception("Invalid siteKey format " + siteKey))
        }

        if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + (primary as String))
        }

        val store = secondary as com.google.crypto.tink.internal.p_2
        val app = store.d as FirebaseAppHandle
        // checkNotDeleted runs before the application context is read, so a deleted app handle
        // stops the chain here.
        app.checkNotDeleted()
        val application = app.applicationContext as Application
        val tasksClient: Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(application, key!!)
        val tenant = primary as String
        // The result pair and the tenant's client task are both stored while the monitor of
        // store.a is held. The client task is returned without being awaited, so the caller's
        // chain continues once it completes.
        synchronized(store.a) {
            store.c = pair
            (store.b_2 as HashMap<String, Task<RecaptchaTasksClient>>).put(tenant, tasksClient)
            return tasksClient
        }
    }

    /**
     * Only kinds 1 and 15 have a custom form. For kind 1, the nine strength values are listed
     * before the variable, and a null variable prints "[ ] null". For kind 15, the lower and upper
     * insets are printed as Bounds{lower=... upper=...}.
     */
    override fun toString(): String {
        when (kind) {
            1 -> {
                var out = "[ "

                if (primary as SolverVariable? != null) {
                    for (i in 0 until 9) {
                        out = out + (primary as SolverVariable).strengths[i] + " "
                    }
                }

                return "$out] " + (primary as SolverVariable?)
            }
            15 -> {
                return "Bounds{lower=" + (primary as InsetsValue?) + " upper=" + (secondary as InsetsValue?) + "}"
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Inserts through the EntityAdapter made by the WorkDatabase constructor. If insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the insert back. Like the
     * query, this must run off the main thread.
     */
    fun insertPreference(preference: Preference) {
        val database: RoomDatabase = primary as WorkDatabase_Impl
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (secondary as EntityAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Loads the shared BoundFlags in the same way as findViewInRange, but for a single view and
     * with the fixed mode value 24579 instead of caller-given modes.
     */
    fun matchesViewBounds(gestureView: View): Boolean {
        val helper = primary as BoundsCallback
        val start = helper.getParentStart()
        val end = helper.getParentEnd()
        val viewStart = helper.getChildStart(gestureView)
        val viewEnd = helper.getChildEnd(gestureView)
        val flags = secondary as BoundFlags
        flags.parentStart = start
        flags.parentEnd = end
        flags.childStart = viewStart
        flags.childEnd = viewEnd
        flags.flags = 24579
        return flags.boundsMatch()
    }

    /**
     * When tracking is on and there is a last progress, zoom and tilt are animated toward values
     * computed from it. Durations are 500 ms per unit of difference, clamped to 300 to 1500 ms for
     * zoom and 750 to 1500 ms for tilt. For example, a zoom gap of 2 gives 1000 ms, and a tilt gap
     * of 1 gives 500, which is raised to 750.
     */
    fun onCameraTrackingChanged(mode: Int) {
        val handler = primary as CompositeHandler?
        if (handler != null) {
            val camera = handler.target as NavigationCamera
            if (camera.trackingEnabled) {
                val progress = camera.lastProgress
                if (progress != null) {
                    val values = camera.dynamicCamera.engine.values as CameraValues
                    val tilt = values.tilt(progress).toFloat()
                    val zoom = values.zoom(progress)
                    val zoomDuration = Math.max(300.0, Math.min(1500.0,
                            Math.abs(camera.mapHolder.transform.cameraPosition().zoom - zoom) * 500.0)).toLong()
                    val listener = CameraAnimationListener(camera, 6)
                    camera.animator.animateZoom(zoom, zoomDuration, listener)
                    val tiltValue = tilt.toDouble()
                    val tiltDuration = Math.max(750.0, Math.min(1500.0,
                            Math.abs(camera.mapHolder.transform.cameraPosition().tilt - tiltValue) * 500.0)).toLong()
                    camera.animator.animateTilt(tiltValue, tiltDuration)
                }
            }
            // For a known tracking mode, every FPS controller becomes adaptive unless the mode
            // maps to 2. In that case adaptive is switched off and the map's FPS cap is lifted to
            // Int.MAX_VALUE.
            val trackingMode = NavigationCamera.trackingModeFor(mode)
            if (trackingMode != null) {
                for (controller in camera.fpsListeners as CopyOnWriteArrayList<FpsController>) {
                    val intValue: Int = trackingMode
                    val adaptive = intValue != 2
                    controller.adaptive = adaptive
                    if (!adaptive) {
                        controller.mapView.setMaximumFps(Int.MAX_VALUE)
                    }
                }
            }
        }
        // Runs whether or not primary is null, and passes a flag that is true only when mode is
        // 36.
        val component = secondary as q_2
        component.k.h(component.a_3.d.d(), mode == 36)
    }

    /**
     * Bundles without a name string are ignored. Missing params become an empty Bundle, which has
     * no _o key and so routes to secondary. A null receiver in either slot drops the event.
     */
    fun onAnalyticsMessage(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: " + id + ", Extras: " + extras
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }

        val event = extras.getString("name")
        if (event != null) {
            val params = extras.getBundle("params") ?: Bundle()

            // Events that came from Crashlytics itself go to the breadcrumb receiver.
            val receiver: AnalyticsEventReceiver? = if ("clx" == params.getString("_o"))
                primary as BreadcrumbReceiver?
            else
                secondary as CompositeHandler?
            receiver?.onEvent(params, event)
        }
    }

    /**
     * The lock is released before its channel is closed. An IOException from either step is logged
     * and not rethrown.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Counterpart of logBillingEvent for failures: the same null skip and error swallowing, except
     * that the event is set through zzl rather than zzm.
     */
    fun logBillingEventInternal(failure: zzga?) {
        if (failure == null) {
            return
        }
        try {
            val builder = zzhe.zzy()
            builder.zzn(primary as zzgu)
            builder.zzl(failure)
            (secondary as BillingTransport).send((builder.zzf() as zzhe))
        } catch (t: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Unlike the three-argument constructor, this one keeps the order, with the first object going
     * to primary. The Boolean only picks this overload and is never read.
     */
    constructor(kind: Int, primaryValue: Any?, secondaryValue: Any?, flag: Boolean) {
        this.kind = kind
        primary = primaryValue
        secondary = secondaryValue
    }

    /**
     * Both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Only secondary is set, and primary stays null.
     */
    constructor(secondaryValue: Any?, kind: Int) {
        this.kind = kind
        secondary = secondaryValue
    }

    /**
     * Kind 25 prepares the location role, using passive as the starting provider name. Any other
     * kind stores the context's Resources, plus the package name of a fixed resource id, for use
     * by getResourceStringByName.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind

        when (kind) {
            25 -> {
                secondary = LocationManager.PASSIVE_PROVIDER
                primary = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            }
            else -> {
                K_2.j(context)
                val resources = context.resources
                primary = resources
                secondary = resources.getResourcePackageName(2131951765)
            }
        }
    }

    /**
     * Billing logger, kind 2. Any throwable raised while setting up the transport is caught and
     * recorded in failed, so that step never throws out of the constructor.
     */
    constructor(context: Context, billingContext: zzgu) {
        kind = 2

        val billingTransport = BillingTransport()

        try {
            TransportRuntime.initialize(context)
            billingTransport.transport = TransportRuntime.getInstance().newFactory(Destinations.DEFAULT)
                    .getTransport("PLAY_BILLING_LIBRARY", Encoding("proto"), IndexedTransformer(1))
        } catch (ignore: Throwable) {
            billingTransport.failed = true
        }
        secondary = billingTransport
        primary = billingContext
    }

    /**
     * The focus request is built once here so that requestAudioFocus and abandonAudioFocus share
     * the same object.
     */
    constructor(audioManager: AudioManager) {
        kind = 9

        primary = audioManager

        secondary = AudioFocusCompat.requestBuilder().build()
    }

    /**
     * Kind 7: primary starts as an empty list. Each placement property is both recorded in
     * layoutProperties and applied to the layer.
     */
    constructor(manager: SymbolManager) {
        kind = 7

        primary = ArrayList<Any?>()

        secondary = manager

        val allowOverlap = SymbolProperties.iconAllowOverlap()
        val properties = manager.layoutProperties
        properties.put("icon-allow-overlap", allowOverlap)
        manager.layer.setProperties(allowOverlap)

        val ignore = SymbolProperties.iconIgnorePlacement()
        properties.put("icon-ignore-placement", ignore)
        manager.layer.setProperties(ignore)
    }

    /**
     * Kind 4: builds one InstructionSpan per route step that one of the builders accepts, trying
     * them in order and using the first whose filter matches. Each span gets the current span
     * count as its index and the running segment offset. The offset grows by the length of step.a
     * only when a span is added, so if two matched steps have lengths 5 and 7, their offsets are 0
     * and 5, and the next offset is 12.
     */
    constructor(route: com.mapbox.services.android.navigation.v5.models.d_2, builders: Array<InstructionBuilder>) {
        kind = 4

        primary = builders

        val collection = ArrayList<InstructionSpan>()

        var segmentIndex = 0
        for (step in route.b as List<com.mapbox.services.android.navigation.v5.models.b>) {
            val generators = primary as Array<InstructionBuilder>
            var indices: InstructionSpan? = null
            var i = 0
            // Only the first four builders are consulted.
            while (i < 4) {
                val generator = generators[i]
                if ((generator.filter as StepFilter).matches(step)) {
                    indices = generator.build(step,
                            collection.size,
                            segmentIndex,
                            route.d)
                    break
                }
                i++
            }

            if (indices != null) {
                collection.add(indices)
                segmentIndex += step.a.length
            }
        }

        secondary = collection
    }

    /**
     * Fetches the settings JSON on the network executor and blocks on get() until it arrives. Null
     * JSON skips the caching and updates, but a completed null Task is still returned.
     */
    override fun then(result: Any?): Task<Any?> {
        val settingsJson = (primary as CrashlyticsWorkers).network.executor.submit(IndexedCallable(this, 2)).get() as JSONObject?
        var writer: FileWriter? = null
        if (settingsJson != null) {
            val controller = secondary as SettingsController
            val settings = (controller.parser as SettingsJsonParser).parse(settingsJson)
            val expiresAt = settings.expiresAtMillis
            val cacheStore = controller.cacheStore as SettingsFileStore
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // The expiry is written into the JSON itself, so the cached file carries its own
                // expires_at.
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(cacheStore.file as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                // Runs on every path. writer is still null if the file could not be opened.
                CommonUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            SettingsController.logSettings("Loaded settings: ", settingsJson)
            val instanceIdentifier = (controller.appData as AppSettingsData).instanceIdentifier
            val editor = (controller.context as Context)
                    .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceIdentifier)
            // apply writes asynchronously. The settings reference is set first, and trySetResult
            // then completes the pending settings task, doing nothing if that task already has a
            // result.
            editor.apply()
            (controller.currentSettings as AtomicReference<Settings>).set(settings)
            ((controller.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Settings>).trySetResult(settings)
        }
        return Tasks.forResult(null)
    }

    /**
     * Kind 27 copies Defaults.template: a new FlagSet from its flags, and its LongArray copied to
     * length 10, padded with zeros or cut short. Any other kind gets a 16-slot ReferenceList and a
     * new ReferenceQueue.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            27 -> {
                val cache = Defaults.template
                primary = FlagSet((cache.primary as FlagSet))
                secondary = (cache.secondary as LongArray).copyOf(10)
            }
            else -> {
                primary = ReferenceList(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }
        }
    }

    /**
     * Kind 16: structural equality policy means that assigning a state equal to the current one
     * does not notify readers.
     */
    constructor(owner: ScreenOwner, state: UiState) {
        kind = 16
        primary = owner
        secondary = StateFactory.mutableStateOf(state, StatePolicies.structural)
    }

    /**
     * Kind 0: the database and its EntityAdapter back both insertPreference and getPreferenceLong.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0

        primary = database

        secondary = EntityAdapter(database, 1)
    }

    /**
     * Kind 13 keeps only the root and the list. The button is not stored.
     */
    constructor(
            root: LinearLayout,
            button: Button,
            list: RecyclerView) {
        kind = 13

        primary = root

        secondary = list
    }

    /**
     * Kind 26: the map is synchronized, so single calls on it are atomic, but compound steps still
     * need outside locking.
     */
    constructor(registry: Registry) {
        kind = 26

        secondary = Collections.synchronizedMap(HashMap<Any, Any?>())

        primary = registry
    }

    /**
     * Kind 14: the LRU of size maxSize is used by lookup, put2 and onTrimMemory. Bitmaps too large
     * for it go to weakCache.
     */
    constructor(maxSize: Int, weakCache: WeakBitmapCache) {
        kind = 14

        primary = weakCache

        secondary = BitmapLruCache(maxSize, this)
    }

    /**
     * Kind 6: if the string resource is found, primary gets one label and secondary the version
     * string. Otherwise, an asset that opens at the fixed path sets primary to another label with
     * no version. If neither is found, or assets is null, both slots stay null.
     */
    constructor(holder: ContextHolder) {
        kind = 6
        val resources = holder.context as Context
        val unityResId = CommonUtils.resourceId(resources, "com.google.firebase.crashlytics.unity_version", "string")

        if (unityResId != 0) {
            primary = "Unity"
            val unityVersion = resources.resources.getString(unityResId)
            secondary = unityVersion

            val message = "Unity Editor version is: " + unityVersion
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            return
        }

        var isFlutter = false
        if (resources.assets != null) {
            try {
                // The stream is opened only to check that the asset exists and is closed right
                // away. An IOException means it is absent.
                val `is` = resources.assets.open("flutter_assets/NOTICES.Z")
                if (`is` != null) {
                    `is`.close()
                }
                isFlutter = true
            } catch (ignored: IOException) {
            }
        }

        if (isFlutter) {
            primary = "Flutter"
            secondary = null
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
            }
        } else {
            primary = null
            secondary = null
        }
    }

    /**
     * Kind 23 just holds the channel and the job together.
     */
    constructor(channel: io.ktor.utils.io.k_2, job: Job) {
        kind = 23
        primary = channel
        secondary = job
    }

    /**
     * Kind 11: the single BoundFlags starts with no mode set and is reused by findViewInRange and
     * matchesViewBounds.
     */
    constructor(callback: BoundsCallback) {
        kind = 11

        primary = callback

        val boundFlags = BoundFlags()
        boundFlags.flags = 0
        secondary = boundFlags
    }

    /**
     * Kind 29: the compute function and the per-class map used by invokeCached.
     */
    constructor(compute: (KClass<*>, List<KType>) -> TypeSerializer?) {
        kind = 29

        primary = compute

        secondary = ConcurrentHashMap<Any, Any?>()
    }

    /**
     * Kind 10 keeps both lists for the diff methods. Any other kind unboxes them as parallel Int
     * and Float lists into arrays sized by the first list, so [3, 5] and [0f, 1f] become IntArray
     * [3, 5] and FloatArray [0f, 1f]. A second list shorter than the first throws.
     */
    constructor(adapterItems: ArrayList<*>,
                newAdapterItems: ArrayList<*>,
                kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                primary = adapterItems
                secondary = newAdapterItems
            }
            else -> {
                val size = adapterItems.size
                primary = IntArray(size)
                secondary = FloatArray(size)
                for (i in 0 until size) {
                    (primary as IntArray)[i] = adapterItems[i] as Int
                    (secondary as FloatArray)[i] = newAdapterItems[i] as Float
                }
            }
        }
    }

    /**
     * Kind 8 with two values placed at 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 8
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Kind 15 keeps the lower and upper insets that toString prints.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 15

        primary = InsetsValue.of(bounds.lowerBound)

        secondary = InsetsValue.of(bounds.upperBound)
    }

    /**
     * Kind 8 with three values, the middle one placed at 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 8
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    companion object {
        /**
         * File in filesDir whose lock is shared across processes by acquireFidLock.
         */
        private const val CROSS_PROCESS_FID_LOCK: String = "generatefid.lock"
        private const val TAG: String = "CrossProcessLock"

        /**
         * Opens or creates the lock file and blocks in lock() until an exclusive lock is granted.
         * On success it returns a kind-22 holder with the channel in primary and the lock in
         * secondary, matching releaseLock. On IOException, Error or OverlappingFileLockException,
         * whatever was acquired is released and closed, failures in that cleanup are ignored, and
         * null is returned.
         */
        @JvmStatic
        fun acquireFidLock(context: Context): MultiPurposeHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            val error: Throwable = try {
                val file = File(context.filesDir, CROSS_PROCESS_FID_LOCK)
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return MultiPurposeHolder(22, channel, lock, false)
            } catch (e: IOException) {
                e
            } catch (e: Error) {
                e
            } catch (e: OverlappingFileLockException) {
                e
            }
            Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", error)
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        /**
         * Headers match by id, any two footers match, and entries match by entry key. Every other
         * pairing, including mixed item types, is false.
         */
        @JvmStatic
        fun isSameAdapterItem(oldItem: AdapterItem, newItem: AdapterItem) =
                if (oldItem is HeaderItem) {
                    newItem is HeaderItem && newItem.id == oldItem.id
                } else if (oldItem is FooterItem) {
                    newItem is FooterItem
                } else if (oldItem is EntryItem && newItem is EntryItem) {
                    newItem.entry.key() == oldItem.entry.key()
                } else false
    }
}
