/*
 * Scout action carrying a URL string, also typed as DeleteResult.
 */
package app.scout

data class OpenUrl(
    val url: String,
) : ScoutAction, homeactions.DeleteResult
