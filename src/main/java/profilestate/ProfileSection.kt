package profilestate

/** A part of the profile screen that is saved on its own; while it saves, the screen marks it. */
enum class ProfileSection {
    PROFILE,
    ABOUT_YOU,
}
