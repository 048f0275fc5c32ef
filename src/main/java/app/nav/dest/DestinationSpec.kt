package app.nav.dest

/**
 * The generated destinations (app/folder/nav) name RouteNavigator so: a destination whose content is shown
 * through navigate. One type.
 */
typealias DestinationSpec = RouteNavigator
