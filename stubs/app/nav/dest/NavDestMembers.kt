// Members app/nav/dest calls on the compose-destinations stand-ins under their minified names.
package app.nav.dest

/** ManualComposableCalls' per-route composables (`a`): the registry's calls map. */
val Ta.h_2.a: LinkedHashMap<String, Any> get() = calls
