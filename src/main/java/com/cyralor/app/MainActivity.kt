/*
 * Hosts the Compose MainScreen and turns incoming navigation requests into map directions.
 * onNewIntent reads an EXTRA_URL trail link, EXTRA_TRAIL_ID, EXTRA_SCOUT_ROUTE_ID and
 * badge-of-honor data URIs, and onResume reopens a trail id from the intent or from the saved
 * DEEPLINK_TRAIL_ID preference. Each path that opens something goes through openTrail, which emits
 * a MapScreenDestination on MainViewModel.directionChannel and clears the stored deep-link keys.
 * onCreate sets up edge-to-edge drawing before super.onCreate and registers a car-connection
 * receiver that onDestroy unregisters, while a lazily built ActivityComponentManager supplies the
 * component returned by d().
 */
package com.cyralor.app

import app.callback.ActionLambda
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.work.WorkManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.navigation4.CallbackWrapper
import app.navigation4.ActivityInjector as InjectionListener
import com.cyralor.app.ui.map.OpenScout
import com.cyralor.app.ui.map.OpenTrail
import com.cyralor.app.ui.welcome.AutoConnectionReceiver
import app.folder.nav.MapScreenDestination
import kotlinx.coroutines.launch
import app.map.layers.SecureSessionStore
import app.map.layers.SettingsRepository
import app.billing.DeeplinkNotifier as RepositoryEvents
import app.billing.TrailRepository
import app.common2.SubscriptionTracker
import androidx.appcompat.app.AppCompatActivity
import app.util2.createActivityViewModelFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import di.ActivityComponentManager

class MainActivity : AppCompatActivity(), Ed.b {

    init {
        // This listener must be registered in the initializer, because context-available listeners
        // are dispatched inside onCreate and one added later would not run for this instance.
        addOnContextAvailableListener(InjectionListener(this, 1))
    }

