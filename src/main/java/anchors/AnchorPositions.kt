package anchors

import app.util.FloatPair

/** A sheet anchor as the sheet dialog's animations read it: SheetState.anchorFor's offset and scrim alpha. */
typealias AnchorPositions = FloatPair

/** The sheet's offset from the top at this anchor. */
val AnchorPositions.offset: Float get() = first

/** The scrim alpha at this anchor. */
val AnchorPositions.fraction: Float get() = second
