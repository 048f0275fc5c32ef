// Stand-ins for the minified names z9.d_2 and z9.a_2 (used by app/map/route/RouteLayerStyler.kt):
// MapLibre's Expression and Expression.ExpressionLiteral, from the map renderer stand-in.
package z9

typealias d_2 = com.mapbox.mapboxsdk.style.expressions.Expression

typealias a_2 = com.mapbox.mapboxsdk.style.expressions.Expression.ExpressionLiteral
