/*
 * Draws one of two sheet bodies for MapFragment. Kind 0 draws ComposeComponents.premiumBanner with
 * the fragment's live location, and every other kind draws SelectionSheet.content with the
 * fragment's selectedItem. Both branches take a SheetState, an n0.p_2 and a Number as the three
 * invoke arguments, in that order, or the casts throw. Both branches also reuse a
 * fragment::showPremium reference stored through the composer rather than building a new one on
 * each call.
 */
package com.cyralor.app.ui.map

import android.location.Location
import app.ui.content.ComposeComponents
import app.ui.content.LegendLocation
import app.result.Err
import selection.SelectionSheet
import app.dialog.SheetState
import app.ui.UiHelpers
import n0.G
import n0.K
import n0.Q
import n0.a0
import n0.f
import n0.h
import n0.p
import n0.x

// Compiled sheet contents of the map screen; kind selects which content is drawn.
class MapScreenContent2(val fragment: MapFragment, val kind: Int) : Je.c_2<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Compared by identity with composer.G(); a match forces a new callback to be built and
        // stored.
        val empty: Any = n0.l_2.a
        when (kind) {
            0 -> {
                val bottomSheetState = p1 as SheetState
                val composer = p2 as n0.p_2
                val changed = (p3 as Number).toInt()
                // When the bits in mask 6 of changed are clear, 4 or 2 is ORed in depending on
                // composer.f(bottomSheetState); for example, changed 16 with f false gives 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.f(bottomSheetState)) 4 else 2)
                } else {
                    changed
                }
                // For dirty 18, 18 and 19 is 18, so composer.x() decides whether composer.K() runs
                // instead of drawing; for dirty 2 the content is always drawn.
                if ((dirty and 19) == 18 && composer.x()) {
                    composer.K()
                } else {
                    var legendLocation: LegendLocation? = null
                    val locationFlow = fragment.getLiveLocation.invoke(105)
                    val errorState = SecurityException()
                    // The flow and Err(SecurityException) go to n0.d_2.v; if no Location comes
                    // back, legendLocation stays null and the banner receives null.
                    val location = UiHelpers.getSuccessValue(
                        n0.d_2.v(locationFlow, Err(errorState), null, composer, 0, 2).value
                    ) as Location?
                    if (location != null) {
                        legendLocation = LegendLocation(
                            location.latitude,
                            location.longitude,
                            location.altitude,
                            location.accuracy
                        )
                    }
                    composer.Q(-410076038)
                    val fragmentChanged = composer.h(fragment)
                    var premiumAction = composer.G()
                    // A new showPremium reference is built and passed to composer.a0 only if
                    // composer.h(fragment) is true or the stored value matches the sentinel;
                    // otherwise the stored reference is reused.
                    if (fragmentChanged || premiumAction === empty) {
                        premiumAction = fragment::showPremium
                        composer.a0(premiumAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function03 = premiumAction as () -> Unit
                    composer.p(false)
                    // Only the bits in mask 14 of dirty are forwarded, so 18 becomes 2.
                    ComposeComponents.premiumBanner(
                        bottomSheetState,
                        legendLocation,
                        function03,
                        null,
                        composer,
                        dirty and 14
                    )
                }
                return Unit
            }
            else -> {
                val bottomSheetState = p1 as SheetState
                val composer = p2 as n0.p_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(bottomSheetState)) 4 else 2)
                }
                if ((changed and 19) == 18 && composer.x()) {
                    composer.K()
                } else {
                    val selectedItem = fragment.selectedItem
                    composer.Q(-410060550)
                    val fragmentChanged = composer.h(fragment)
                    var premiumAction = composer.G()
                    if (fragmentChanged || premiumAction === empty) {
                        premiumAction = fragment::showPremium
                        composer.a0(premiumAction)
                    }
                    composer.p(false)
                    @Suppress("UNCHECKED_CAST")
                    val function03 = premiumAction as () -> Unit
                    // A second keyed block stores MapFragmentCallback(fragment, 5) the same way as
                    // showPremium, under its own key.
                    composer.Q(-410058653)
                    val fragmentChangedAgain = composer.h(fragment)
                    var selectAction = composer.G()
                    if (fragmentChangedAgain || selectAction === empty) {
                        selectAction = MapFragmentCallback(fragment, 5)
                        composer.a0(selectAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSelect = selectAction as (Any?) -> Unit
                    composer.p(false)
                    SelectionSheet.content(
                        bottomSheetState,
                        selectedItem,
                        function03,
                        onSelect,
                        null,
                        composer,
                        changed and 14
                    )
                }
                return Unit
            }
        }
    }
}
