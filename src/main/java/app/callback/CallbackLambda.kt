package app.callback

/** The small-callback lambda under the name MultiLambda builds it by: kind 22 is the PopUpTo "inclusive" setter. */
typealias CallbackLambda = ActionLambda
