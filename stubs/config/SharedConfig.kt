// Stands in for the made-up name `config.SharedConfig` (the survey could not name its library; see
// survey g4 "config.SharedConfig.getInstance: unclear"): a process-wide instance, as getInstance() gives it.
// Nothing in the app calls ComposeUtilsAlias.getSharedInstance.
package config

class SharedConfig private constructor() {
    companion object {
        private val instance = SharedConfig()

        @JvmStatic
        fun getInstance(): SharedConfig = instance
    }
}
