package app.config

/** Settings of an API client: the headers every request carries. */
class ApiConfig(val headers: Map<String, String> = emptyMap())
