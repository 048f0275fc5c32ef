package version

/** The logging application's key. */
class Application(val key: String?)

/** The app's version as a remote-log session reports it. */
class ApplicationVersion(val application: Application, val versionName: String?, val versionCode: Int?)
