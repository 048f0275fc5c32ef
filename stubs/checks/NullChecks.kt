// Stand-in: the remote-logging SDK's argument check (checks.NullChecks, as FolderDetailsKt.buildRequestBody
// calls it): a null value throws NullPointerException with the message.
package checks

object NullChecks {
    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
}
