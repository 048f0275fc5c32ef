// Stands in for Google datatransport's TransportRuntime (made-up name app.transport.TransportRuntime;
// datatransport is not served): a factory of transports that send nowhere.
package app.transport

import android.content.Context
import app.backends.Destinations
import app.encoding.Encoding
import app.support.IndexedTransformer

class TransportRuntime private constructor() {
    class Transport(@JvmField val name: String) {
        fun send(event: Any?) {}
    }

    class Factory(@JvmField val destination: Destinations) {
        fun getTransport(name: String, encoding: Encoding, transformer: IndexedTransformer): Transport = Transport(name)
    }

    fun newFactory(destination: Destinations): Factory = Factory(destination)

    companion object {
        private var instance: TransportRuntime? = null

        @JvmStatic
        fun initialize(context: Context) {
            if (instance == null) instance = TransportRuntime()
        }

        @JvmStatic
        fun getInstance(): TransportRuntime = instance ?: throw IllegalStateException("Not initialized!")
    }
}
