package token

/** Gives the stored refresh token, or null when there is none. */
interface GetRefreshToken {
    suspend operator fun invoke(): String?
}
