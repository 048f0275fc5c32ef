package listactions

/** The actions a folder screen offers for its list; the header's icon button runs [addTrails]. */
fun interface ListActions {
    fun addTrails()
}
