// Stand-ins for two minified map SDK names in app/analytics/TaggedHolder.kt's createLocationHolder, whose names
// (`T.A_2`, `com.mapbox.mapboxsdk.location.m_2`) stand for other classes in stubs: SourceOwner (h = the source it
// gives the location component) and SourceHolder (a merged holder of that source; kind 2). The map renderer
// can't be had here.
package com.mapbox.mapboxsdk.location

interface SourceOwner {
    fun h(): Any?
}

class SourceHolder(@JvmField val source: Any?, @JvmField val kind: Int)
