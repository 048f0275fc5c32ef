package xb

/**
 * A folder's comments as the comments screen holds them, under their minified names: k_2 the sealed
 * type, h_2 pending (folder or user not known yet), g_2 loaded, j_2 loaded with a label.
 */
typealias k_2 = app.trail.TrailCommentsDetails

typealias h_2 = app.trail.PendingTrailDetails

typealias g_2 = app.trail.LoadedTrailDetails

typealias j_2 = app.trail.LabeledTrailDetails
