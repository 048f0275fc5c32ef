package profile

import kotlinx.datetime.LocalDate

/** The profile a user shows: the day they joined. */
data class UserProfile(val joinedOn: LocalDate)
