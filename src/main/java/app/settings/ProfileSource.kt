package app.settings

import profilestate.ProfileAction

/**
 * What the profile form sends when one of its fields is edited (User): a profile update, with
 * every field not given left null.
 */
interface ProfileSource : ProfileAction.Update
