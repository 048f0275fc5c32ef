package saved

import folder.entities.Brush

// The item the list picker adds (ContentLayout's folder selection): a trail or scout route builder.
typealias FolderSelection = Brush
