// Stands in for the made-up name `mapping.ResultConverter`: the transform of a result's Ok value.
package mapping

typealias ResultConverter = (Any?) -> Any?
