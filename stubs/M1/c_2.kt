// Stand-in for the minified name M1.c_2 (used by app/map/route/RouteLayerStyler.kt): AndroidX
// core's ContextCompat (getColor).
package M1

typealias c_2 = androidx.core.content.ContextCompat
