// Minified names of maplibre-navigation's banner models (not served): d_2 is BannerText (its components in
// `b`), b is BannerComponents (text `a`, type `b`, lane directions `s`, active `u`).
package com.mapbox.services.android.navigation.v5.models

typealias d_2 = BannerText

class b(@JvmField val a: String, @JvmField val s: List<String>?, @JvmField val u: Boolean?, @JvmField val b: String? = null)
