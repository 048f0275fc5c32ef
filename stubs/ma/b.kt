// Stands in for the minified kotlinx-serialization name `ma.b`: kotlinx.serialization.modules.SerializersModule.
package ma

typealias b = kotlinx.serialization.modules.SerializersModule
