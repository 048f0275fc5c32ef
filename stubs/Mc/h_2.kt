// The app's list model under its minified name `Mc.h_2`: folder.entities.Folder.
package Mc

typealias h_2 = folder.entities.Folder
