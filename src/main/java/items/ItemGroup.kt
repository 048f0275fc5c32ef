package items

/** A group of items of several kinds, as MultiCaseSuspendAdapter's case 13 reads it: it keeps the [GroupItem]s. */
class ItemGroup(val items: List<Any?>)

/** An item of an [ItemGroup] that its readers keep. */
interface GroupItem
