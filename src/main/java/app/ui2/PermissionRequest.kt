package app.ui2

// Data class to hold permission information
data class PermissionRequest(
    val permission: String,
    val required: Boolean,
)
