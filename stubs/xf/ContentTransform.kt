// Stand-ins for minified names of the zoomable image library (telephoto; not served) where M2/k_2.kt's transform
// callback uses them: `xf.a_2` a content offset (packed), `xf.f_2` the content bounds it is limited to (packed
// size), and `C.f(offset, zoom, bounds)` (in n0/LibraryPrivates.kt) the offset kept within the zoomed bounds.
package xf

class a_2(@JvmField val offset: Long)

class f_2(@JvmField val size: Long)
