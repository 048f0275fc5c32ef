package app.id

/** The sync API's id (serialized as ID.V2 by IdV2Serializer): the app's Id. */
typealias IdV2 = Id
