/*
 * Holds the single required SealedOption passed to the main home screen.
 */
package app.folder.nav

import com.cyralor.app.SealedOption

data class MainHomeScreenDestinationNavArgs(val args: SealedOption)
