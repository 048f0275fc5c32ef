// Stands in for the made-up name `app.layout.PaddingValuesImpl`: foundation-layout's PaddingValuesImpl(start,
// top, end, bottom), handed on to app.layout.ContentPadding (PaddingValues of the sides in dp).
package app.layout

import androidx.compose.foundation.layout.PaddingValues

class PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by ContentPadding(start, top, end, bottom)
