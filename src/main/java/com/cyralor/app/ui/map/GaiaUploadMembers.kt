package com.cyralor.app.ui.map

import androidx.lifecycle.MutableLiveData
import app.billing.TrailRepository
import app.billing.verifyPurchaseFlow
import app.map.layers.SecureSessionStore

// The map view model's members the Gaia upload (UploadGaiaRouteCoroutine, GaiaUploadResultHandler) names.

/** The repository the upload goes through: the map's trail repository. */
internal val MapViewModel.gaiaRepository: TrailRepository
    get() = repository

/**
 * Sends trail (or scout route) [trailId] to the Gaia GPS account of [accessToken]: the backend's
 * upload-track call, VerifyPurchaseLambda's flow (the renamer's names: productId, prorationMode).
 */
internal fun TrailRepository.uploadToGaia(accessToken: String, isScoutRoute: Boolean, trailId: Int) =
    verifyPurchaseFlow(accessToken, isScoutRoute, trailId)

/** The upload's outcome goes to the map state (MapEventHandler kind 2 toasts it and dismisses it). */
internal val MapViewModel.events: MutableLiveData<BaseMapAction?>
    get() = mapLiveState

internal fun <T> MutableLiveData<T>.post(value: T) = postValue(value)

/** Remembers an uploaded route: its kind ("trail" or "scout-route") as key, its id as value. */
internal fun SecureSessionStore.writePreference(key: String, id: Int) = prefs.edit().putInt(key, id).apply()
