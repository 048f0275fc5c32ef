package app.nav.dest

/**
 * Base class of the generated destinations and graphs (app/folder/nav, HomeGraph, FolderGraph); the bottom
 * tabs keep their destination under this type.
 */
abstract class ComposeDestination
