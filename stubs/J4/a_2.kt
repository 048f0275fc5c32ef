// Stand-in: the Facebook SDK's AccessToken under its minified name J4.a_2: a signed-in user's token
// with its permissions, source and dates (no Facebook sign-in runs here, so none is made by a login).
package J4

import java.util.Date

class a_2 @JvmOverloads constructor(
    /** The token string. */
    @JvmField val e: String,
    /** Application id. */
    @JvmField val s: String,
    /** User id. */
    @JvmField val u: String,
    permissions: Collection<String?>?,
    declinedPermissions: Collection<String?>?,
    expiredPermissions: Collection<String?>?,
    source: h_2?,
    expires: Date?,
    lastRefresh: Date?,
    dataAccessExpirationTime: Date?,
    @JvmField val w: String? = null,
) {
    /** Expiry date. */
    @JvmField val a: Date = expires ?: Date(Long.MAX_VALUE)
    @JvmField val b: Set<String?> = permissions?.toSet() ?: emptySet()
    @JvmField val c: Set<String?> = declinedPermissions?.toSet() ?: emptySet()
    @JvmField val d: Set<String?> = expiredPermissions?.toSet() ?: emptySet()
    @JvmField val f: h_2 = source ?: h_2.FACEBOOK_APPLICATION_WEB
    /** Last refresh date. */
    @JvmField val t: Date = lastRefresh ?: Date()
    /** Data access expiration time. */
    @JvmField val v: Date = dataAccessExpirationTime ?: Date(0L)
}
