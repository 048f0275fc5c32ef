package app.api

/** A Retrofit response of the app's API whose body the caller does not read (e.g. the vote calls). */
typealias ApiResponse = retrofit2.Response<*>
