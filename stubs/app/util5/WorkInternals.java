// Stands in for WorkManager 2.9 classes that are internal in Kotlin (public in the bytecode, hence Java
// here): CleanupCallback (prunes finished work when the database opens) and WorkMigration9To10.
package app.util5;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.work.Clock;
import androidx.work.impl.CleanupCallback;
import androidx.work.impl.WorkMigration9To10;

final class WorkInternals {
    private WorkInternals() {
    }

    static RoomDatabase.Callback cleanupCallback(Clock clock) {
        return new CleanupCallback(clock);
    }

    static Migration migration9To10(Context context) {
        return new WorkMigration9To10(context);
    }
}
