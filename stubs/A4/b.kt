// Stands in for the minified name `A4.b` as app/util4/ComposeJsonUtils.kt names it: the target its abstract
// applyTransform(target, x, y) moves. No member of it is called.
package A4

interface b
