package app.config

/** Settings of an API client: the base URL requests are resolved against and the headers every request carries. */
class ApiConfig(val baseUrl: String = "", val headers: Map<String, String> = emptyMap())
