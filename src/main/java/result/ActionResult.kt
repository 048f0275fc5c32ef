package result

import app.result.ReadableState

/**
 * The outcome of a folder screen action (sync, share, entry and member changes): a kotlin-result
 * Result whose error may be any value. The view models hand it to handleResult, which tells the
 * user through the action's ResultMapper.
 */
typealias ActionResult = ReadableState<*>
