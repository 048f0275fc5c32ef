// Stands in for the minified library name `le.i_2`, a class made with no arguments by
// DefaultValueFactory kind 10 (nothing in the tree asks for kind 10, so no member is called).
package le

class i_2
