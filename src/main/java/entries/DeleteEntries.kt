package entries

/**
 * Deletes entries from a folder (the details screen's DeleteEntry action). The component resolves
 * it from Koin (AppComponent.resolveItemActions).
 */
abstract class DeleteEntries
