package app.common2

/**
 * Events the app logs through SubscriptionTracker. trackEvent branches on the ordinal: the first six
 * are Firebase events only, so they carry Firebase-style names; AUTO_SELECT_TRAIL (ordinal 8) starts
 * follow mode; every other event also goes to Mixpanel, AppsFlyer and Klaviyo under its name.
 */
enum class AnalyticsEvent(val eventName: String) {
    TUTORIAL_BEGIN("tutorial_begin"),
    SELECT_CONTENT("select_content"),
    LOGIN("login"),
    SIGNUP("sign_up"),
    VIEW_SIGNUP("view_signup"),
    SOCIAL_CLICKED("social_clicked"),
    BOH_IN("BOH In"),
    BOH_OUT("BOH Out"),
    AUTO_SELECT_TRAIL("AndroidAuto Select Trail"),
    AUTO_VIEW_WAYPOINTS("AndroidAuto View Waypoints"),
    VIEW_MAP("View Map"),
    MAP_PUBLIC_DETAIL("Map Public Detail"),
    MAP_FILTER_LOW_DIFFICULTY("Map Filter Low Difficulty"),
    MAP_FILTER_HIGH_DIFFICULTY("Map Filter High Difficulty"),
    MAP_FILTER_STATUS("Map Filter Status"),
    MAP_FILTER_EXPERIENCE("Map Filter Experience"),
    VIEW_LIST_INDEX_PAGE("View List Index Page"),
    VIEW_LIST_DETAIL_PAGE("View List Detail Page"),
    ADD_TRAIL_TO_LIST("Add Trail To List"),
    ADD_SCOUT_ROUTE_TO_LIST("Add Scout Route To List"),
    ADD_REVIEW("Add Review"),
    OFFLINE_AREA_DOWNLOAD("Offline Area Download"),
    GAIA_LOGIN("Gaia Login"),
    GAIA_UPLOAD("Gaia Upload"),
    INVITE_MEMBER_TO_LIST("Invite Member To List"),
}
