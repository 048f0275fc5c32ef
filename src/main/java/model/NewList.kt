package model

import kotlinx.datetime.Instant

/** A list being created: its name and the time the create form opened (CreateListContent); the other two are left null there. */
data class NewList(
    val name: String,
    val createdAt: Instant,
    val description: String?,
    val iconUrl: String?,
)
