// The base the home screen's options object (com.cyralor.app.ui.home.HomeOptions) extends; the tree
// names no members of it, so it carries none.
package base

abstract class ScreenBase
