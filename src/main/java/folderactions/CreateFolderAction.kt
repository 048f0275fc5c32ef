package folderactions

/**
 * Creates a folder. The list view model takes it as CreateFolderAction, the map view model as
 * CreateFolderUseCase; the component resolves it from Koin (AppComponent.resolveSessionManager).
 */
abstract class CreateFolderAction
