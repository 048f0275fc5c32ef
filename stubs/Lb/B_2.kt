// Stands in for the minified name `Lb.B_2` as app/animation/ComposableThunk kind 3 casts it: the map's layer
// list that ContentLambda kind 8 reads from its state and hands to MapSheets.layerSheet (it names it
// app.location.HomeScreenContent).
package Lb

typealias B_2 = app.location.HomeScreenContent
