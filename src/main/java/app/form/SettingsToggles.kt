package app.form

import profilestate.ProfileAction

// The profile screen's map settings rows (metric units, rotation, tilt, offline data first) send
// these: each is the matching profile update.
typealias EnabledChanged = ProfileAction.Update.Metric
typealias CheckedChanged = ProfileAction.Update.Rotation
typealias SelectedChanged = ProfileAction.Update.Tilt
typealias ToggledChanged = ProfileAction.Update.OfflineDataFirst
