/*
 * Holds a single CallContext, exposed read-only through the context property.
 */
package app.http.call

import app.http.context.CallContext

class CallContextHolder(val context: CallContext)
