package state

import loading.LoadedState

/** A page's model as ContentSlots kind 1 hands it to its panel, written from that call: its title and loaded content. */
interface ScreenModel {
    val title: String
    val loaded: LoadedState?
}
