// Stands in for the android-youtube-player library (not served) under the made-up package `app.youtube.player`:
// YouTubePlayer is its player interface, PlayerState and PlayerError its PlayerConstants enums; only the names
// YouTubePlayerListener's callbacks take.
package app.youtube.player

interface YouTubePlayer

enum class PlayerState

enum class PlayerError
