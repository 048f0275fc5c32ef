// Library members the car screens call under their minified names, handing on to the real
// ones: car-app's ScreenManager (e = pushForResult, c = push) and CarContext (b = getCarService,
// c = isDarkMode), lifecycle's MutableLiveData (d = getValue, l = setValue) and MapLibre's
// MapboxMap (j = getLocationComponent) and LocationComponent (n = isLocationComponentActivated),
// lifecycle's Lifecycle (a = addObserver) and car-app's Maneuver.Builder (a = setRoundaboutExitNumber).
package app.navigation4

import androidx.car.app.CarContext
import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen
import androidx.car.app.ScreenManager
import androidx.lifecycle.MutableLiveData
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.maps.MapboxMap

internal fun ScreenManager.e(screen: Screen, listener: OnScreenResultListener) = pushForResult(screen, listener)

internal fun ScreenManager.c(screen: Screen) = push(screen)

internal fun <T : Any> CarContext.b(serviceClass: Class<T>): T = getCarService(serviceClass)

internal fun CarContext.c(): Boolean = isDarkMode

internal fun <T> MutableLiveData<T>.d(): T? = value

internal fun <T> MutableLiveData<T>.l(value: T) {
    this.value = value
}

internal val MapboxMap.j: LocationComponent get() = locationComponent

internal val LocationComponent.n: Boolean get() = isLocationComponentActivated

internal fun androidx.lifecycle.Lifecycle.a(observer: androidx.lifecycle.LifecycleObserver) = addObserver(observer)

internal fun androidx.lifecycle.Lifecycle.c(observer: androidx.lifecycle.LifecycleObserver) = removeObserver(observer)

/**
 * Maneuver.Builder's roundabout exit number, which build() requires for roundabout maneuvers;
 * R8 dropped the constant argument (the first exit).
 */
internal fun androidx.car.app.navigation.model.Maneuver.Builder.a() = setRoundaboutExitNumber(1)
