package app.common2

/**
 * One US state of the onboarding location picker: the server's state id and the state's name.
 * The picker rows show the name as their title.
 */
data class StateInfo(val id: Int, val name: String) {
    val title: String
        get() = name
}
