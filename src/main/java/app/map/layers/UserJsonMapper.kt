package app.map.layers

import app.trail.User

/** Converts between a user and its JSON form: mode 0 parses, any other mode serializes. */
class UserJsonMapper(private val owner: UserJsonStore, private val mode: Int) : (Any?) -> Any? {

    /**
     * Mode 0 expects a String. Other modes take a User or null, and null serializes to "null".
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> owner.gson.fromJson(value as String, User::class.java)
        else -> owner.gson.toJson(value as User?)
    }
}
