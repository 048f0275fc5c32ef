// Stands in for the made-up name `serialmodule.SerialModule`: kotlinx.serialization.modules.SerializersModule.
package serialmodule

typealias SerialModule = kotlinx.serialization.modules.SerializersModule
