package info

/** An image of an info row: its address and its description. */
data class InfoImage(val url: String, val description: String?)

/** One row of a route's details (FolderDetailsKt.InfoRow): a round image and up to two lines of text. */
data class InfoItem(val image: InfoImage, val text: String)
