package com.cyralor.app.ui.map

import com.cyralor.app.models.ListItem

/** The label of an item on the map: the [item] it names. */
data class MapItemLabel(val item: ListItem)

/** The map screen's state: its title and the labels of the items on it. */
data class MapUiState(val title: String, val labels: List<MapItemLabel>)
