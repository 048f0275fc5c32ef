package members

/**
 * Changes a folder member's role (the access screen's role change). The component looks it up in
 * Koin under the name AccessRequestSource.
 */
abstract class UpdateMember