    /**
     * The viewModels() delegate obtains the view model through defaultViewModelProviderFactory,
     * which is overridden at the end of this class.
     */
    internal val viewModel: MainViewModel by viewModels()
    /**
     * openTrail, onNewIntent and onResume read this field, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences : SecureSessionStore
    lateinit var tracker : SubscriptionTracker
    lateinit var repo : TrailRepository
    lateinit var settingsStore : SettingsRepository
    lateinit var autoReceiver : AutoConnectionReceiver


    companion object {
        /**
         * NO_FLAGS marks "no id": missing int extras and preference reads default to 0 and are
         * compared against it.
         */
        const val NO_FLAGS = 0
    }

    @JvmField
    var savedStateHandleHolder: SavedStateHandleHolder? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing 0 for both scrims gives transparent bars in light and dark mode.
        val barStyle = SystemBarStyle.auto(0, 0)
        enableEdgeToEdge(barStyle)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // super.onCreate runs inside this call, so edge-to-edge is configured before it and
        // setContent after it.
        onCreateWithSavedState(savedInstanceState)
        setContent {
            MainScreen(this@MainActivity)
        }
        autoReceiver = AutoConnectionReceiver()
        val connectFilter = IntentFilter("com.google.android.gms.car.CAR_CONNECTION_UPDATED")
        // ContextCompat.registerReceiver requires an explicit export flag, and RECEIVER_EXPORTED
        // lets broadcasts sent by other apps reach this receiver.
        ContextCompat.registerReceiver(this, autoReceiver, connectFilter, ContextCompat.RECEIVER_EXPORTED)
        RepositoryEvents.deeplinkEvents.observe(this, CallbackWrapper(ActionLambda(this, 21), 0))
        // On every create, the stored upgrade status is overwritten with upgrade-success and all
        // WorkManager work tagged upgrade is cancelled; apply() writes the preference
        // asynchronously.
        val offlineProgress = getSharedPreferences("offline_upgrade_prefs", MODE_PRIVATE)
        val localKey = "basemap_20230110_upgrade_status"
        val statusKey = "upgrade"
        val statusDetails = "upgrade-success"
        offlineProgress.edit().putString(localKey, statusDetails).apply()
        val offlineRemoval = WorkManager.getInstance(this)
        offlineRemoval.cancelAllWorkByTag(statusKey)
    }

        /**
         * openTrail builds OpenTrail only when trailType is exactly "trails" and OpenScout for any
         * other value. center is split into pairs: [1.0, 2.0, 3.0, 4.0] becomes [[1.0, 2.0], [3.0,
         * 4.0]], an odd count leaves a last single-element chunk, and null stays null.
         */
        fun openTrail(id: Int, trailType: String, center: List<Double>?) {
            val mainViewModel = viewModel
            val direction = MapScreenDestination(if (trailType == "trails") OpenTrail(id, center?.chunked(2)) else OpenScout(id, center?.chunked(2)))
            mainViewModel.viewModelScope.launch {
                DirectionDispatchTask(mainViewModel, direction).run()
            }
            // Drop the pending deep link so it is not opened again
            val prefs = preferences.prefs
            // These removals run as soon as launch returns, without waiting for the emit.
            prefs.edit().remove("DEEPLINK_TRAIL_ID").apply()
            prefs.edit().remove("DEEPLINK_SCOUT_ROUTE_ID").apply()
            prefs.edit().remove("DEEPLINK_SW_BOUNDS").apply()
            prefs.edit().remove("DEEPLINK_NE_BOUNDS").apply()
        }

        override fun onNewIntent(intent: Intent) {
            super.onNewIntent(intent)
            // The stored intent is replaced so that onResume, which follows onNewIntent, reads the
            // new extras.
            setIntent(intent)
            val extras = intent.extras
            // The checks below are independent, so one intent can call openTrail more than once.
            if (extras  != null) {
                val test =  extras.getString("EXTRA_URL")
                val trailString = "trails"
                if (test  != null) {
                    // The regex matches the first "trails/" followed by digits, so
                    // ".../trails/123?x=1" yields "123".
                    val pattern = Regex("$trailString\\/(\\d+)")
                    val matches = pattern.find(test)
                    if (matches != null) {
                        val (id) = matches.destructured
                        val trailId = id
                        try {
                            // A number beyond the Int range, such as "trails/99999999999", makes
                            // toInt throw NumberFormatException, which the catch below handles.
                            val id = trailId.toInt()
                            openTrail(id, trailString, listOf<Double>())
                        }
                        catch (e: Exception) {
                            gg.c_2.a.n("MainActivity")
                            gg.c_2.a.b(e)
                        }
                    }
                }
            }
            // getIntExtra returns 0 for an absent extra, which equals NO_FLAGS and skips this
            // branch.
            val trailId = intent.getIntExtra("EXTRA_TRAIL_ID",0)
            if (trailId != NO_FLAGS) {
                gg.c_2.a.n("Main")
                gg.c_2.a.a("opening trailId  " + trailId)
                try {
                    val trailString = "trails"
                    openTrail(trailId, trailString, listOf<Double>())
                }
                catch (e: Exception) {
                    gg.c_2.a.n("MainActivity")
                    gg.c_2.a.b(e)
                }
            }
            val scoutId = intent.getIntExtra("EXTRA_SCOUT_ROUTE_ID",0)
            if (scoutId != NO_FLAGS) {
                gg.c_2.a.n("Main")
                gg.c_2.a.a("opening scout route " + scoutId)
                val openScoutString = "scout-routes"
                openTrail(scoutId, openScoutString, listOf<Double>())
            }
            val data: Uri? = intent.data
            if (data != null) {
                // This is a substring test on the whole URI text.
                if (data.toString().contains("badge-of-honor")) {
                    val bohId = "BadgeOfHonor#MainActivity"
                    gg.c_2.a.n(bohId)
                    gg.c_2.a.a(data.toString())
                    preferences.prefs.edit().putBoolean("DEEPLINK_BOH_ENABLED", true).apply()
                    val trailIdParameter = data.getQueryParameter("trail_id")
                    if (trailIdParameter != null) {
                        try {
                            // Everything except ASCII letters, digits and spaces is stripped
                            // before parsing: "12-3" becomes 123, while "12a" or " 12" still fail
                            // and land in the NumberFormatException branch.
                            val badgeIdTrailId = trailIdParameter.replace("[^A-Za-z0-9 ]".toRegex(), "").toInt()
                            // The id is saved for onResume, which falls back to this key when the
                            // intent has no EXTRA_TRAIL_ID string.
                            preferences.prefs.edit().putInt("DEEPLINK_TRAIL_ID", badgeIdTrailId).apply()
                            lifecycleScope.launch {
                                trackerCoroutine(this@MainActivity, badgeIdTrailId)
                            }
                        } catch (e: NumberFormatException) {
                            gg.c_2.a.n(bohId)
                            gg.c_2.a.c("Trail id is not a number")
                        }
                        catch (e: Exception) {
                            gg.c_2.a.n(bohId)
                            gg.c_2.a.c("Error " + e)
                        }
                    }
                }
            }
        }

        public override fun onResume() {
            super.onResume()
            gg.c_2.a.n("MainActivity")
            gg.c_2.a.e("onResume")
            val trailIntent = intent
            // Here the id is read as a String extra, and a missing extra or bundle gives 0.
            val trailId = trailIntent?.extras?.getString("EXTRA_TRAIL_ID")?.toInt() ?: 0
            val trailString = "trails"
            if (trailId != NO_FLAGS) {
                openTrail(trailId, trailString, listOf<Double>())
            }
            else {
                // openTrail removes this key, so the same saved id is not reopened on the next
                // resume unless it is saved again.
                if (preferences.prefs.getInt("DEEPLINK_TRAIL_ID", 0) != NO_FLAGS)
                openTrail(preferences.prefs.getInt("DEEPLINK_TRAIL_ID", 0), trailString, null)
            }
        }



        /**
         * This calls the AppCompatActivity super.onCreate, so it must run once from onCreate. When
         * the application implements Ed.b, it keeps the retained holder and gives it the default
         * creation extras if it reports isInvalid.
         */
        fun onCreateWithSavedState(savedState: Bundle?) {
            super.onCreate(savedState)
            if (application is Ed.b) {
                val holder = getComponentManager().getRetainedComponent()
                savedStateHandleHolder = holder
                if (holder.isInvalid) {
                    holder.setExtras(defaultViewModelCreationExtras)
                }
            }
        }

        @Volatile
        @JvmField
        var componentManager: ActivityComponentManager? = null

        @JvmField
        var injected = false
        /**
         * Double-checked locking: the outer null test avoids locking once the manager is built,
         * and the inner test stops two threads from each creating one.
         */
        fun getComponentManager(): ActivityComponentManager {
            if (componentManager == null) {
                synchronized(componentManagerLock) {
                    if (componentManager == null) {
                        componentManager =
                            ActivityComponentManager(this as Activity)
                    }
                }
            }
            return componentManager!!
        }

        @JvmField
        val componentManagerLock = Any()

        override fun d(): Any? {
            return getComponentManager().generatedComponent()
        }

        /**
         * super.onDestroy is reached only through this method, and it runs before the holder is
         * cleared.
         */
        fun releaseSavedStateHolder() {
            super.onDestroy()
            savedStateHandleHolder?.clear()
        }

        override fun onDestroy() {
            releaseSavedStateHolder()
            unregisterReceiver(autoReceiver)
        }

        /**
         * The superclass factory is wrapped with createActivityViewModelFactory.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
            return createActivityViewModelFactory(this, super.defaultViewModelProviderFactory)
        }
}
