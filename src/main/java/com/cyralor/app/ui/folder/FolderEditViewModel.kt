package com.cyralor.app.ui.folder

/** The lists screen's coroutines name the lists view model FolderEditViewModel. */
typealias FolderEditViewModel = FolderListViewModel
