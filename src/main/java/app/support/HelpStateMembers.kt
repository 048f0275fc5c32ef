package app.support

import help.HelpState

/** What the help centre has open: the article, else the section; null on its home. */
val HelpState.selectedItem: Any?
    get() = article ?: section
