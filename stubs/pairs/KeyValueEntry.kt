// Stand-in: the remote-logging SDK's key/value payload entry (pairs.KeyValueEntry).
package pairs

class KeyValueEntry(val key: Any?, val value: Any?)
