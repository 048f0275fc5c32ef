package sharing

/** The share chosen in a share sheet: the callers' name for [ShareType]. */
typealias ShareTarget = ShareType
