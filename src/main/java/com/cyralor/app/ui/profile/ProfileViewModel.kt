/*
 * Holds the profile screen's state and carries out its actions. uiState is built once in init.
 * Five flows emit state-changing functions, merge interleaves them in arrival order, and scan
 * applies each one to the latest state. stateIn with Eagerly starts collecting in viewModelScope
 * at construction, so the state keeps updating before any UI observes it. handleAction dispatches
 * each ProfileAction: some launch coroutines, some start activities through the action's own
 * context, and some write preferences directly. The actions flow carries the set of sections being
 * saved, which saveProfileCoroutine updates around each profile save.
 */
package com.cyralor.app.ui.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.auth2.AuthValidity
import base.BaseViewModel
import app.model2.StoreType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.cyralor.app.ui.folder.edit.MultiCaseSuspendAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLog
import app.notifications.ChannelCollector as SendNotification
import app.map.layers.SecureSessionStore
import app.map.layers.SettingsRepository
import profilestate.ProfileAction
import profilestate.ProfileSection
import app.settings.ProfileState
import app.billing.PurchasesRepository
import app.billing.TrailRepository
import sync.ResetSync
import usecase.GetCurrentUser
import util.AnnotationUtils
import util.SettingsScreen

class ProfileViewModel(
    getCurrentUser: GetCurrentUser,
    val preferences: SecureSessionStore,
    val prefsCompat: SettingsRepository,
    val gaiaOAuth: AuthValidity,
    repo: TrailRepository,
    resetSync: ResetSync,
    sendNotification: SendNotification,
    manager: PurchasesRepository,
) : BaseViewModel() {
    val repository = repo
    val resetSyncFlow = resetSync
    val sendNotificationFlow = sendNotification
    /**
     * Starts from the sign-in status at construction; its values reach the state through adapter
     * case 7.
     */
    val signedIn = MutableStateFlow(gaiaOAuth.isSignedIn())
    /**
     * Each emission is a complete set of saving sections rather than a change to one, so the last
     * set to arrive replaces the previous one. The flow keeps no replay.
     */
    val actions = MutableSharedFlow<Set<ProfileSection>>()
    /**
     * Assigned only once, in init, and never null after construction.
     */
    val uiState: StateFlow<ProfileState>

    init {
        val authState = manager.getUserIdFlow()
        // The same initial state seeds both scan and stateIn. Readers of uiState.value therefore
        // see an empty state, with no sections saving, before any source emits.
        val initialState = ProfileState(null, null, null, false, emptySet())
        // Every source emits a mutation; the mutations are folded into the current state.
        // The sources' values become mutations in the compiled map's collector (MultiCaseSuspendAdapter cases 5-8).
        uiState = listOf<Flow<(ProfileState) -> ProfileState>>(
            flow { getCurrentUser().collect(MultiCaseSuspendAdapter(this as FlowCollector<Any?>, this@ProfileViewModel, 5)) },
            flow { authState.collect(MultiCaseSuspendAdapter(this as FlowCollector<Any?>, this@ProfileViewModel, 6)) },
            flow { emitProfileMutations(this@ProfileViewModel) },
            flow { signedIn.collect(MultiCaseSuspendAdapter(this as FlowCollector<Any?>, this@ProfileViewModel, 7)) },
            flow { actions.collect(MultiCaseSuspendAdapter(this as FlowCollector<Any?>, this@ProfileViewModel, 8)) },
        ).merge()
            .scan(initialState) { state, mutation -> mutation(state) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, initialState)
    }

    /**
     * Returns without waiting. Slow work is launched in viewModelScope and is cancelled when the
     * view model is cleared, while intents and preference writes run on the caller's thread.
     */
    fun handleAction(action: ProfileAction) {
        when (action) {
            is ProfileAction.ResetSync -> viewModelScope.launch { resetSyncCoroutine(action, this@ProfileViewModel) }
            is ProfileAction.SendNotification -> viewModelScope.launch {
                sendNotificationCoroutine(action, this@ProfileViewModel)
            }
            // The Actions rows' log-out and confirmed delete are the profile's events (LogOutEffect, LoadProfileEffect).
            is app.settings.Logout -> onEvent(events.LogOut(action.activity))
            is app.settings.DeleteAccount -> onEvent(action)
            // The log-out work itself runs in logOutCoroutine, launched in viewModelScope.
            ProfileAction.LogOut -> {
                gaiaOAuth.session.isTokenValid()
                viewModelScope.launch { logOutCoroutine(this@ProfileViewModel) }
            }
            is ProfileAction.ContextAction -> {
                // Every ContextAction brings its own context, because the view model keeps no
                // Context of its own.
                val context = action.context
                when (action) {
                    is ProfileAction.ContextAction.ClearCache -> viewModelScope.launch(Dispatchers.IO) {
                        // Runs on the IO dispatcher, off the caller's thread.
                        clearCacheCoroutine(context, this@ProfileViewModel)
                    }
                    is ProfileAction.ContextAction.ContactSupport -> {
                        try {
                            // SENDTO with a bare mailto: URI restricts handlers to email apps. If
                            // none is installed, startActivity throws ActivityNotFoundException,
                            // which the catch below handles.
                            val intent = Intent("android.intent.action.SENDTO")
                                .setData(Uri.parse("mailto:"))
                            // The subject joins a fixed string, the app version from
                            // AnnotationUtils and Build.MODEL into a single line.
                            intent.putExtra(
                                "android.intent.extra.SUBJECT",
                                context.getString(2131951673) + " " + AnnotationUtils.appVersion(context) +
                                    " (Device: " + Build.MODEL + ")",
                            )
                            // EXTRA_EMAIL must be a String array, even for a single recipient.
                            intent.putExtra("android.intent.extra.EMAIL", arrayOf("support@mail.example"))
                            context.startActivity(intent)
                        } catch (error: ActivityNotFoundException) {
                            // A missing email app is logged, and then the user is notified through
                            // emailErrorCoroutine instead of the exception escaping.
                            AppLog.logger.log(error)
                            viewModelScope.launch { emailErrorCoroutine(this@ProfileViewModel) }
                        }
                    }
                    is ProfileAction.ContextAction.ManageSubscription -> {
                        // The store is read from the current state's subscription. A null
                        // subscription yields a null store type and falls through to the warning
                        // branch.
                        when (uiState.value.subscription?.storeType()) {
                            StoreType.WEB -> viewModelScope.launch {
                                manageWebSubscriptionCoroutine(context, this@ProfileViewModel)
                            }
                            // Opens the store's subscription page with a VIEW intent. If no app
                            // can handle it, a long toast (duration 1 is Toast.LENGTH_LONG) is
                            // shown and the stack trace is printed.
                            StoreType.GOOGLE_PLAY -> {
                                try {
                                    context.startActivity(
                                        Intent(
                                            "android.intent.action.VIEW",
                                            Uri.parse("https://play.google.com/store/account/subscriptions"),
                                        ),
                                    )
                                } catch (error: ActivityNotFoundException) {
                                    Toast.makeText(context, 2131952140, 1).show()
                                    error.printStackTrace()
                                }
                            }
                            else -> AppLog.logger.warn("Subscription store not supported")
                        }
                    }
                    is ProfileAction.ContextAction.OpenSettings -> {
                        AnnotationUtils.openSystemSettings(context, SettingsScreen.SETTINGS, 1)
                    }
                    is ProfileAction.ContextAction.OpenPrivacyPolicy -> {
                        AnnotationUtils.openUrl(
                            context,
                            "https://www.site.example/privacy-policy/?mobile=true",
                        )
                    }
                    is ProfileAction.ContextAction.OpenTermsOfService -> {
                        AnnotationUtils.openUrl(
                            context,
                            "https://www.site.example/terms-of-service/?mobile=true",
                        )
                    }
                }
            }
            is ProfileAction.Update -> when (action) {
                is ProfileAction.Update.Rotation -> {
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background, so the calling thread is not blocked. Each Update case below
                    // writes exactly one boolean key.
                    preferences.sharedPreferences
                        .edit()
                        .putBoolean("PREFERENCE_ROTATION", action.enabled)
                        .apply()
                }
                is ProfileAction.Update.Tilt -> {
                    preferences.sharedPreferences
                        .edit()
                        .putBoolean("PREFERENCE_TILT", action.enabled)
                        .apply()
                }
                is ProfileAction.Update.Metric -> {
                    preferences.sharedPreferences
                        .edit()
                        .putBoolean("PREFERENCE_METRIC", action.enabled)
                        .apply()
                }
                is ProfileAction.Update.OfflineDataFirst -> {
                    preferences.sharedPreferences
                        .edit()
                        .putBoolean("PREFERENCE_OFFLINE_DATA_FIRST", action.enabled)
                        .apply()
                }
                is ProfileAction.Update.Profile -> {
                    // Pairs the keys that are sent with the action's values; any of the values may
                    // be null.
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "name" to action.name,
                        "state_id" to action.stateId,
                        "vehicle_make" to action.vehicleMake,
                        "year_started" to action.yearStarted,
                        "drive_style" to action.driveStyle,
                    )
                    // Only the fields that were given are sent.
                    val fields = buildMap {
                        // Null values are dropped, so a field that was not given is left out
                        // instead of being sent as null. For example, an action with only
                        // vehicleMake set yields {"vehicle_make": value}.
                        for ((key, value) in pairs) {
                            if (value != null) {
                                put(key, value)
                            }
                        }
                    }
                    // Any update that includes a name marks PROFILE as saving; every other update
                    // marks ABOUT_YOU. So name plus stateId gives PROFILE, and stateId alone gives
                    // ABOUT_YOU.
                    val section = if (fields.containsKey("name")) ProfileSection.PROFILE else ProfileSection.ABOUT_YOU
                    // Wrapping the update in a lambda lets saveProfileCoroutine run it between its
                    // two emissions.
                    val saveAction: suspend () -> Unit = {
                        updateProfileCoroutine(this@ProfileViewModel, fields, action)
                    }
                    // saveProfileCoroutine adds the section to savingSections before the save and
                    // removes it afterwards. The removal sits in a finally block, so the section
                    // stops showing as saving even if the update throws.
                    viewModelScope.launch { saveProfileCoroutine(this@ProfileViewModel, section, saveAction) }
                }
            }
        }
    }
}
