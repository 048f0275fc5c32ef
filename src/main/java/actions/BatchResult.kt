package actions

import app.sync.action.ActionBatch

/** A pending sync action as the sync loop's wait reads it (ChainLambda: whether one came). */
class BatchResult(@JvmField val action: ActionBatch?)
