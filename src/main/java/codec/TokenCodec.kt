package codec

/** The sync core's refresh-token store, which checks each new token against the stored user. */
typealias TokenCodec = auth.token.AuthTokenStore
