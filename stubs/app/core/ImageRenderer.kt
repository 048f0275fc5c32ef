// Stands in for maplibre-navigation-android UI's InstructionLoader (not served) under the name
// app/instruction/InstructionBinder gives it: one banner text loaded into a text view; render = loadInstruction.
// The library builds the text from the banner's components with shield images and abbreviations; this puts
// the banner's plain text (all its components' text combined) in the view.
package app.core

import android.widget.TextView
import com.mapbox.services.android.navigation.v5.models.BannerText

class ImageRenderer(private val textView: TextView, private val bannerText: BannerText) {
    fun render() {
        textView.text = bannerText.a
    }
}
