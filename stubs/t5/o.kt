// Stands in for datatransport's TransportFactoryImpl under the minified name `t5.o`: the written
// app.transport.TransportRuntime.Factory (getTransport as `a` in stubs/app/analytics/TaggedHolderMembers.kt).
package t5

typealias o = app.transport.TransportRuntime.Factory
