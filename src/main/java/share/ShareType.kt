package share

// The access screen's name for the folder share type.
typealias ShareType = sharing.ShareType
