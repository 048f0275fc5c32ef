// Stand-ins for unqualified names MultiPurposeHolder (app.core) uses from the libraries it merges:
// EntityAdapter (WorkManager's PreferenceDao_Impl insertion adapter for Preference), ContextHolder
// (Crashlytics' development platform provider's context), CameraValues (the navigation camera engine's tilt
// and zoom for a route progress), CameraAnimationListener (the navigation camera's animation listener) and
// SolverVariable.strengths (constraintlayout-core's package-private goalStrengthVector, read reflectively).
package app.core

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.Preference

class EntityAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Preference>(database) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Preference) {
        statement.bindString(1, entity.key)
        val value = entity.value
        if (value == null) statement.bindNull(2) else statement.bindLong(2, value)
    }
}

class ContextHolder(@JvmField val context: Any?)

interface CameraValues {
    fun tilt(progress: Any): Double
    fun zoom(progress: Any): Double
}

class CameraAnimationListener(@JvmField val camera: Any?, @JvmField val kind: Int)

val app.solver.SolverVariable.strengths: FloatArray
    get() = app.solver.SolverVariable::class.java.getDeclaredField("goalStrengthVector").let {
        it.isAccessible = true
        it.get(this) as FloatArray
    }
