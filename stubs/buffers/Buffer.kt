// Stands in for the made-up name `buffers.Buffer`: kotlinx-io's Buffer (the bytes a Ktor channel reads).
package buffers

typealias Buffer = kotlinx.io.Buffer
