package model

/** A part of the app that can be switched on or off on its own (FeatureGate shows it only while on). */
enum class Feature {
    /** The Overview section of the folder details screen. */
    OVERVIEW,

    /** The top bar's "View on Map" action of the folder details screen. */
    VIEW_MAP,
}
