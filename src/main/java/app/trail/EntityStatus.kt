package app.trail

/** A listed entity's reported status: the same enum as a trail's status. */
typealias EntityStatus = Difficulty2
