// Stand-ins for minified names of the zoomable image library (telephoto; not served) where M2/k_2.kt's gesture
// callback uses them: `yf.n(centroid, zoom)` a zoom event at a packed position, `yf.x_2` the handler it is sent to.
package yf

class n(@JvmField val centroid: Long, @JvmField val zoom: Float)

typealias x_2 = Function1<Any?, Any?>
