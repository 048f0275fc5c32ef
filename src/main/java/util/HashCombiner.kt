package util

/** Compares two codes (e.g. a cache behaviour against the one asked for). */
object HashCombiner {
    @JvmStatic
    fun areEqual(first: Int, second: Int): Boolean = first == second

    /** Gson's adapter look-up as the Directions models' adapters name it here (util.GsonUtils). */
    @JvmStatic
    fun <T> getAdapter(gson: com.google.gson.Gson, type: Class<T>): com.google.gson.TypeAdapter<T> =
        GsonUtils.getAdapter(gson, type)
}
