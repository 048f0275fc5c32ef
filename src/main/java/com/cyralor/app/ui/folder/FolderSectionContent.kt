/*
 * Draws a chip row as lazy item content, with kind choosing the enum: kind 0 shows FolderType
 * chips and any other kind AccessType chips. The selected chip comes from the MutableState, the
 * labels from CountLabelMapper instances built over counts, and selection goes to a StateUpdater
 * over the same state. The mappers and the updater are kept in composer slots, so the same
 * instances are passed on each recomposition until counts or state changes.
 */
package com.cyralor.app.ui.folder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import callbacks.StateUpdater
import com.cyralor.app.ui.folder.access.AccessType
import components.ChipRows

/**
 * state must hold a FolderType when kind is 0 and an AccessType otherwise, since invoke casts
 * state.value without a check.
 */
class FolderSectionContent(
    val counts: Map<*, *>,
    val state: MutableState<*>,
    val kind: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    // The label and select callbacks are remembered and rebuilt only when their keys change.
    override fun invoke(scope: LazyItemScope, currentComposer: Composer, dispChanged: Int) {
        when (kind) {
            0 -> run {
                // Skips only when the flags under mask 17 equal exactly 16 and the composer allows
                // it; 17 or 0 under the mask draws the row.
                val skip = (dispChanged and 17) == 16 && currentComposer.skipping
                if (skip) currentComposer.skipToGroupEnd()
                else {
                    val modifier = Modifier.fillMaxWidth()
                    val entries = FolderType.entries
                    // Reading state.value here makes this group recompose when the state changes,
                    // moving the selected chip.
                    val value = state.value as FolderType
                    // Each remembered value gets its own replace group with a fixed key, so
                    // rememberedValue reads back the slot this same code wrote.
                    currentComposer.startReplaceGroup(-1448541606)
                    // changedInstance compares by identity: a new map with equal contents rebuilds
                    // the label mapper, while a map changed in place keeps the old one.
                    val countsChanged = currentComposer.changedInstance(counts)
                    var label = currentComposer.rememberedValue()
                    // Composer.Empty means the slot was never written, which is the case on first
                    // composition.
                    if (countsChanged || label == Composer.Empty) {
                        label = CountLabelMapper(counts, 0)
                        currentComposer.updateRememberedValue(label)
                    }
                    currentComposer.endReplaceGroup()
                    currentComposer.startReplaceGroup(-1448533225)
                    val stateChanged = currentComposer.changed(state)
                    var onSelect = currentComposer.rememberedValue()
                    if (stateChanged || onSelect == Composer.Empty) {
                        onSelect = StateUpdater(state, 7)
                        currentComposer.updateRememberedValue(onSelect)
                    }
                    currentComposer.endReplaceGroup()
                    // FolderType chips get no separate count callback; their count appears only
                    // inside the kind-0 label.
                    @Suppress("UNCHECKED_CAST")
                    ChipRows.ChipRow(
                        entries,
                        value,
                        modifier,
                        label as (Any?) -> Any?,
                        null,
                        onSelect as (Any?) -> Any?,
                        currentComposer,
                        384,
                        16
                    )
                }
            }
            else -> run {
                val skip = (dispChanged and 17) == 16 && currentComposer.skipping
                if (skip) currentComposer.skipToGroupEnd()
                else {
                    val modifier = Modifier.fillMaxWidth()
                    // AccessType chips get two mappers over the same counts: kind 1 for the
                    // prefixed label and kind 2 for the bare count.
                    val entries = AccessType.entries
                    val value = state.value as AccessType
                    currentComposer.startReplaceGroup(-1090704952)
                    val countsChanged = currentComposer.changedInstance(counts)
                    var label = currentComposer.rememberedValue()
                    if (countsChanged || label == Composer.Empty) {
                        label = CountLabelMapper(counts, 1)
                        currentComposer.updateRememberedValue(label)
                    }
                    currentComposer.endReplaceGroup()
                    currentComposer.startReplaceGroup(-1090695380)
                    // counts is checked again because each changedInstance call reads and stores
                    // its own slot, so the first result can't stand in for this group.
                    val countsChangedAgain = currentComposer.changedInstance(counts)
                    var count = currentComposer.rememberedValue()
                    if (countsChangedAgain || count == Composer.Empty) {
                        count = CountLabelMapper(counts, 2)
                        currentComposer.updateRememberedValue(count)
                    }
                    currentComposer.endReplaceGroup()
                    currentComposer.startReplaceGroup(-1090693532)
                    val stateChanged = currentComposer.changed(state)
                    var onSelect = currentComposer.rememberedValue()
                    // Rebuilt on first composition and whenever a different state is passed.
                    if (stateChanged || onSelect == Composer.Empty) {
                        onSelect = StateUpdater(state, 8)
                        currentComposer.updateRememberedValue(onSelect)
                    }
                    currentComposer.endReplaceGroup()
                    // Unlike the FolderType branch, the count mapper is passed where null went
                    // there.
                    @Suppress("UNCHECKED_CAST")
                    ChipRows.ChipRow(
                        entries,
                        value,
                        modifier,
                        label as (Any?) -> Any?,
                        count as (Any?) -> Any?,
                        onSelect as (Any?) -> Any?,
                        currentComposer,
                        196992,
                        0
                    )
                }
            }
        }
    }
}
