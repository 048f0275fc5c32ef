// Stands in for maplibre-navigation-android's SimpleCamera (the navigation camera engine; the library is
// not served) under the minified name D3.b, the base app/zoom's ZoomCalculator (a customised DynamicCamera)
// extends: F = tilt, H = zoom for a RouteInformation (V9.a_2), SimpleCamera's defaults 50 and 15.
package D3

@Suppress("UNUSED_PARAMETER")
abstract class b(level: Int) {
    open fun F(state: V9.a_2): Double = 50.0

    open fun H(state: V9.a_2): Double = 15.0
}
