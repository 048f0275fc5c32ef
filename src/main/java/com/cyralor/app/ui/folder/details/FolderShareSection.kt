/*
 * Composable pieces for the share list, chosen by variant and all reading the same ShareListState.
 * Variant 0 is a clickable "No one is here yet. Share List" line, 1 is the subtitle text, 2 is a
 * top app bar tied to a scroll behavior, and the fallback branch is an action row labelled "Manage
 * Share with". Variant 0 and the fallback resolve the navigator from NavigatorLocals and keep a
 * ShareClickAction in the composer's remembered slot, so the click handler is rebuilt only when
 * the navigator or the state changes.
 */
package com.cyralor.app.ui.folder.details

import androidx.compose.foundation.lazy.LazyItemScope
import buttons.ActionRows
import com.cyralor.app.ui.folder.edit.FolderEditComposables
import com.cyralor.app.ui.folder.edit.FolderEditSingletons
import continuations.SharedCalls
import folders.ShareListState
import functions.TriFunction
import lambdas.ComposableLambdas
import locals.NavigatorLocals
import androidx.compose.material3.ColorScheme
import material.ColorPalettes
import material.ScrollBehavior
import material.TextComposables
import material.TopBars
import resources.Painters
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.ui.text.AnnotatedString.Builder
import androidx.compose.ui.text.SpanStyle
import texts.StyledTexts
import ui.BaseModifier

class FolderShareSection(
    @JvmField val variant: Int,
    @JvmField val state: ShareListState
) : TriFunction {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        // notChanged is the flag value OR'd in when the scroll behavior is unchanged. empty is the
        // sentinel that marks a slot with nothing remembered yet.
        val notChanged = 2
        val modifier = BaseModifier.INSTANCE
        val empty = ComposerDefaults.EMPTY
        val state = this.state
        when (variant) {
            0 -> {
                o1 as LazyItemScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val navigator = NavigatorLocals.current(NavigatorLocals.LOCAL_NAVIGATORS, composer)
                    val baseModifier = BaseModifier.INSTANCE
                    composer.startReplaceGroup(422409028)
                    val invalid = composer.changed(navigator) or composer.changedInstance(state)
                    var remembered: Any? = composer.rememberedValue()
                    // Rebuilt when the navigator or state changed, or on first composition when
                    // the slot still holds the empty sentinel. Otherwise the same ShareClickAction
                    // instance is reused.
                    if (invalid || remembered === empty) {
                        remembered = ShareClickAction(navigator, state, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<*>
                    composer.end(false)
                    val clickable = androidx.compose.foundation.a_2.d(baseModifier, null, null, false, null, function, 28)
                    composer.startReplaceGroup(422413204)
                    val builder = Builder()
                    builder.append("No one is here yet. ")
                    // Only "Share List" is drawn in the palette's primary color; the sentence
                    // before it keeps the default style.
                    val styleIndex = builder.pushStyle(
                        SpanStyle(
                            (composer.consume(ColorPalettes.LOCAL_COLOR_PALETTE) as ColorScheme).primary, 0L, null,
                            null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                        )
                    )
                    // pop runs in finally, so the style stack stays balanced even if append
                    // throws.
                    try {
                        builder.append("Share List")
                    } finally {
                        builder.pop(styleIndex)
                    }
                    val annotated = builder.build()
                    composer.end(false)
                    TextComposables.annotatedText(
                        annotated, clickable, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, null, composer, 0, 0, 262140
                    )
                }
                return Unit
            }
            1 -> {
                o1 as LazyItemScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The subtitle passes through SharedCalls.collect with the composer before it
                    // is shown.
                    StyledTexts.styledText(
                        SharedCalls.collect(state.subtitle, composer),
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 8, 0, null, null, null, composer, 48, 3072, 253948
                    )
                }
                return Unit
            }
            2 -> {
                val scrollBehavior = o1 as ScrollBehavior
                val composer = o2 as Composer
                var intValue = (o3 as Number).toInt()
                // When the caller left bits 1 and 2 empty, the flags are completed by comparing
                // scrollBehavior. Unchanged turns 16 into 18, and 18 masked with 0x13 is 18, so
                // the bar may skip. Changed gives 20, which masks to 16 and recomposes.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(scrollBehavior)) 4 else notChanged)
                }
                if ((intValue and 0x13) == 18 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // (intValue shl 21) and 0x1c00000 moves bits 1 to 3 of the flags into bits 22
                    // to 24; for example, flags of 20 give 0x800000.
                    TopBars.topAppBar(
                        ComposableLambdas.remember(304963787, composer, FolderEditComposables(0, state)), null,
                        FolderEditSingletons.NAVIGATION_ICON, null, 0.0f, null, null, scrollBehavior, composer,
                        ((intValue shl 21) and 0x1c00000) or 0x186, 122
                    )
                }
                return Unit
            }
            else -> {
                o1 as LazyItemScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same remembered-action pattern as variant 0, but under its own group key and
                    // with ShareClickAction variant 3.
                    val navigator = NavigatorLocals.current(NavigatorLocals.LOCAL_NAVIGATORS, composer)
                    composer.startReplaceGroup(1322296358)
                    val invalid = composer.changed(navigator) or composer.changedInstance(state)
                    var remembered: Any? = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = ShareClickAction(navigator, state, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<*>
                    composer.end(false)
                    // The row's icon is a painter loaded from a fixed drawable id.
                    ActionRows.actionRow(
                        function, "Manage Share with", Painters.painterResource(2131230912, 0, composer),
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), null, composer, 3120, 16
                    )
                }
                return Unit
            }
        }
    }
}
