package Ta

/**
 * A keyed read of a store as AppHelpers' reader takes it: the source [b] (a qc.KeyedSource) and the mapping [c]
 * applied to a successful result.
 */
class j_2(@JvmField val b: Any?, @JvmField val c: Any?)
