/*
 * Bundles many unrelated callbacks and small helpers into one class, among them an HTTP callback
 * that resumes a coroutine, a Gson body reader, a serializer cache, a depth-ordered node set, an
 * emoji span applier, a permission check, an auth result handler, a sign-in link opener,
 * constraint-set XML loading and registries that reject conflicting entries. Each instance carries
 * an integer kind and two untyped slots, primary and secondary, which a constructor fills for one
 * role. Each method casts those slots to the types its own role needs, so calling a method on an
 * instance built for another role fails at the cast. The companion object holds stateless helpers
 * for counting rows, dispatching position callbacks through a node tree and building quoted JSON
 * string tables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import io.ktor.client.engine.okhttp.StreamAdapterIOException
import android.app.Activity
import android.app.Application
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.os.RemoteException
import android.provider.Browser
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.util.Xml
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import colorstops.AppAuthLogger as AuthLogger
import bytes.ByteQueue
import bytes.ByteSequence
import bytes.ByteSequenceOptions
import checks.Arguments
import com.google.android.gms.internal.firebase_auth_api.zzadk
import com.google.android.gms.internal.measurement.zzdp
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import primitives.PrimitiveConstructor
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.cyralor.app.gaiagps.GaiaAuthenticationActivity
import com.cyralor.app.ui.offline.OfflineRunnable
import com.cyralor.app.ui.offline.upgrade.UpgradeCallback
import compat.ContextCompat
import constraints.ConstraintEntry
import constraints.ConstraintSetData
import constraints.CustomAttributes
import converters.BodyConverter
import converters.TaggedValue
import dialogs.DialogCompleteListener
import emoji.EmojiCallback
import emoji.EmojiMetadata
import androidx.emoji2.text.TypefaceEmojiSpan
import emoji.ModifiableSpannable
import errors.DialogError
import failures.StateErrors
import ipc.MessengerCompat
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.net.SocketTimeoutException
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import json.JsonEscapes
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CancellableContinuation
import launch.ActivityTarget
import lazylayout.ItemContentFactory
import login.LoginRequest
import login.WebViewLoginHandler
import logs.Logs
import measurement.EventInterceptor
import measurement.MeasurementRuntime
import androidx.compose.ui.Modifier.Node
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import openid.AuthorizationException
import openid.TokenResponse
import org.xmlpull.v1.XmlPullParserException
import permissions.PermissionState
import io.ktor.utils.io.pool.ObjectPool
import primitives.Primitive
import app.request.RequestData
import serialcache.CacheEntry
import serialcache.CacheEntryFactory
import serialcache.ClassValueCache
import serialcache.ParametrizedCache
import serialcache.SoftRefHolder
import serialcache.TypeWrapper
import io.ktor.client.network.sockets.ConnectTimeoutException
import spans.SpanFactory
import stacks.FallbackTrimmer
import storage.FileStore
import subcompose.MapArgs
import subcompose.SlotReusePolicy
import tabs.TabIntent
import tasks.TaggedRunnable
import timeouts.TimeoutConfig
import app.network.TimeoutErrors
import trimming.StackTrimmer
import androidx.compose.ui.node.DelegatingNode
import uinode.DepthComparator
import uinode.DepthMapInitializer
import uinode.DepthTreeSet
import uinode.NodeHelpers
import uinode.NodeInitializer
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import uinode.UiNode
import vectors.NodeVector
import wrappers.Wrapper

/**
 * kind records which role an instance plays, and the two slots hold that role's objects. The slots
 * are var because some constructors fill them after delegating, and applySpan creates its
 * spannable lazily.
 */
