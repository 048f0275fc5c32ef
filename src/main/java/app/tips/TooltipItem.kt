package app.tips

import app.sync.action.ActionItem

/** The item a one-time tooltip is shown for: the sync actions' ActionItem. */
typealias TooltipItem = ActionItem
