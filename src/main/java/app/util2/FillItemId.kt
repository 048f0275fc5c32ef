package app.util2

import app.id.LegacyId
import folder.entities.Fill

/** The item id a folder entry row is indexed by: the id of the item's list form. */
internal val Fill.itemId: LegacyId get() = toBrush().paint
