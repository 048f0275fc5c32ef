/*
 * Pairs a Dimension contract with the AuthNavigator callback that receives its results.
 */
package app.activityresult

import app.data.db.Dimension

class CallbackEntry(val contract: Dimension, val callback: AuthNavigator)
