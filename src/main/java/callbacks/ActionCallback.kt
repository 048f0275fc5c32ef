package callbacks

/** The numbered callback of the profile rows (kinds 18 to 21: year started, ... as a profile update) is ActionAdapter. */
typealias ActionCallback = app.navigation.ActionAdapter
