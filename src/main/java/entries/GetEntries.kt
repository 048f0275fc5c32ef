package entries

/**
 * The entries (trails and routes) of one folder. The details view model takes it as GetEntries,
 * the map view model as GetEntriesUseCase; the component resolves it from Koin
 * (AppComponent.resolveFolderItems).
 */
abstract class GetEntries
