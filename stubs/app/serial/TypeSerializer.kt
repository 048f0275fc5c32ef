// Stands in for the made-up name app.serial.TypeSerializer: a kotlinx.serialization KSerializer.
package app.serial

typealias TypeSerializer = kotlinx.serialization.KSerializer<Any?>
