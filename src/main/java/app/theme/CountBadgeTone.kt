package app.theme

/**
 * The tone of a folder's count badge (N4.i_2.f), under its compiled name `b`: `a` = the theme's primary
 * colour (the folder's trails), `b` = its secondary colour (the folder's scout routes).
 */
enum class b { a, b }
