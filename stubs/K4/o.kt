// Stand-in for the minified name K4.o: Hilt's EntryPoints; m(entryPoint, holder) hands on to
// dagger.hilt.EntryPoints.get(holder, entryPoint) (the holder is a component or its manager). The same name
// in WaypointNavigator is MapLibre's CameraUpdateFactory: s = newCameraPosition.
package K4

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import dagger.hilt.EntryPoints

object o {
    @JvmStatic
    fun m(entryPoint: Class<*>, holder: Any): Any = EntryPoints.get(holder, entryPoint)

    @JvmStatic
    fun s(position: CameraPosition): CameraUpdate = CameraUpdateFactory.newCameraPosition(position)
}
