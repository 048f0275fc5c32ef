// Stands in for the made-up name `wrappers.Wrapper`: Tink's PrimitiveWrapper.
package wrappers

typealias Wrapper = com.google.crypto.tink.PrimitiveWrapper<*, *>
