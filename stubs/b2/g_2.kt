// Stands in for the minified name `b2.g_2`, the supertype app/util/ReviewUtils.kt declares (an interface:
// it is named without a constructor call). Nothing calls a member of it through that type.
package b2

interface g_2
