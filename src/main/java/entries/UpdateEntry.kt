package entries

/**
 * Edits one entry of a folder (the details screen's EditEntry action). The component looks it up
 * in Koin under the name ItemMover.
 */
abstract class UpdateEntry
