/*
 * Top bar parts of the folder details screen, chosen by variant over one FolderDetailsState.
 * Variant 1 builds the app bar, passing TitleContent for the title and a variant 0 instance of
 * this class for the actions slot. Variant 0 is that edit icon button, whose click runs
 * FolderEditClickAction variant 0. Any other variant takes a Boolean and, when the folder has a
 * location, offers ViewMapAction behind the VIEW_MAP feature gate.
 */
package com.cyralor.app.ui.folder.details

import functions.TriFunction
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.RowScope
import locals.NavigatorLocals
import material.IconButtons
import material.ScrollBehavior
import material.TopBars
import model.Feature
import model.FolderDetailsState
import app.navigation.NavigationHelper as Navigator
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import shared.TitleContent
import widgets.FeatureGate

class FolderTopBarContent(
    @JvmField val state: FolderDetailsState,
    @JvmField val variant: Int
) : TriFunction {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                o as RowScope
                val composer = o1 as Composer
                val intValue = (o2 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val navigator = NavigatorLocals.current(NavigatorLocals.LOCAL_NAVIGATORS, composer)
                    composer.startReplaceGroup(-1175450472)
                    val navigatorChanged = composer.changed(navigator)
                    val state = this.state
                    // The edit action is recreated only when the navigator or state changes, or
                    // when nothing is remembered yet. Otherwise recompositions hand iconButton the
                    // same instance.
                    val invalid = navigatorChanged or composer.changedInstance(state)
                    var remembered: Any? = composer.rememberedValue()
                    if (invalid || remembered === ComposerDefaults.EMPTY) {
                        remembered = FolderEditClickAction(navigator, state, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<*>
                    composer.end(false)
                    IconButtons.iconButton(
                        function, null, false, null, null, FolderDetailsSingletons.EDIT_ICON, composer, 196608, 30
                    )
                }
                return Unit
            }
            1 -> {
                val scrollBehavior = o as ScrollBehavior
                val composer = o1 as Composer
                var intValue = (o2 as Number).toInt()
                if ((intValue and 6) == 0) {
                    // Flag completion as in the other top bar: an unchanged scrollBehavior turns
                    // 16 into 18, which passes the 0x13 check and may skip, while a changed one
                    // gives 20 and recomposes.
                    intValue = intValue or (if (composer.changed(scrollBehavior)) 4 else 2)
                }
                if ((intValue and 0x13) == 18 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val state = this.state
                    // Bits 1 to 3 of the flags are moved to bits 22 to 24 and OR'd with the fixed
                    // 0xd86.
                    TopBars.topAppBar(
                        ComposableLambdas.remember(-714240314, composer, TitleContent(state, 9)), null,
                        FolderDetailsSingletons.NAVIGATION_ICON,
                        ComposableLambdas.remember(1378258033, composer, FolderTopBarContent(state, 0)), 0.0f, null,
                        null, scrollBehavior, composer,
                        ((intValue shl 21) and 0x1c00000) or 0xd86, 114
                    )
                }
                return Unit
            }
            else -> {
                val booleanValue = o as Boolean
                val composer = o1 as Composer
                val intValue = (o2 as Number).toInt()
                // Same completion and skip check in one expression, but the Boolean argument is
                // compared with changedFlag instead of changed.
                if (((if ((intValue and 6) == 0) intValue or (if (composer.changedFlag(booleanValue)) 4 else 2) else intValue) and 0x13) == 18
                    && composer.canSkip()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Takes the second entry of the LOCAL_NAVIGATORS list, unlike variant 0, which
                    // uses NavigatorLocals.current. A list with fewer than two entries throws
                    // here.
                    val navigator = (composer.consume(NavigatorLocals.LOCAL_NAVIGATORS) as List<*>)[1] as Navigator
                    val state = this.state
                    // The map action is only offered when the folder has a location
                    if (state.content.folder.location != null) {
                        FeatureGate.gated(
                            Feature.VIEW_MAP, null, null,
                            ComposableLambdas.remember(1800732115, composer, ViewMapAction(navigator, state, booleanValue)),
                            composer, 3078
                        )
                    }
                }
                return Unit
            }
        }
    }
}
