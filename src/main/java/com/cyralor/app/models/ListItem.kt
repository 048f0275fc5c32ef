package com.cyralor.app.models

/** One item of a list as cards and map labels show it: its title. */
data class ListItem(val title: String)
