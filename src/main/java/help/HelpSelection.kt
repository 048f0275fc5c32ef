package help

/** What the help centre shows: its home, one article (SelectArticle) or one section (SelectSection). */
sealed interface HelpSelection

/** The help centre's home: no article or section selected. */
data object HelpHome : HelpSelection
