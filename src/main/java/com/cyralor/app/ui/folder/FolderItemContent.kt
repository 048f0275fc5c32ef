/*
 * Renders one row of a lazy folder list for the given index, reading the row's item from items.
 * The types of state, onSelect and callbacks depend on kind. Kind 0 expects FolderEditState, a
 * function and FolderActions, and draws a clickable FolderRow that is tinted while selected. Any
 * other kind expects a y0.p_2, a ListingState and a View, and draws a SectionRows.Section. Both
 * branches fold their inputs into the change bits, skip when nothing changed, and remember their
 * click lambdas so they are rebuilt only when their inputs change.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.cyralor.app.ui.folder

import actions.FolderActions
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import H0.b
import app.ui.graphics.a
import com.cyralor.app.ui.faq.ItemAction
import com.cyralor.app.ui.faq.SelectionAction
import components.FolderRows
import content.SectionContent
import edit.FolderEditState
import listing.ListingState
import model.FolderItem
import model.FolderSection
import sections.SectionRows

// Item content of folder list; kind 0 draws a folder row, any other kind a section
@OptIn(InternalComposeApi::class)
class FolderItemContent(
    val items: List<*>,
    val state: Any?,
    val onSelect: Any?,
    val callbacks: Any?,
    val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * The unchecked casts are safe only if the caller passes field types that match kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyItem: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The composer is asked about lazyItem only when the caller left its bits (mask 6)
                // unset; 4 means changed and 2 means unchanged.
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(lazyItem)) 4 else 2) or changed
                } else {
                    changed
                }
                // Index bits work the same way one slot up: 32 means changed, 16 unchanged.
                val checked = if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
                // Skips only when lazyItem is unchanged (2), index is unchanged (16), bit 0x80 was
                // already set in changed and bit 0 is clear, which gives 0x92 = 146.
                if ((checked and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as FolderItem
                    // Each startReplaceGroup must be matched by one endReplaceGroup; this outer
                    // group closes after FolderRow is drawn.
                    composer.startReplaceGroup(-1954684652)
                    composer.startReplaceGroup(-1448528264)
                    val state = this.state as FolderEditState
                    val selected = state.selected
                    // A null selection counts as empty, so no row is tinted.
                    val isFolderSelected = (selected ?: emptySet()).contains(item)
                    val backgroundModifier =
                        if (isFolderSelected)
                            // The row is tinted with a colour built from 0.3f and a value read
                            // through composer.consume; unselected rows add no modifier.
                            Modifier.background(
                                H0.w_2.b(0.3f, composer.consume(app.ui.graphics.Z_2.a).a),
                                RectangleShape,
                            ) else Modifier
                    composer.endReplaceGroup()
                    // The background is chained after the item modifier, so it applies on top of
                    // that wrapping.
                    val itemModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.lazy.a(lazyItem, Modifier),
                        1.0f,
                    ).then(backgroundModifier)
                    composer.startReplaceGroup(-1448513631)
                    val onSelect = this.onSelect as Function1<*, *>
                    val longClickChanged =
                        composer.changed(onSelect) or composer.changedInstance(state) or composer.changedInstance(item)
                    // Remembered slots are read in a fixed order, so the long-click lambda and the
                    // click lambda each keep their own slot across recompositions.
                    var onLongClick = composer.rememberedValue()
                    // Composer.Empty means nothing has been stored yet, so the lambda is always
                    // built on first composition.
                    if (longClickChanged || onLongClick === Composer.Empty) {
                        // The long click uses SelectionAction with code 1, built from the same
                        // onSelect, state and item as the plain click.
                        onLongClick = SelectionAction(onSelect, state, item, 1)
                        composer.updateRememberedValue(onLongClick)
                    }
                    val longClickAction = onLongClick as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1448501535)
                    val stateChanged = composer.changedInstance(state)
                    val callbacks = this.callbacks as FolderActions
                    // The click lambda also depends on callbacks, so a new FolderActions instance
                    // rebuilds it.
                    val clickChanged = stateChanged or composer.changed(callbacks) or
                        composer.changedInstance(item) or composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = FolderItemClickAction(state, callbacks, item, onSelect)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    val rowModifier = itemModifier.combinedClickable(
                        onLongClick = longClickAction,
                        onClick = clickAction,
                    )
                    // Passing 0 gives FolderRow no change information, so it compares its own
                    // inputs.
                    FolderRows.FolderRow(item.folder, rowModifier, item.folderData, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(lazyItem)) 4 else 2) or changed
                } else {
                    changed
                }
                // Unlike kind 0, this branch updates dirty in place, but the bit values are the
                // same.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Uses the same skip rule as kind 0, where 146 requires an unchanged lazyItem and
                // index.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val section = items[index] as FolderSection
                    composer.startReplaceGroup(-30711373)
                    composer.startReplaceGroup(1661577550)
                    val state = this.state as y0.p_2<*>
                    // The click lambda is rebuilt when state changes by equality or the section
                    // instance changes.
                    val clickChanged = composer.changed(state) or composer.changedInstance(section)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = ItemAction(4, state, section)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composer.endReplaceGroup()
                    val entries = section.group.entries
                    // SectionContent gets the section, the remembered click lambda and callbacks
                    // cast to View.
                    val sectionContent = v0.b.c(
                        -1442847056,
                        composer,
                        SectionContent(section, clickAction, callbacks as View, 3),
                    )
                    SectionRows.Section(
                        lazyItem,
                        onSelect as ListingState,
                        entries,
                        null,
                        false,
                        null,
                        sectionContent,
                        composer,
                        (dirty and 0xe) or 0x180000,
                    )
                    // Closes the outer group opened before the click lambda was remembered.
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
