// The app's trail details under the minified name `Za.v_2` (app/animation/ComposableThunk kind 5, the home
// section's restart, as HomeScreenContent calls SectionViews.showSection): app.trail.TrailDetails.
package Za

typealias v_2 = app.trail.TrailDetails
