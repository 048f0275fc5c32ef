package session

/** Process-wide flag: the map screen's view is set up (false from onViewCreated until the map is ready). */
object MapSession {
    @JvmStatic
    var ready: Boolean = false
}
