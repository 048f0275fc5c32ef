package app.runner

import app.sync.action.ActionItem

/** The item a tooltip anchor's effect is about, under the name LazyContentLambda's else kind uses. */
typealias AuthNavigator = ActionItem
