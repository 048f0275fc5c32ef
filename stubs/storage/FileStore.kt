// Stands in for Firebase Crashlytics' FileStore (not served): the folder its marker files go in.
package storage

import java.io.File

class FileStore(@JvmField val filesDir: File)
