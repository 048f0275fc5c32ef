package app.callback

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.model2.SubscriptionResponse
import app.navigation2.NavDeepLinkHandler
import com.cyralor.app.ui.profile.ProfileSectionContent

/** The numbered callback (ActionAdapter) over an optional callback whose result is dropped; a null callback does nothing. */
fun IndexedCallback(kind: Int, callback: ((Any?) -> Any?)?): app.navigation.ActionAdapter =
    app.navigation.ActionAdapter(kind) { callback?.invoke(it) }

/** The same, under the name ScreenLambda calls it by. */
fun ActionAdapter(kind: Int, callback: ((Any?) -> Any?)?): app.navigation.ActionAdapter = IndexedCallback(kind, callback)

/** The profile section over an optional action callback whose result is dropped. */
fun ProfileSectionContent(
    profile: account.User?,
    showDivider: Boolean,
    onAction: ((Any?) -> Any?)?,
    subscription: SubscriptionResponse?,
): ProfileSectionContent = ProfileSectionContent(profile, showDivider, { onAction?.invoke(it) }, subscription)

/** The entry below the current one on the back stack, if any. */
fun NavController.previousBackStackEntry(): NavBackStackEntry? = previousBackStackEntry

/** The entry's saved state. */
fun NavBackStackEntry.savedStateHandle(): SavedStateHandle = savedStateHandle

/** Stores [value] under [key] (the minified set, value first). */
fun SavedStateHandle.d(value: Any?, key: Any?) = set(key as String, value)

/** The key of the "result pending" flag, stored next to the result on the previous entry. */
val NavDeepLinkHandler.pendingKey get() = routeKey

/** Leaves the screen: up to the previous entry, or into the parent task when launched from a deep link. */
fun NavDeepLinkHandler.close() = handleDeepLink()

/** The key an area's download progress is kept under: its state code. */
fun app.trail.OfflineArea.key(): String = stateCode

/** The area's name as shown to the user. */
fun app.trail.OfflineArea.name(): String = title

/** Sets the download progress of the area with the given key (state code). */
fun com.cyralor.app.ui.offline.OfflineViewModel.setProgress(key: String, progress: Float) = updateAreaProgress(key, progress)
