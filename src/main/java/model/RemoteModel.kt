package model

import kotlinx.serialization.Serializable

/** A record stored as JSON text, decoded by CollectorDispatch kind 27. */
@Serializable
class RemoteModel
