package app.billing

import app.log.AppLog
import com.google.gson.Gson
import help.HelpCategory
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the help categories, from the stored copy when offline data comes first, else from the API.
 */
class HelpCategoriesLoader(
    private val repository: TrailRepository
) {

    suspend fun load(collector: FlowCollector<List<HelpCategory>>) {
        val preferences = repository.preferences
        try {
            // A missing key falls back to an empty string, which fails the isNotEmpty check, so
            // offline-first mode calls the API to fill the stored copy.
            if (preferences.sharedPreferences.getBoolean("PREFERENCE_OFFLINE_DATA_FIRST", false)) {
                val json = preferences.sharedPreferences.getString("PREFS_HELP_CATEGORIES", "") ?: ""
                if (json.isNotEmpty()) {
                    val categories = Gson().fromJson(
                        preferences.sharedPreferences.getString("PREFS_HELP_CATEGORIES", "[]") ?: "[]",
                        Array<HelpCategory>::class.java
                    ).toList()
                    collector.emit(categories)
                    return
                }
            }

            // Every API load overwrites the stored copy that offline-first mode reads.
            val items = repository.apiService.getHelpCenter()
            val storedJson = Gson().toJson(items)
            val editor = preferences.sharedPreferences.edit()
            editor.putString("PREFS_HELP_CATEGORIES", storedJson)
            editor.apply()
            collector.emit(items)
        } catch (e: Exception) {
            // A parse or network failure emits an empty list instead of throwing.
            AppLog.logger.logError("Can't fetch help categories $e")
            collector.emit(emptyList())
        }
    }
}
