package gb

/** The backend's trail source under its minified name; CompositeFunction1 id 8 fetches the announcements through it. */
typealias d_2 = remote.TrailRemoteSource
