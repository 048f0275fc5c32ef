package result

/** The access screen's name for a folder screen action's outcome. */
typealias RequestResult = ActionResult
