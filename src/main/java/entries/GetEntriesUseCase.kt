package entries

/** The map view model's name for GetEntries. */
typealias GetEntriesUseCase = GetEntries
