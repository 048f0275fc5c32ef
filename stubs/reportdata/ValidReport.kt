// Stands in for the made-up name `reportdata.ValidReport`: the Facebook SDK's InstrumentData (a crash or error
// report saved in the SDK's instrument folder), read only for its file name. The Facebook SDK isn't served.
package reportdata

class ValidReport(@JvmField val path: String?)
