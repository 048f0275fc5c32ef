package com.cyralor.app.ui.folder

/**
 * ContentLambda3's name for the "Leave list" click: FolderContinueAction kind 2, which hands the
 * list's confirmation (ContinueCallback 29) to the screen's ContentHolder.
 */
typealias LeaveListAction = FolderContinueAction
