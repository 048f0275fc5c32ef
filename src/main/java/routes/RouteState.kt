package routes

/** What a route section shows above its content: the section's title. */
class RouteState(val title: String)
