// Stands in for the WorkManager (2.9) names that the decompiled app/util5 code uses without a package
// (WorkManagerImpl's set-up of its database and schedulers): CleanupCallback (`PruneCallback`), the
// database migrations (`Migrations`, `RescheduleMigration`) and the Schedulers log tag.
package app.util5

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.work.Clock
import androidx.work.Logger
import androidx.work.impl.Migration_11_12
import androidx.work.impl.Migration_12_13
import androidx.work.impl.Migration_15_16
import androidx.work.impl.Migration_16_17
import androidx.work.impl.Migration_1_2
import androidx.work.impl.Migration_3_4
import androidx.work.impl.Migration_4_5
import androidx.work.impl.Migration_6_7
import androidx.work.impl.Migration_7_8
import androidx.work.impl.Migration_8_9

/** CleanupCallback(clock): prunes finished work when the database opens. */
fun PruneCallback(clock: Clock): RoomDatabase.Callback = WorkInternals.cleanupCallback(clock)

object Migrations {
    @JvmField val migration1To2: Migration = Migration_1_2
    @JvmField val migration3To4: Migration = Migration_3_4
    @JvmField val migration4To5: Migration = Migration_4_5
    @JvmField val migration6To7: Migration = Migration_6_7
    @JvmField val migration7To8: Migration = Migration_7_8
    @JvmField val migration8To9: Migration = Migration_8_9
    @JvmField val migration11To12: Migration = Migration_11_12
    @JvmField val migration12To13: Migration = Migration_12_13
    @JvmField val migration15To16: Migration = Migration_15_16
    @JvmField val migration16To17: Migration = Migration_16_17
}

/** The migration that reschedules all work between two versions (RescheduleMigration). */
fun RescheduleMigration(context: Context, startVersion: Int, endVersion: Int): Migration =
    androidx.work.impl.RescheduleMigration(context, startVersion, endVersion)

/** The 9 to 10 migration (preferences moved into the database), built from a context alone. */
fun RescheduleMigration(context: Context): Migration = WorkInternals.migration9To10(context)

object Schedulers {
    @JvmField
    val tag: String = Logger.tagWithPrefix("Schedulers")
}
