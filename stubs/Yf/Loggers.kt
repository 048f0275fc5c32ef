// Stands in for the minified SLF4J names app/util4/ComposeJsonUtils.kt's getLogger names: `Yf.b` = Logger,
// `Yf.d_2.b()` = LoggerFactory's provider, whose `a()` is its logger factory, whose `a(name)` = getLogger(name).
package Yf

import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.LoggerFactory

typealias b = Logger

object d_2 {
    @JvmStatic
    fun b(): Provider = Provider

    object Provider {
        fun a(): Factory = Factory(LoggerFactory.getILoggerFactory())
    }

    class Factory(private val factory: ILoggerFactory) {
        fun a(name: String): Logger = factory.getLogger(name)
    }
}
