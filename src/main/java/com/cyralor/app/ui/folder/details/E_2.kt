package com.cyralor.app.ui.folder.details

/** The folder details view model under its minified name. */
typealias E_2 = FolderDetailsViewModel
