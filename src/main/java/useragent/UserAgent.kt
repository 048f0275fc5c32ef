package useragent

/** The remote-log client's user agent. */
object UserAgent {
    const val PREFIX = "CyraLor"
}
