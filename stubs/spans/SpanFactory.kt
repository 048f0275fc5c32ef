// Stands in for the made-up name `spans.SpanFactory` in the merged TaggedHelper's kind 22 (built with 3): nothing
// in the build creates that kind and its calls name no member, so the library class it stands for is not known;
// a holder of the number it is built with.
package spans

class SpanFactory(@JvmField val kind: Int)
