package members

/**
 * Removes a member from a folder (the access screen). The component looks it up in Koin under the
 * name AccessMemberSource.
 */
abstract class RemoveMember
