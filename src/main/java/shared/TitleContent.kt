package shared

/** The top bars' title slots (the folder details' title is kind 9: the folder's name over "Details"). */
typealias TitleContent = app.ui.content.ComposeContent
