package com.cyralor.app.ui.folder.access

import app.navigation4.CallbackDispatcher

/** The access screen's actions: the view model's onAction, whose body is CallbackDispatcher kind 13. */
fun FolderAccessViewModel.onAction(action: Any?) {
    CallbackDispatcher(
        1, this, FolderAccessViewModel::class.java, "onAction",
        "onAction(Lapp/member/MemberAction;)V", 0, 13
    ).invoke(action)
}
