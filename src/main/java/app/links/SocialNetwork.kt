package app.links

/**
 * The social networks a reviewer's profile links to, in the order the review list's switch map
 * (SocialTypeSwitchMap) numbers them; [baseUrl] goes before a profile handle.
 */
enum class SocialNetwork(val baseUrl: String) {
    FACEBOOK("https://www.facebook.com/"),
    INSTAGRAM("https://www.instagram.com/"),
    YOUTUBE("https://www.youtube.com/channel/"),
}