class TaggedHelper(@JvmField val kind: Int, @JvmField var primary: Any?, @JvmField var secondary: Any?) :
    OnCompleteListener<Uri>, Callback, SlotReusePolicy, StackTrimmer, BodyConverter, DialogCompleteListener,
    EventInterceptor, EmojiCallback, ParametrizedCache, OfflineManager.FileSourceCallback {

    /**
     * Creates the containers a kind needs. Any kind not listed, including unknown values, gets two
     * empty SparseIntArray instances, and clearSparseArray expects that type in primary.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            14 -> {
                // Kind 14 backs the depth-sorted node set used by addFirst, removeNode and
                // toString. The lazy value uses LazyThreadSafetyMode.NONE, so it must only be read
                // from one thread.
                secondary = lazy(LazyThreadSafetyMode.NONE, DepthMapInitializer.INSTANCE)
                primary = DepthTreeSet(DepthComparator(1))
            }
            15 -> primary = NodeVector(arrayOfNulls<UiNode>(16))
            18 -> {
                // Kind 18 holds two registries: registerConstructor writes to primary and
                // registerWrapper writes to secondary.
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            22 -> {
                primary = SpanFactory(3)
                secondary = ObjectPool(16)
            }
            23 -> {
                // Kind 23 binds a Handler to the main looper, so anything posted through secondary
                // runs on the UI thread.
                primary = Looper.getMainLooper()
                secondary = Handler(primary as Looper)
            }
            27 -> {
                // Collections.emptyList is immutable, so code that changes these slots must
                // replace the lists rather than add to them.
                primary = Collections.emptyList<Any?>()
                secondary = Collections.emptyList<Any?>()
            }
            else -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
        }
    }

    // Same as the primary constructor, with the two values stored the other way round.
    constructor(kind: Int, first: Any?, second: Any?, swapped: Boolean) : this(kind, second, first)

    /**
     * The flag is not used, and both slots start null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Kind 7 wraps a messenger binder. The interface descriptor decides whether primary gets a
     * platform Messenger or secondary gets a MessengerCompat. The other slot stays null, so
     * callers can tell which one to use. Any other descriptor is logged and rejected with
     * RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) : this(7, null, null) {
        // Reading the descriptor is a binder call and can throw RemoteException itself.
        val descriptor = binder.interfaceDescriptor

        // Objects.equals tolerates a null descriptor, which then falls through to the rejection
        // branch.
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            primary = Messenger(binder)
            secondary = null
        } else if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            secondary = MessengerCompat(binder)
            primary = null
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: $descriptor")
            throw RemoteException()
        }
    }

    /**
     * Kind 12 puts the trim strategies in primary and the fallback trimmer that trimStackTrace
     * uses last in secondary.
     */
    constructor(strategies: Array<StackTrimmer>) : this(12, strategies, FallbackTrimmer(28))

    /**
     * The ConstraintLayout argument is not stored; only the linear layout and the recycler view
     * are kept.
     */
    constructor(layout: ConstraintLayout, b: LinearLayout, c: RecyclerView) : this(11, b, c)

    /**
     * Both fragment constructors use kind 16. The AndroidX fragment goes in primary and the
     * platform fragment goes in secondary, so the filled slot shows which type was given.
     */
    constructor(fragment: androidx.fragment.app.Fragment) : this(16, fragment, null)

    /**
     * Kind 8 pairs the request with the coroutine that onResponse and onFailure resume.
     */
    constructor(requestData: RequestData, continuation: CancellableContinuation<Response>) :
        this(8, requestData, continuation)

    /**
     * checkPermission reads the application from primary. secondary, the activity weak reference,
     * starts null, and while it is null checkPermission returns a null rationale.
     */
    constructor(application: Application) : this(5, application, null)

    constructor(fragment: Fragment) : this(16, null, fragment)

    /**
     * Copies the registry's two collections into fresh HashMaps, so registerConstructor and
     * registerWrapper do not write into the registry passed in.
     */
    constructor(registry: com.google.crypto.tink.internal.o) : this(18, HashMap(registry.a), HashMap(registry.b))

    /**
     * The lazy value in secondary is created on first access, which is when getInputMethodManager
     * reads it, not here.
     */
    constructor(view: View) : this(0, view, null) {
        secondary = lazy(LazyThreadSafetyMode.NONE, NodeInitializer(this, 6))
    }

    /**
     * Kind 26 backs getOrCompute: primary is the function that produces a value for a class and
     * its type arguments, and secondary is a per-class cache.
     */
    constructor(compute: Function2<*, *, *>) : this(26, compute, ClassValueCache())

    /**
     * Kind 10 backs countTypes and areEquivalent. The LinkedHashMap is scratch space for per-type
     * counts.
     */
    constructor(factory: ItemContentFactory) : this(10, factory, LinkedHashMap<Any?, Int>())

    /**
     * Kind 3 keeps the card view in secondary for setShadowPadding.
     */
    constructor(cardView: CardView) : this(3, null, cardView)

    /**
     * Returns the spannable built by applySpan, or null while no span has been applied.
     */
    override fun getSpannable(): Any? {
        return primary as ModifiableSpannable?
    }

    /**
     * Hands a finished web dialog to the login handler in primary, together with the request held
     * in secondary. The bundle and error are passed on unchanged.
     */
    override fun sendRequest(bundle: Bundle?, error: DialogError?) {
        (primary as WebViewLoginHandler).onWebDialogComplete(secondary as LoginRequest, bundle, error)
    }

    /**
     * Looks up the cached Result for a class and its type arguments, and runs the function in
     * primary only on a miss. The class-level entry comes from a soft-reference holder; once its
     * referent has been collected, a fresh entry is set. Inside the entry, results are keyed by
     * the list of wrapped types. Failures are cached as Result.failure, so a throwing function is
     * not rerun for the same key.
     */
    override fun getOrCompute(key: KClass<Any>, types: ArrayList<KType>): Result<Any?> {
        val holder = (secondary as ClassValueCache).get(key.java) as SoftRefHolder
        val entry = (holder.reference.get() ?: holder.getOrSet(CacheEntryFactory())) as CacheEntry
        // The key is a new list on every call, so hits depend on list equality of the wrapped
        // elements.
        val wrappedTypes = types.map { TypeWrapper(it) }
        val serializers = entry.serializers as ConcurrentHashMap<Any, Result<Any?>>
        // ConcurrentMap.getOrPut may run the function more than once under concurrent misses, but
        // only the first stored Result is returned afterwards.
        return serializers.getOrPut(wrappedTypes) {
            runCatching { (primary as Function2<KClass<Any>, ArrayList<KType>, Any?>).invoke(key, types) }
        }
    }

    /**
     * Adds a node to the depth-sorted set in primary after rejecting detached nodes. The
     * NullPointerException is reached only if throwIllegalState returns.
     */
    fun addFirst(n: UiNode) {
        if (!n.isAttached()) {
            StateErrors.throwIllegalState("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (primary as DepthTreeSet).add(n)
    }

    /**
     * Reads one value with the type adapter in secondary, using a JSON reader created by the Gson
     * instance in primary so that Gson's reader settings apply. The body is closed in finally on
     * both success and error.
     */
    override fun readJsonBody(value: Any?): Any? {
        val body = value as ResponseBody
        val reader = (primary as Gson).newJsonReader(body.charStream())
        try {
            val result = (secondary as TypeAdapter<*>).read(reader)
            // Anything left after the first value makes the read fail instead of being ignored.
            // For example, a body holding two objects back to back throws JsonIOException.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            body.close()
        }
    }

    /**
     * A cancelled call returns without resuming the continuation, leaving it to its own
     * cancellation handling.
     */
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled())
            return
        (secondary as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }

    /**
     * Converts the IO failure into the exception the waiting coroutine sees, then resumes it with
     * that failure; nothing happens if the continuation is already cancelled. Exception types
     * other than the two handled below pass through unchanged.
     */
    override fun onFailure(call: Call, e: IOException) {
        val c = secondary as CancellableContinuation<Response>
        if (c.isCancelled) return
        var cause: Throwable = e
        if (e is StreamAdapterIOException)
            // Unwraps the adapter exception to its cause, or keeps the wrapper when it has no
            // cause.
            cause = e.cause ?: e
        else if (e is SocketTimeoutException) {
            val message = e.message
            val request = primary as RequestData
            // The check is case-insensitive. A message such as "Connect timed out" takes the else
            // branch and becomes a ConnectTimeoutException. "Read timed out" or a null message
            // goes through TimeoutErrors.socketTimeout.
            if (message == null || !message.contains("connect", true)) {
                cause = TimeoutErrors.socketTimeout(request, e)
            } else {
                val logger = TimeoutErrors.logger
                StringBuilder().apply {
                    append("Connect timeout has expired [url=")
                    append(request.url)
                    append(", connect_timeout=")
                    // A request without a timeout config prints unknown, giving a message like
                    // "connect_timeout=unknown ms]".
                    append((request.timeoutConfig() as TimeoutConfig?)?.connectTimeoutMillis ?: "unknown")
                    append(" ms]")
                }.toString().let { msg ->
                    cause = ConnectTimeoutException(msg, e)
                }
            }
        }

        c.resumeWith(Result.failure(cause))
    }

    /**
     * Walks the slot ids in order and removes surplus ids through the iterator, so slotIds itself
     * is trimmed. The map is cleared first, so counts from an earlier call do not carry over. For
     * example, nine ids of type A followed by one of type B keep the first seven A ids and the B
     * id, and drop the eighth and ninth A.
     */
    override fun countTypes(slotIds: MapArgs) {
        val v = secondary as LinkedHashMap<Any?, Int>

        v.clear()

        val it = slotIds.ids.iterator()
        while (it.hasNext()) {
            val groupKey = (primary as ItemContentFactory).getContentType(it.next())
            // A content type not seen yet counts as zero. A null content type is an ordinary key
            // in the LinkedHashMap.
            val count = v[groupKey] ?: 0
            // At most seven slots of one content type are retained.
            if (count == 7) {
                it.remove()
            } else {
                v[groupKey] = count + 1
            }
        }
    }

    /**
     * Adds an emoji span from start to end and returns true in every case. Metadata with flag
     * value 4 set is passed over without adding a span.
     */
    override fun applySpan(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if ((metadata.flags and 4) > 0) return true

        // The spannable is created only on the first call. A Spannable input is wrapped as is, and
        // any other sequence is copied into a SpannableString. Later calls add spans to that same
        // object whatever sequence they receive.
        if (primary == null) {
            val spannable = (sequence as? Spannable) ?: SpannableString(sequence)
            primary = ModifiableSpannable(spannable)
        }

        val customSpan = TypefaceEmojiSpan(metadata)

        (primary as ModifiableSpannable).setSpan(customSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Two slot ids are equivalent when the factory in primary gives them equal content types; two
     * null types also count as equal.
     */
    override fun areEquivalent(a: Any?, b: Any?): Boolean {
        val m = primary as ItemContentFactory

        return m.getContentType(a) == m.getContentType(b)
    }

    /**
     * A trace of up to 1024 frames is returned unchanged. A longer trace goes to strategies[0], so
     * primary must not be empty. If the result still exceeds 1024 frames, the fallback trimmer in
     * secondary finishes it. For example, a 2000-frame trace that the strategy cuts to 1500 is
     * then passed to the fallback.
     */
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= 1024) return stackTrace
        val strategies = primary as Array<StackTrimmer>
        var trimmed = stackTrace

        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) break
            trimmed = strategy.trimStackTrace(stackTrace)
        }
        return if (trimmed.size > 1024) (secondary as FallbackTrimmer).trimStackTrace(trimmed) else trimmed
    }

    /**
     * Creates an empty file named by primary in the store's files directory. createNewFile returns
     * false and leaves an existing file alone. An IOException is logged and not rethrown.
     */
    fun createMarker() {
        val markerName = primary as String
        try {
            val fileStore = secondary as FileStore
            File(fileStore.filesDir as File, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e)
        }
    }

    /**
     * The first call runs the lazy initializer, and later calls return the same instance.
     */
    fun getInputMethodManager(): InputMethodManager {
        return (secondary as Lazy<*>).value as InputMethodManager
    }

    /**
     * Builds a PermissionState from the application's grant status plus a rationale flag. The
     * rationale is null when there is no weak reference or its activity has been collected. For
     * POST_NOTIFICATIONS below API 33 it is false without asking the system, because that
     * permission has no runtime prompt there.
     */
    fun checkPermission(permission: String): PermissionState {
        // 0 is PackageManager.PERMISSION_GRANTED.
        val granted = ContextCompat.checkSelfPermission(primary as Application, permission) == 0
        var shouldShow = false
        val activityRef = secondary as WeakReference<*>?
        val activity = activityRef?.get() as Activity?
        val showRationale: Boolean?
        if (activity != null) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                // API 32 and later ask the activity directly, and so do API 30 and below through
                // the last branch. Only API 31 takes the reflective path.
                if (sdk >= 32) {
                    shouldShow = activity.shouldShowRequestPermissionRationale(permission)
                } else if (sdk == 31) {
                    // On API 31 the package manager's variant is looked up reflectively.
                    try {
                        val packageManager = activity.application.packageManager
                        val parameterTypes = arrayOf<Class<*>>(String::class.java)
                        shouldShow = PackageManager::class.java
                            .getMethod("shouldShowRequestPermissionRationale", *parameterTypes)
                            .invoke(packageManager, permission) as Boolean
                    } catch (e: NoSuchMethodException) {
                        // Each of the three reflection failures falls back to the activity's own
                        // check.
                        shouldShow = activity.shouldShowRequestPermissionRationale(permission)
                    } catch (e: InvocationTargetException) {
                        shouldShow = activity.shouldShowRequestPermissionRationale(permission)
                    } catch (e: IllegalAccessException) {
                        shouldShow = activity.shouldShowRequestPermissionRationale(permission)
                    }
                } else {
                    shouldShow = activity.shouldShowRequestPermissionRationale(permission)
                }
            }
            showRationale = shouldShow
        } else {
            showRationale = null
        }
        return PermissionState(permission, granted, showRationale)
    }

    /**
     * Applies the same attachment rule as addFirst and returns whether the node was in the set.
     */
    fun removeNode(n: UiNode): Boolean {
        if (!n.isAttached()) {
            StateErrors.throwIllegalState("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (primary as DepthTreeSet).remove(n)
    }

    /**
     * Only kind 14 prints its set's contents; every other kind uses the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            14 -> (primary as DepthTreeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Passes the event to the interceptor in primary. A RemoteException is caught and logged as a
     * warning through the runtime read from the service in secondary. If that runtime is null, the
     * exception is dropped silently. The event is not retried in either case.
     */
    override fun sendEvent(s: String, res: String, bundle: Bundle?, timeGenerated: Long) {
        try {
            (primary as zzdp).zza(s, res, bundle, timeGenerated)
        } catch (e: RemoteException) {
            val runtime = (secondary as AppMeasurementDynamiteService).a

            if (runtime != null) {
                val logger = runtime.logger
                MeasurementRuntime.ensureInitialized(logger)
                logger.warnings.log("Event interceptor threw exception", e)
            }
        }
    }

    /**
     * Empties the SparseIntArray in primary, which the default-kind constructor creates.
     */
    fun clearSparseArray() {
        (primary as SparseIntArray).clear()
    }

    /**
     * Applies an authorization result to the activity's current auth state, stores the state, and
     * then either moves on to the target activity or reports the failure.
     */
    fun handleAuthResult(tokenResponse: TokenResponse?, authException: AuthorizationException?) {
        val activity = secondary as GaiaAuthenticationActivity
        val authStateManager = activity.authStateManager
        val update = authStateManager.getCurrent()
        // xor is true only when exactly one argument is non-null. Both null or both set fail the
        // check.
        Arguments.check("exactly one of tokenResponse or authException should be non-null", (authException != null) xor (tokenResponse != null))

        // A leftover error is logged at level 5 and cleared before the new result is applied, so
        // the update never keeps an old error.
        update.g?.let { ex ->
            AuthLogger.getInstance().println(5, null, "AuthState.update should not be called in an error state (%s), call updatewith the result of the fresh authorization response first", arrayOf<Any?>(ex))
            update.g = null
        }

        if (authException != null) {
            if (authException.a == 2) {
                update.g = authException
            }
        } else {
            update.e = tokenResponse
            // Each of the response's two optional values overwrites the state only when present; a
            // null keeps the previous value.
            tokenResponse!!.g?.let { value ->
                update.b_2 = value
            }
            tokenResponse.f?.let { value ->
                update.a = value
            }
        }

        // The update is stored before the state is read again, so the authorization check below
        // sees the new state.
        authStateManager.replace(update)
        val isAuthorized = activity.authStateManager.getCurrent().c()
        (primary as ActivityTarget).also { access ->
            val target = access.activity as GaiaAuthenticationActivity
            if (!isAuthorized) {
                // Detail from the exception is appended only when an exception was given. A token
                // response that still leaves the state unauthorized logs the bare message.
                val message = "Authorization Code exchange failed" + if ((authException != null)) authException.c else ""

                val tree = Logs.tree
                tree.tag("GaiaAuthActivity")
                tree.log(message)
                Toast.makeText(target, "Authentication error on last step", Toast.LENGTH_SHORT).show()
            } else {
                // On success the stored intent is started and the activity finishes, so Back does
                // not return to it.
                target.startActivity(access.intent as Intent)
                target.finish()
            }
        }
    }

    /**
     * Opens the sign-in URI carried by the completed task. task.result throws if the task failed,
     * so this assumes success. If no activity resolves a view intent for the URI, the failure is
     * logged and zzadk.zzb is called with the activity and the application id.
     */
    override fun onComplete(task: Task<Uri>) {
        val httpIntent = Intent(Intent.ACTION_VIEW, task.result)

        val context = primary as GenericIdpActivity
        val resolveInfo = context.packageManager.resolveActivity(httpIntent, 0) // Check if can open http uri
        val applicationId = secondary as String

        if (resolveInfo != null) {
            // Check whether any browser on the device supports Custom Tabs.
            val customTabsIntent = Intent("android.support.customtabs.action.CustomTabsService")
            // Uses a Custom Tab when any installed service answers the Custom Tabs action;
            // otherwise the else branch falls back to a plain browser intent.
            val resolveInfoList = context.packageManager.queryIntentServices(customTabsIntent, 0)

            if (resolveInfoList != null && resolveInfoList.isNotEmpty()) {
                val chromeIntent = Intent(Intent.ACTION_VIEW)
                val colorSchemeParams = TaggedValue(15)

                // Custom Tabs expects the session key to be present even without a session, so it
                // is added with a null binder.
                if (!chromeIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    chromeIntent.putExtras(Bundle().apply {
                        putBinder("android.support.customtabs.extra.SESSION", null)
                    })
                }
                chromeIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)

                // The toolbar color is put only when the color value is non-null; otherwise an
                // empty bundle is merged.
                Bundle().apply {
                    (colorSchemeParams.value as Int?)?.let { color ->
                        putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color)
                    }

                }.also {
                    chromeIntent.putExtras(it)
                }

                // 0 is the default share state.
                chromeIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)

                TabIntent(chromeIntent).apply {
                    Log.i("GenericIdpActivity",
                        "Opening IDP Sign In link in a custom chrome tab.")
                    intent.data = task.result
                    // The sign-in URI is set as the data of the wrapped intent just before launch.
                    ContextCompat.startActivity(context, intent, null)
                }
            } else {
                val intent = Intent(Intent.ACTION_VIEW, task.result).apply {
                    // The application id lets the browser reuse the same window for later links
                    // from this app.
                    putExtra(Browser.EXTRA_APPLICATION_ID, applicationId)
                    Log.i("GenericIdpActivity",
                        "Opening IDP Sign In link in a browser window.")
                    // NO_HISTORY keeps the browser page out of the back stack, and NEW_TASK lets
                    // it start outside this activity's task.
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        } else {
            Log.e("GenericIdpActivity", "Device cannot resolve intent for: ${Intent.ACTION_VIEW}")
            zzadk.zzb(context, applicationId)
        }
    }

    /**
     * Both offline callbacks post to the manager's handler, so the upgrade callback runs on that
     * handler's thread rather than the caller's.
     */
    override fun onError(message: String) {
        val it = primary as OfflineManager
        val callback = secondary as UpgradeCallback
        it.handler.post(TaggedRunnable(it, callback, message, 26))
    }

    override fun onSuccess() {
        val it = primary as OfflineManager
        val callback = secondary as UpgradeCallback
        it.handler.post(OfflineRunnable(16, it, callback))
    }

    /**
     * Reads one constraint set element into a ConstraintSetData and stores it in the SparseArray
     * in secondary under the set's id. Only the first id attribute is used; a set without one is
     * never stored. XML and IO errors are logged, and whatever was parsed up to that point is
     * still stored.
     */
    fun loadConstraintSet(context: Context, parser: XmlResourceParser) {
        val constraintSet = ConstraintSetData()
        val attributeCount = parser.attributeCount
        var i = 0
        while (i < attributeCount) {
            val attributeName = parser.getAttributeName(i)
            val attributeValue = parser.getAttributeValue(i)
            if (attributeName == null || attributeValue == null || "id" != attributeName) {
                i++
                continue
            }
            // A value such as "@+id/main" is resolved by the name after the slash. -1 here only
            // means the value had no slash.
            var identifier = if (attributeValue.contains("/")) {
                val name = attributeValue.substring(attributeValue.indexOf('/') + 1)
                context.resources.getIdentifier(name, "id", context.packageName)
            } else {
                -1
            }
            // Without a slash, the text after the first character is parsed as a number, so "@12"
            // gives 12. toInt throws NumberFormatException on non-digits. A one-character value is
            // logged and keeps -1.
            if (identifier == -1) {
                if (attributeValue.length > 1) {
                    identifier = attributeValue.substring(1).toInt()
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id")
                }
            }
            try {
                // Event types follow XmlPullParser: 0 is start document, 1 end document, 2 start
                // tag and 3 end tag.
                var eventType = parser.eventType
                var constraint: ConstraintEntry? = null
                parsing@ while (eventType != 1) {
                    if (eventType != 0) {
                        if (eventType != 2) {
                            if (eventType == 3) {
                                // End tags are matched case-insensitively, while the start tags
                                // below must match exact case.
                                val endTag = when (parser.name.lowercase(Locale.ROOT)) {
                                    "guideline" -> 3
                                    "constraint" -> 1
                                    "constraintoverride" -> 2
                                    "constraintset" -> 0
                                    else -> -1
                                }
                                // The end of the constraint set ends parsing.
                                if (endTag == 0) {
                                    break@parsing
                                }
                                // Closing a constraint, constraintoverride or guideline tag stores
                                // the open entry under its view id and clears it. The !! requires
                                // that such an entry was opened.
                                if (endTag == 1 || endTag == 2 || endTag == 3) {
                                    constraintSet.constraints[constraint!!.viewId] = constraint
                                    constraint = null
                                }
                            }
                        } else {
                            // Constraint, Guideline and Barrier open a new entry, and
                            // ConstraintOverride opens one with the override flag true. Each
                            // opening replaces any entry still open. Property tags fill the open
                            // entry and throw with the parser line number when none is open.
                            val tagType = when (parser.name) {
                                "Layout" -> 6
                                "Motion" -> 7
                                "ConstraintOverride" -> 1
                                "PropertySet" -> 4
                                "Transform" -> 5
                                "Guideline" -> 2
                                "CustomMethod" -> 9
                                "Barrier" -> 3
                                "CustomAttribute" -> 8
                                "Constraint" -> 0
                                else -> -1
                            }
                            when (tagType) {
                                0 -> constraint = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                1 -> constraint = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(parser), true)
                                2 -> {
                                    constraint = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                    constraint.layout.isGuideline = true
                                }
                                3 -> {
                                    constraint = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                    constraint.layout.helperType = 1
                                }
                                4 -> {
                                    if (constraint == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    constraint.propertySet.fill(context, Xml.asAttributeSet(parser))
                                }
                                5 -> {
                                    if (constraint == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    constraint.transform.fill(context, Xml.asAttributeSet(parser))
                                }
                                6 -> {
                                    if (constraint == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    constraint.layout.fill(context, Xml.asAttributeSet(parser))
                                }
                                7 -> {
                                    if (constraint == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    constraint.motion.fill(context, Xml.asAttributeSet(parser))
                                }
                                // CustomAttribute and CustomMethod both go into the entry's custom
                                // attributes.
                                8, 9 -> {
                                    if (constraint == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    CustomAttributes.parse(context, parser, constraint.customAttributes)
                                }
                                else -> {
                                }
                            }
                        }
                    } else {
                        parser.name
                    }
                    eventType = parser.next()
                }
            } catch (e: XmlPullParserException) {
                Log.e("ConstraintSet", "Error parsing XML resource", e)
            } catch (e: IOException) {
                Log.e("ConstraintSet", "Error parsing XML resource", e)
            }
            (secondary as SparseArray<Any?>).put(identifier, constraintSet)
            // Stops after the first id attribute, whether or not it resolved.
            break
        }
    }

    /**
     * Registers a constructor under a key built from its fields. Registering again is allowed only
     * with an object that is equal in both directions: such a duplicate is a no-op, a conflicting
     * one throws GeneralSecurityException, and the first registration is kept.
     */
    fun registerConstructor(primitiveConstructor: PrimitiveConstructor) {
        val index = com.google.crypto.tink.internal.n(primitiveConstructor.a, primitiveConstructor.primitiveClass)
        val constructors = primary as HashMap<Any?, Any?>
        if (constructors.containsKey(index)) {
            val existing = constructors[index] as PrimitiveConstructor
            if (!existing.equals(primitiveConstructor) || !primitiveConstructor.equals(existing)) {
                throw GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + index)
            }
        } else {
            constructors[index] = primitiveConstructor
        }
    }

    /**
     * Uses the same rules as registerConstructor, keyed by the wrapper's input class. A null
     * wrapper throws NullPointerException before any lookup.
     */
    fun registerWrapper(wrapper: Wrapper?) {
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val inputClass = wrapper.inputClass()
        val wrappers = secondary as HashMap<Any?, Any?>
        if (wrappers.containsKey(inputClass)) {
            val existing = wrappers[inputClass] as Wrapper
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + inputClass)
            }
        } else {
            wrappers[inputClass] = wrapper
        }
    }

    /**
     * Records the four values on the card, then passes on each value plus the matching side of the
     * rect read into contentPadding. For example, left 4 with a padding left of 8 passes 12.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = secondary as CardView
        cardView.d.set(left, top, right, bottom)
        val contentPadding: Rect = cardView.c
        CardViewPadding.a(
            cardView,
            left + contentPadding.left,
            top + contentPadding.top,
            right + contentPadding.right,
            bottom + contentPadding.bottom
        )
    }

    companion object {

        /**
         * For widths of at least 1 this counts only full rows, giving size divided by width
         * rounded down. For example, size 5 and width 2 give 2, and the fifth item's partial row
         * is not counted. With width 0 every item counts plus one, so size 3 gives 4 and size 0
         * gives 1.
         */
        @JvmStatic
        fun countRows(size: Int, width: Int): Int {
            var count = 0
            var space = 0
            for (i in 0 until size) {
                space++
                if (space == width) {
                    count++
                    space = 0
                } else if (space > width) {
                    count++
                    space = 1
                }
            }
            return if (space + 1 > width) count + 1 else count
        }

        /**
         * Walks a node and all its descendants depth-first, calling onPositioned on matching
         * modifier nodes, and clears needsPositionDispatch on every node visited. Recursion depth
         * grows with tree depth.
         */
        @JvmStatic
        fun visitNodes(n: UiNode) {
            val layoutDelegate = n.layoutDelegate
            // Only settled, placed nodes get their position callbacks.
            if (layoutDelegate.state == 5 && !layoutDelegate.layoutPending && !layoutDelegate.measurePending &&
                !n.isDeactivated && n.isPlaced()
            ) {
                val head = n.nodes.head as Node
                // 0x100 marks modifier nodes that take position callbacks.
                if ((head.aggregateKindSet and 0x100) != 0) {
                    // Follows the modifier chain from its head. Delegating nodes are expanded into
                    // their matching delegates, with a single match followed directly and several
                    // pushed onto a stack created only when needed and drained by NodeHelpers.pop.
                    var current: Node? = head
                    while (current != null) {
                        if ((current.kindSet and 0x100) != 0) {
                            var pending: Node? = current
                            var stack: NodeVector<Node>? = null
                            while (pending != null) {
                                // A node that is itself position-aware gets the callback, and its
                                // delegates are not searched.
                                if (pending is GlobalPositionAwareModifierNode) {
                                    pending.onPositioned(NodeHelpers.requireCoordinator(pending, 256))
                                } else if ((pending.kindSet and 0x100) != 0 && pending is DelegatingNode) {
                                    var delegate: Node? = pending.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                pending = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<Node>(16))
                                                }
                                                if (pending != null) {
                                                    stack.add(pending)
                                                    pending = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // Exactly one matching delegate becomes the next node to check
                                    // without using the stack. Zero or several matches fall
                                    // through to popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                pending = NodeHelpers.pop(stack)
                            }
                        }
                        // Stops once the aggregate mask shows that no later node in the chain has
                        // the bit.
                        if ((current.aggregateKindSet and 0x100) == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            // Cleared even on nodes whose callbacks were skipped by the checks above.
            n.needsPositionDispatch = false
            val children = n.children()
            val size = children.size
            if (size > 0) {
                val content = children.content
                var i = 0
                // size was checked above, so the do-while never reads an empty array.
                do {
                    visitNodes(content[i] as UiNode)
                } while (++i < size)
            }
        }

        /**
         * Encodes each string as a JSON string literal in UTF-8 and returns a kind 29 helper
         * holding a copy of the strings and an options table over the encoded bytes. Characters
         * below 0x80 are replaced when JsonEscapes.replacementChars has an entry for them, U+2028
         * and U+2029 are escaped in every case, and all other characters are copied in runs. An
         * IOException is rethrown as AssertionError.
         */
        @JvmStatic
        fun quoteJsonStrings(vararg strings: String): TaggedHelper {
            try {
                val encoded = arrayOfNulls<ByteSequence>(strings.size)
                val buffer = ByteQueue()
                for (i in strings.indices) {
                    val value = strings[i]
                    val replacements = JsonEscapes.replacementChars
                    // 34 is the double-quote byte.
                    buffer.writeByte(34)
                    val vc = value.length
                    var vix = 0

                    for (ix in 0 until vc) {
                        val c = value[ix]
                        val replacement: String
                        if (c < '\u0080') {
                            // A null table entry means the character is kept as is and stays in
                            // the current run.
                            replacement = replacements[c.code] ?: continue
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (c != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }

                        // Flushes the unescaped run before the replacement. For a"b, if the table
                        // has an entry for the quote, "a" is written, then the escape, and vix
                        // moves to 2 so the trailing copy writes b.
                        if (vix < ix) {
                            buffer.writeUtf8Range(vix, ix, value)
                        }

                        // Replace the character.
                        buffer.writeUtf8(replacement)
                        vix = ix + 1
                    }

                    // Copy trailing characters.
                    if (vix < vc) {
                        buffer.writeUtf8Range(vix, vc, value)
                    }

                    buffer.writeByte(34)
                    // Drop the leading quote, keep the trailing one.
                    buffer.readByte()
                    // Reading the full remaining size empties the queue before the next string is
                    // written.
                    encoded[i] = buffer.readByteSequence(buffer.size)
                }
                // The array is cloned, so later changes to the caller's vararg array do not reach
                // the result.
                val copy = strings.clone()
                return TaggedHelper(29, copy, ByteSequenceOptions.of(encoded))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
