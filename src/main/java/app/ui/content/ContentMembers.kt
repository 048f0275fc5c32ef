package app.ui.content

import app.map.layers.Difficulty

/** The colour resource of the difficulty band, as the content lambdas read it. */
val Difficulty.color: Int get() = colorRes
