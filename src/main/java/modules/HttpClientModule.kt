package modules

/**
 * The sync module's HTTP client setup, picked by kind. The HTTP module (ConfigBlock case 24) builds
 * HttpClientModule(2) and hands it to DefinitionFactory2, which builds the client itself (its kind
 * 20) and keeps nothing of this object.
 */
class HttpClientModule(val kind: Int)
