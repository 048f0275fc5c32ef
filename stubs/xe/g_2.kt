// Stands in for the minified name `xe.g_2` as TrailDetailsSaver names it: the profile-update payload, the
// given fields by their server names (name, state_id, vehicle_make, year_started, drive_style), a map.
package xe

typealias g_2 = Map<String, Any>
