// Stands in for the minified kotlinx-serialization name `rf.g_2`:
// kotlinx.serialization.descriptors.SerialDescriptor.
package rf

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
