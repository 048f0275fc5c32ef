// Stands in for the minified compose-destinations name `Aa.a_2` (ManualComposableCallsBuilder): built from the
// engine type, filled by the caller's builder lambda; it is the tree's calls.ComposableCallRegistry.
package Aa

import calls.ComposableCallRegistry

typealias a_2 = ComposableCallRegistry

fun a_2(engineType: Any?): ComposableCallRegistry = ComposableCallRegistry()
