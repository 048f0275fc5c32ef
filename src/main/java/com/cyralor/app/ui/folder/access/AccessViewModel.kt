package com.cyralor.app.ui.folder.access

/** The access screen's effects name its view model AccessViewModel. */
typealias AccessViewModel = FolderAccessViewModel
