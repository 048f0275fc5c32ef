// Stands in for the minified kotlinx-serialization name `rf.h_2`: kotlinx.serialization.descriptors.SerialDescriptorImpl
// (internal there), seen through its SerialDescriptor interface; `k` (its type-parameter descriptors) is read
// in stubs/app/tasks/TaskFunctionMembers.kt.
package rf

typealias h_2 = kotlinx.serialization.descriptors.SerialDescriptor
