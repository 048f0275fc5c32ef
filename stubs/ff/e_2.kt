// Stands in for the minified name `ff.e_2`: kotlinx.datetime.Instant (its `a` is the wrapped
// java.time.Instant, `value`; carried as an extension where it is called).
package ff

typealias e_2 = kotlinx.datetime.Instant
