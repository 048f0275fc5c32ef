package support

/**
 * The singleton component's name for the invite-folder-member use case it takes from Koin and hands
 * to the share screen content (AppComponent2.createFileBrowser).
 */
typealias SupportGateway = gd.c_2
