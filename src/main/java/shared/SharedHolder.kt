package shared

/** The app-wide holder AppHelpers.sharedState keeps. */
class SharedHolder
