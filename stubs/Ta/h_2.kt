// Stands in for the minified compose-destinations name `Ta.h_2`: ManualComposableCalls, here the
// registry calls.ComposableCallRegistry (its `a` is the per-route composable map: an extension in
// app.nav.dest, stubs/app/nav/dest/NavDestMembers.kt).
package Ta

typealias h_2 = calls.ComposableCallRegistry
