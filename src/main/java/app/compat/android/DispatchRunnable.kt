/*
 * Runs one of many unrelated deferred actions, picked by kind, using three untyped slots that each
 * branch casts to the types it needs. Whoever builds the runnable must pair kind with matching
 * slot values; a mismatch shows up only as a ClassCastException when run executes, not at
 * construction. The branches share no state; most forward to a single call, while the work-tag
 * query, reflective billing queries, personalization logging and work-completion branches carry
 * their own logic. Any kind not matched by 0 to 26 falls to the last branch, which ends a view
 * transition.
 */
package app.compat.android

import J4.B_2
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.car.app.IOnDoneCallback
import androidx.work.impl.WorkDatabase
import cg.S_2
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFj1lSDK
import com.appsflyer.internal.AFj1vSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback
import com.cyralor.app.ui.offline.upgrade.MapboxResetCallback
import i5.F_2
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.J_2
import app.util5.E_2
import x2.Y_2

class DispatchRunnable(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val kind: Int,
) : Runnable {

    /**
     * Takes the String third so a call site can pass it after the other object; the second
     * argument lands in tertiary and the third in secondary.
     */
    constructor(primary: Any?, tertiary: Any?, secondary: String?, kind: Int) :
        this(primary, secondary, tertiary, kind)

    /**
     * Builds a kind 21 runnable: the flag becomes primary, the completer secondary, and the
     * function tertiary after a cast to kotlin.jvm.internal.r_2, which that branch casts back to
     * Function0 before invoking.
     */
    constructor(cancelled: AtomicBoolean, completer: A1.i_2, function: Function0<*>) :
        this(cancelled, completer, function as kotlin.jvm.internal.r_2, 21)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Collects the ids of work specs carrying the tag in secondary whose state is none
                // of 2, 3 or 5, then hands each id to a.a_2.e together with tertiary.
                val workSpecDao = (primary as WorkDatabase).w()
                val statement = U2.x_2.g(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)"
                )
                statement.bindString(1, secondary as String)
                val database = workSpecDao.a
                database.b()
                val cursor = ag.k_2.H(database, statement, false)
                val ids = try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    // Runs even when reading rows throws, so the cursor is closed and
                    // statement.h() called on every path; the ids are handed on only afterwards,
                    // so a.a_2.e never runs while the cursor is open.
                    cursor.close()
                    statement.h()
                }
                for (id in ids) {
                    a.a_2.e(tertiary as v3.r_2, id)
                }
            }

            1 -> {
                val onIdentifiers = tertiary as Function1<Any?, Unit>
                GoogleDeviceIdentifiersFetcher.a(
                    primary as GoogleDeviceIdentifiersFetcher,
                    secondary as Application,
                    onIdentifiers
                )
            }

            // Skipped when f5.a_2.b returns true for S4.f_2; otherwise calls the wrapper's S4.g_2
            // with the SUBS product type and a new S4.e_2 built from the version and context, and
            // any Throwable goes to f5.a_2.a instead of propagating.
            2 -> {
                val billingClientWrapper = primary as J_2<*>
                val billingClientVersion = secondary as S4.s_2
                val context = tertiary as Context
                if (!f5.a_2.b(S4.f_2::class.java)) {
                    try {
                        (billingClientWrapper.a as S4.g_2).a(
                            S4.t_2.SUBS,
                            S4.e_2(billingClientVersion, context, 1)
                        )
                    } catch (e: Throwable) {
                        f5.a_2.a(e, S4.f_2::class.java)
                    }
                }
            }

            3 -> {
                val helper = primary as S4.l_2
                val productType = secondary as S4.t_2
                val completionHandler = tertiary as Runnable
                if (!f5.a_2.b(S4.l_2::class.java)) {
                    try {
                        // Creates a dynamic proxy implementing the interface held in helper.f,
                        // loaded by that interface's own class loader; calls made on it are routed
                        // to an S4.i_2 built with the helper, product type and completion handler.
                        val listener = Proxy.newProxyInstance(
                            helper.f.classLoader,
                            arrayOf(helper.f),
                            S4.i_2(helper, productType, completionHandler)
                        )
                        val billingClientClass = helper.b
                        val queryMethod = helper.j
                        // Stays null when f5.a_2.b(helper) is true or reading helper.a throws; the
                        // reflective query below is still invoked, with a null receiver.
                        var billingClient: Any? = null
                        if (!f5.a_2.b(helper)) {
                            try {
                                billingClient = helper.a
                            } catch (e: Throwable) {
                                f5.a_2.a(e, helper)
                            }
                        }
                        S4.u_2.t(billingClientClass, billingClient, queryMethod, productType.a, listener)
                    } catch (e: Throwable) {
                        f5.a_2.a(e, S4.l_2::class.java)
                    }
                }
            }

            4 -> {
                val helper = primary as S4.m_2
                val productType = secondary as S4.t_2
                val completionHandler = tertiary as Runnable
                if (!f5.a_2.b(S4.m_2::class.java)) {
                    try {
                        val listener = Proxy.newProxyInstance(
                            helper.o.classLoader,
                            arrayOf(helper.o),
                            S4.k_2(helper, arrayOf<Any?>(productType, completionHandler))
                        )
                        val billingClientClass = helper.b
                        val queryMethod = helper.q
                        // Works like kind 3, except the query takes a params object built by three
                        // chained S4.u_2.t calls: one on helper.i with a null receiver and
                        // helper.r, then one on builderClass with helper.t and the product type's
                        // a value, then one with helper.s.
                        var params: Any? = null
                        var billingClient: Any? = null
                        if (!f5.a_2.b(helper)) {
                            try {
                                billingClient = helper.a
                            } catch (e: Throwable) {
                                f5.a_2.a(e, helper)
                                billingClient = null
                            }
                        }
                        val builderClass = helper.k
                        // If the guard returns true or any step of the chain throws, params stays
                        // null and the query below still runs with it.
                        if (!f5.a_2.b(helper)) {
                            try {
                                params = S4.u_2.t(
                                    builderClass,
                                    S4.u_2.t(
                                        builderClass,
                                        S4.u_2.t(helper.i, null, helper.r),
                                        helper.t,
                                        productType.a
                                    ),
                                    helper.s
                                )
                            } catch (e: Throwable) {
                                f5.a_2.a(e, helper)
                            }
                        }
                        S4.u_2.t(billingClientClass, billingClient, queryMethod, params, listener)
                    } catch (e: Throwable) {
                        f5.a_2.a(e, S4.m_2::class.java)
                    }
                }
            }

            5 -> {
                val callback = tertiary as androidx.car.app.utils.a_2
                val lifecycle = primary as androidx.lifecycle.r_2?
                try {
                    // The callback runs only for a non-null lifecycle whose state passes the
                    // CREATED check; otherwise a warning is logged and nothing runs.
                    if (lifecycle != null && lifecycle.b().a(androidx.lifecycle.q_2.CREATED)) {
                        callback.a()
                    } else {
                        Log.w("CarApp.Dispatch", "Lifecycle is not at least created when dispatching $callback")
                    }
                } catch (e: D.f_2) {
                    // Only D.f_2 is caught, logged with the name held in secondary; any other
                    // exception from the callback escapes run.
                    Log.e("CarApp.Dispatch", "Serialization failure in " + (secondary as String), e)
                }
            }

            6 -> {
                val doneCallback = primary as IOnDoneCallback
                val callName = secondary as String
                val callback = tertiary as androidx.car.app.utils.a_2
                try {
                    androidx.car.app.utils.g_2.h(doneCallback, callName, callback.a())
                } catch (e: RuntimeException) {
                    // A RuntimeException is first reported through g_2.g, so the done callback
                    // still hears of the failure, and is then rethrown wrapped; a D.f_2 is only
                    // reported.
                    androidx.car.app.utils.g_2.g(doneCallback, callName, e)
                    throw RuntimeException(e)
                } catch (e: D.f_2) {
                    androidx.car.app.utils.g_2.g(doneCallback, callName, e)
                }
            }

            7 -> {
                val call = (primary as D3.c_2).c as cg.n
                // When call.b.i() is true the callback's h receives an IOException with message
                // Canceled instead of the response; otherwise j receives tertiary as the response.
                val canceled = call.b.i()
                val callback = secondary as cg.g_2
                if (canceled) {
                    callback.h(call, IOException("Canceled"))
                } else {
                    callback.j(call, tertiary as S_2)
                }
            }

            8 -> {
                val call = (primary as D3.c_2).c as cg.n
                (secondary as cg.g_2).h(call, tertiary as Throwable)
            }

            9 -> {
                val intent = tertiary as Intent
                AFb1tSDK.a(primary as AFb1tSDK, secondary as Context, intent)
            }

            // The argument order differs from the slots: tertiary is passed before secondary.
            10 -> AFd1bSDK.c(
                primary as AFd1bSDK,
                tertiary as Throwable,
                secondary as String
            )

            11 -> {
                val task = tertiary as Runnable
                AFj1lSDK.d(primary as AFj1lSDK, secondary as AFj1vSDK, task)
            }

            12 -> {
                val intent = secondary as Intent
                val completion = tertiary as TaskCompletionSource<Any?>
                val service = primary as com.google.firebase.messaging.g_2
                try {
                    // The finally step completes the task with null even if handleIntent throws;
                    // that exception still leaves run after the result is set.
                    service.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
            }

            13 -> {
                val callback = tertiary as Callback<Boolean>
                `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(
                    primary as C4.c_2,
                    secondary as AtomicBoolean,
                    callback
                )
            }

            14 -> {
                val handler = primary as i5.c_2
                val request = secondary as i5.r_2
                val values = tertiary as Bundle
                try {
                    // If i or q throws J4.t_2, q is called again with null values and the
                    // exception, so q runs twice when its first call throws.
                    handler.i(request, values)
                    handler.q(request, values, null)
                } catch (e: J4.t_2) {
                    handler.q(request, null, e)
                }
            }

            15 -> {
                val handler = primary as F_2
                val request = secondary as i5.r_2
                val extras = tertiary as Bundle
                try {
                    // On success p receives the request and extras; a B_2 is reported through o
                    // with fields taken from its a value, while a J4.t_2 is reported with only its
                    // message.
                    handler.i(request, extras)
                    handler.p(request, extras)
                } catch (e: B_2) {
                    val error = e.a
                    handler.o(request, error.d, error.a(), error.b.toString())
                } catch (e: J4.t_2) {
                    handler.o(request, null, e.message, null)
                }
            }

            16 -> {
                val webView: WebView = primary as la.g_2
                val function = secondary as String
                val stringArgs = tertiary as ArrayList<*>
                // Arguments are joined with commas and not quoted, so each element's toString must
                // already be a JavaScript literal: function cb with elements 1 and 'x' loads
                // javascript:cb(1,'x').
                webView.loadUrl("javascript:" + function + "(" + stringArgs.joinToString(",") + ")")
            }

            17 -> {
                val view = primary as View
                val status = secondary as qa.e_2
                val owner = tertiary as pa.h_2
                val viewTreeObserver = view.viewTreeObserver
                // The draw listener is removed only while the observer exists, is alive and the
                // view is attached; any failure is passed to owner.b_2.m.a rather than thrown.
                if (viewTreeObserver != null && viewTreeObserver.isAlive && view.isAttachedToWindow) {
                    try {
                        view.viewTreeObserver?.removeOnDrawListener(status.a)
                    } catch (e: Throwable) {
                        owner.b_2.m.a("Removing the viewTreeObserver failed: $e.")
                    }
                }
            }

            18 -> {
                val listener = primary as q8.h_2
                val rolloutKey = secondary as String
                val configContainer = tertiary as r8.e_2
                val holder = listener.a
                // Nothing is logged unless the connector is non-null, both JSON objects are
                // non-empty, metadata exists for the key and its choiceId is non-empty.
                val analyticsConnector = (holder.b_2 as g8.b).get() as y7.b?
                if (analyticsConnector != null) {
                    val personalizationMetadata = configContainer.e
                    if (personalizationMetadata.length() >= 1) {
                        val configs = configContainer.b
                        if (configs.length() >= 1) {
                            val metadata = personalizationMetadata.optJSONObject(rolloutKey)
                            if (metadata != null) {
                                val choiceId = metadata.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    val loggedChoiceIds = holder.c as Map<*, *>
                                    // The check and the write happen under one lock, so concurrent
                                    // runs with the same key and choice log once, and the return
                                    // leaves run entirely. Example: choice c1 for key k is stored
                                    // and logged, a second c1 returns here, and a later c2
                                    // replaces it and is logged again.
                                    synchronized(loggedChoiceIds) {
                                        // Each choice is reported only once per key
                                        if (choiceId == (holder.c as Map<*, *>)[rolloutKey]) {
                                            return
                                        }
                                        (holder.c as MutableMap<Any?, Any?>)[rolloutKey] = choiceId
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", rolloutKey)
                                    bundle.putString("arm_value", configs.optString(rolloutKey))
                                    bundle.putString("personalization_id", metadata.optString("personalizationId"))
                                    // optInt falls back to -1 when armIndex is missing or not
                                    // convertible to an int.
                                    bundle.putInt("arm_index", metadata.optInt("armIndex", -1))
                                    bundle.putString("group", metadata.optString("group"))
                                    val eventSink = analyticsConnector as y7.c_2
                                    // Two events are logged in order: the assignment with the arm
                                    // fields, then _fpc carrying only the choice id.
                                    eventSink.a("fp", "personalization_assignment", bundle)
                                    val choiceBundle = Bundle()
                                    choiceBundle.putString("_fpid", choiceId)
                                    eventSink.a("fp", "_fpc", choiceBundle)
                                }
                            }
                        }
                    }
                }
            }

            19 -> {
                val loader = primary as a6.b
                val loaderCallback = secondary as androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
                val executor = tertiary as ThreadPoolExecutor
                try {
                    // A null provider throws here, and the catch below handles it like any other
                    // failure, passing it to loaderCallback.y.
                    val fontProvider = a.a_2.f(loader.a)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = fontProvider.b as s2.f_2 as s2.n
                    // The executor is stored on the loader under its d lock before loading starts,
                    // and the same executor is passed with the callback into s2.i_2.
                    synchronized(metadataLoader.d) {
                        metadataLoader.f = executor
                    }
                    (fontProvider.b as s2.f_2).a(s2.i_2(loaderCallback, executor))
                } catch (e: Throwable) {
                    // Any failure reaches the callback and shuts the executor down, so it does not
                    // stay alive after loading failed.
                    loaderCallback.y(e)
                    executor.shutdown()
                }
            }

            20 -> {
                val completer = secondary as A1.i_2
                val function = tertiary as Function0<*>
                // When the flag is already set the function is never invoked and the completer is
                // left untouched; otherwise the result goes to a and any Throwable to b.
                if (!(primary as AtomicBoolean).get()) {
                    try {
                        completer.a(function.invoke())
                    } catch (e: Throwable) {
                        completer.b(e)
                    }
                }
            }

            21 -> {
                val completer = secondary as A1.i_2
                // Same as kind 20, but the function arrives as r_2 from the three-argument
                // constructor and is cast back to Function0.
                val function = tertiary as kotlin.jvm.internal.r_2
                if (!(primary as AtomicBoolean).get()) {
                    try {
                        completer.a((function as Function0<*>).invoke())
                    } catch (e: Throwable) {
                        completer.b(e)
                    }
                }
            }

            22 -> {
                val processor = primary as v3.d_2
                val future = secondary as A1.l_2
                val wrapper = tertiary as E_2
                // Starts true and stays true when waiting is interrupted or the future failed, so
                // an unknown outcome counts as needing reschedule.
                var needsReschedule = true
                try {
                    needsReschedule = future.b.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                synchronized(processor.k) {
                    val workId = S4.u_2.m(wrapper.a)
                    val workSpecId = workId.a
                    // Identity check: processor.b is called only when processor.c returns this
                    // very wrapper for the id, not some other wrapper object.
                    if (processor.c(workSpecId) === wrapper) {
                        processor.b(workSpecId)
                    }
                    u3.x_2.d().a(
                        v3.d_2.l,
                        v3.d_2::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + needsReschedule
                    )
                    // Every listener is told the work id and the reschedule flag while processor.k
                    // is still held.
                    for (executionListener in processor.j as ArrayList<v3.b>) {
                        executionListener.c(workId, needsReschedule)
                    }
                }
            }

            23 -> ((primary as v3.q_2).a as v3.d_2).f(secondary as v3.i_2, tertiary as b0.t_2)

            24 -> {
                val offlineManager = primary as OfflineManager
                val callback = tertiary as Wa.c_2
                val error = secondary as String
                // Each offline branch calls deactivate on offlineManager.a before its callback;
                // here the error text sits in secondary and the callback in tertiary.
                offlineManager.a.deactivate()
                callback.onError(error)
            }

            25 -> {
                val offlineManager = primary as OfflineManager
                // Unlike kind 24 the callback is in secondary, and the merged regions in tertiary
                // may be null.
                val callback = secondary as Wa.c_2
                offlineManager.a.deactivate()
                callback.onMerge(tertiary as Array<OfflineRegion>?)
            }

            26 -> {
                val offlineManager = primary as OfflineManager
                val message = secondary as String
                offlineManager.a.deactivate()
                // With a null callback only the deactivate step takes effect.
                val callback = tertiary as MapboxResetCallback?
                callback?.onError(message)
            }

            else -> {
                // Reached by every kind outside 0 to 26: ends the transition of secondary, which
                // may be null, in the container, then passes the controller to c on its c.b_2.
                val container = primary as ViewGroup
                val controller = tertiary as x2.f_2
                container.endViewTransition(secondary as View?)
                (controller.c.b_2 as Y_2).c(controller)
            }
        }
    }
}
