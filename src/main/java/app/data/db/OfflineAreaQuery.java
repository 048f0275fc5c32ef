/*
 * Maps the rows of one prepared Room query about offline areas into a result whose shape the
 * integer variant picks: a list of DBOfflineArea, a single area or null, or an Integer count. Each
 * call casts the roomDatabase of the held AreaLookup to AppDatabase_Impl, begins a transaction and
 * runs actionMode through CursorQuery.query. For area results it then resolves the sixteen column
 * indexes by name and builds a DBOfflineArea per row, passing nullable timestamps through
 * DateConverter.toDate and turning integer flags into booleans. Cleanup runs in nested finally
 * blocks: first the cursor is closed and the query released, then the transaction is ended.
 */
package app.data.db;

import androidx.room.RoomSQLiteQuery;
import a6.ColumnIndex;
import ag.CursorQuery;
import com.cyralor.app.data.AppDatabase_Impl;
import com.cyralor.app.data.entities.DBOfflineArea;
import e8.DateConverter;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Runs an offline area query inside a transaction. Variants 0 to 2 read a list of areas,
 * variant 4 reads a single count and every other variant reads the first matching area or null.
 */
public final class OfflineAreaQuery implements Callable<Object> {
    /**
     * Set once from the constructor's maxLevel argument and never changed; it only selects a
     * switch branch. Case 3 and the default share the same single-area mapping, so 3, -1 and 7 all
     * return the first row or null.
     */
    public final int variant;

    /**
     * Each branch reads this object's roomDatabase field and casts it to AppDatabase_Impl. A
     * database of any other type throws ClassCastException before beginTransaction, so no
     * transaction is left open.
     */
    public final AreaLookup database;

    /**
     * Prepared query whose rows are read. Every branch calls release on it in a finally block,
     * which hands it back to Room's shared query pool, so one instance supports a single run of
     * call.
     */
    public final RoomSQLiteQuery actionMode;

    /**
     * Stores the arguments without checks: the parameter named maxLevel becomes variant and the
     * one named selectable becomes the query.
     */
    public OfflineAreaQuery(final AreaLookup roomDatabaseHelper, final RoomSQLiteQuery selectable, final int maxLevel) {
        this.variant = maxLevel;
        this.database = roomDatabaseHelper;
        this.actionMode = selectable;
    }

    /**
     * Returns an ArrayList of DBOfflineArea, a DBOfflineArea or null, or an Integer, depending on
     * variant, so each caller casts the Object to the shape its variant produces. An exception
     * from the query or the column lookups still reaches the caller, but only after the cursor,
     * query and transaction have been cleaned up.
     */
    @Override
    public Object call() {
        // Only case 0 writes to this, storing the selected_for_download column index in it; the
        // other branches use their own locals.
        int selected = 0;

        // Every case returns from inside its try blocks, so no case falls through into the next.
        // The finally blocks still run before the value reaches the caller.
        switch (this.variant) {
            case 0: {
                // The cast and beginTransaction sit outside the try, so if either throws,
                // endTransaction is never called for a transaction that did not start.
                AppDatabase_Impl database = (AppDatabase_Impl) this.database.roomDatabase;
                database.beginTransaction();
                try {
                    // The query runs only after the transaction has begun, so all rows are read
                    // inside it.
                    Cursor cursor = CursorQuery.query(database, this.actionMode, false);
                    try {
                        // Positions are resolved by name once, before the loop, and each row is
                        // then read by index. The mapping stays correct whatever column order the
                        // SQL selects, as long as every name is present in the result.
                        int targetColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "state_id");
                        int sourceColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "state_code");
                        int nameColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "title");
                        int titleColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "source");
                        int serverColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "last_downloaded_time");
                        int hashColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_last_modified_time");
                        int tagColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_download_location");
                        int fontColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "trails_downloaded");
                        int iconColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "scout_routes_downloaded");
                        int siteColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_downloaded");
                        int dataColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "waypoints_downloaded");
                        int parameterColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "reviews_downloaded");
                        int entryColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_installed");
                        int userColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "total_bytes_to_download");
                        int recordColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "download_priority");
                        // Unlike the other indexes, this one is stored in the method-level
                        // variable selected, not in a new local.
                        selected = ColumnIndex.getColumnIndexOrThrow(cursor, "selected_for_download");
                        // Sized to the row count so adding rows never regrows the backing array. A
                        // query with no rows returns an empty list, not null.
                        final ArrayList<DBOfflineArea> queryResult = new ArrayList<>(cursor.getCount());

                        // moveToNext starts before the first row, so the loop visits each row once
                        // and stops after the last.
                        while (cursor.moveToNext()) {
                            final int _tmpStateId = cursor.getInt(targetColumn);
                            final String _tmpStateCode = cursor.getString(sourceColumn);
                            final String _tmpTitle = cursor.getString(nameColumn);
                            final String _tmpSource = cursor.getString(titleColumn);
                            // isNull is checked first because getLong returns a primitive and
                            // cannot signal NULL. Without the check, a missing time would arrive
                            // as a number instead of null.
                            final Long _tmp = cursor.isNull(serverColumn) ? null : cursor.getLong(serverColumn);
                            final Long _tmp_1 = cursor.isNull(hashColumn) ? null : cursor.getLong(hashColumn);
                            final String _tmpBasemapDownloadLocation = cursor.isNull(tagColumn) ? null : cursor.getString(tagColumn);
                            final int _tmp_2 = cursor.getInt(fontColumn);
                            // Any nonzero value counts as true: a stored 1 or 2 gives true, and
                            // only 0 gives false. The same rule covers every flag below.
                            final boolean _tmpTrailsDownloaded = _tmp_2 != 0;
                            final int _tmp_3 = cursor.getInt(iconColumn);
                            final boolean _tmpScoutRoutesDownloaded = _tmp_3 != 0;
                            final int _tmp_4 = cursor.getInt(siteColumn);
                            final boolean _tmpBasemapDownloaded = _tmp_4 != 0;
                            final int _tmp_5 = cursor.getInt(dataColumn);
                            final boolean _tmpWaypointsDownloaded = _tmp_5 != 0;
                            final int _tmp_6 = cursor.getInt(parameterColumn);
                            final boolean _tmpReviewsDownloaded = _tmp_6 != 0;
                            final int _tmp_7 = cursor.getInt(entryColumn);
                            final boolean _tmpBasemapInstalled = _tmp_7 != 0;
                            // Read as a long, so sizes above 2,147,483,647 bytes still fit.
                            final long _tmpTotalBytesToDownload = cursor.getLong(userColumn);
                            final int _tmpDownloadPriority = cursor.getInt(recordColumn);
                            final int _tmp_8 = cursor.getInt(selected);
                            final boolean _tmpSelectedForDownload = _tmp_8 != 0;
                            // The raw Long values, possibly null, go to DateConverter.toDate. The
                            // last-downloaded time comes first and the basemap modified time
                            // second, matching the constructor's argument order.
                            final Date _tmp_9 = DateConverter.toDate(_tmp);
                            final Date _tmp_10 = DateConverter.toDate(_tmp_1);
                            // Arguments follow the order of the columns resolved above. Swapping
                            // two of the same type, such as two booleans or the two Dates, would
                            // still compile but fill the wrong fields.
                            DBOfflineArea _item = new DBOfflineArea(_tmpStateId, _tmpStateCode, _tmpTitle, _tmpSource, _tmp_9, _tmp_10, _tmpBasemapDownloadLocation, _tmpTrailsDownloaded, _tmpScoutRoutesDownloaded, _tmpBasemapDownloaded, _tmpWaypointsDownloaded, _tmpReviewsDownloaded, _tmpBasemapInstalled, _tmpTotalBytesToDownload, _tmpDownloadPriority, _tmpSelectedForDownload);
                            queryResult.add(_item);
                        }
                        // Marked only after every row is mapped. endTransaction in the outer
                        // finally then commits, while an exception thrown earlier leaves the mark
                        // unset and the transaction is rolled back.
                        database.setTransactionSuccessful();
                        return queryResult;
                    } finally {
                        // This inner finally runs before the outer one, so the cursor is closed
                        // and the query released before the transaction ends.
                        cursor.close();
                        this.actionMode.release();
                    }
                } finally {
                    // Runs on success and failure alike, pairing with the beginTransaction above.
                    database.endTransaction();
                }
            }

            // Same columns and mapping as case 0, written with if/else blocks instead of
            // ternaries. Which rows come back depends only on the SQL held in actionMode, not on
            // the variant.
            case 1: {
                AppDatabase_Impl db = (AppDatabase_Impl) this.database.roomDatabase;
                db.beginTransaction();
                try {
                    Cursor cursor = CursorQuery.query(db, this.actionMode, false);
                    try {
                        int stateIdColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "state_id");
                        int stateCodeColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "state_code");
                        int titleColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "title");
                        int sourceColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "source");
                        int lastDownloadedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "last_downloaded_time");
                        int basemapModifiedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_last_modified_time");
                        int basemapLocationColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_download_location");
                        int trailsColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "trails_downloaded");
                        int scoutRoutesColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "scout_routes_downloaded");
                        int basemapDownloadedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_downloaded");
                        int waypointsColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "waypoints_downloaded");
                        int reviewsColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "reviews_downloaded");
                        int basemapInstalledColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_installed");
                        int totalBytesColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "total_bytes_to_download");
                        int priorityColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "download_priority");
                        int selectedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "selected_for_download");
                        // Presized to the row count; an empty result yields an empty list.
                        ArrayList<DBOfflineArea> areas = new ArrayList<>(cursor.getCount());

                        while (cursor.moveToNext()) {
                            int stateId = cursor.getInt(stateIdColumn);
                            String stateCode = cursor.getString(stateCodeColumn);
                            String title = cursor.getString(titleColumn);
                            String source = cursor.getString(sourceColumn);
                            // Stays null when the column is NULL. getLong alone could only return
                            // a primitive.
                            Long lastDownloadedMillis;
                            if (cursor.isNull(lastDownloadedColumn)) {
                                lastDownloadedMillis = null;
                            } else {
                                lastDownloadedMillis = cursor.getLong(lastDownloadedColumn);
                            }

                            Date lastDownloadedTime = DateConverter.toDate(lastDownloadedMillis);
                            Long basemapModifiedMillis;
                            if (cursor.isNull(basemapModifiedColumn)) {
                                basemapModifiedMillis = null;
                            } else {
                                basemapModifiedMillis = cursor.getLong(basemapModifiedColumn);
                            }

                            Date basemapModifiedTime = DateConverter.toDate(basemapModifiedMillis);
                            // Among the string columns, only the download location is
                            // null-checked; state_code, title and source are read with getString
                            // directly.
                            String basemapDownloadLocation;
                            if (cursor.isNull(basemapLocationColumn)) {
                                basemapDownloadLocation = null;
                            } else {
                                basemapDownloadLocation = cursor.getString(basemapLocationColumn);
                            }

                            // Starts false and becomes true on any nonzero value: 1 gives true,
                            // while 0 leaves it false.
                            boolean trailsDownloaded = false;
                            if (cursor.getInt(trailsColumn) != 0) {
                                trailsDownloaded = true;
                            }

                            boolean scoutRoutesDownloaded;
                            if (cursor.getInt(scoutRoutesColumn) != 0) {
                                scoutRoutesDownloaded = true;
                            } else {
                                scoutRoutesDownloaded = false;
                            }

                            boolean basemapDownloaded;
                            if (cursor.getInt(basemapDownloadedColumn) != 0) {
                                basemapDownloaded = true;
                            } else {
                                basemapDownloaded = false;
                            }

                            boolean waypointsDownloaded;
                            if (cursor.getInt(waypointsColumn) != 0) {
                                waypointsDownloaded = true;
                            } else {
                                waypointsDownloaded = false;
                            }

                            boolean reviewsDownloaded;
                            if (cursor.getInt(reviewsColumn) != 0) {
                                reviewsDownloaded = true;
                            } else {
                                reviewsDownloaded = false;
                            }

                            boolean basemapInstalled;
                            if (cursor.getInt(basemapInstalledColumn) != 0) {
                                basemapInstalled = true;
                            } else {
                                basemapInstalled = false;
                            }

                            // A long, so totals beyond the int range are kept whole.
                            long totalBytes = cursor.getLong(totalBytesColumn);
                            int priority = cursor.getInt(priorityColumn);
                            boolean selectedForDownload;
                            if (cursor.getInt(selectedColumn) != 0) {
                                selectedForDownload = true;
                            } else {
                                selectedForDownload = false;
                            }

                            // Same argument order as case 0; each column must land in the matching
                            // constructor slot.
                            DBOfflineArea area = new DBOfflineArea(stateId, stateCode, title, source, lastDownloadedTime, basemapModifiedTime, basemapDownloadLocation, trailsDownloaded, scoutRoutesDownloaded, basemapDownloaded, waypointsDownloaded, reviewsDownloaded, basemapInstalled, totalBytes, priority, selectedForDownload);
                            areas.add(area);
                        }

                        // Reached only when every row has mapped without an exception, so the
                        // transaction commits only then.
                        db.setTransactionSuccessful();
                        return areas;
                    } finally {
                        // The cursor is closed and the query released even when mapping throws.
                        cursor.close();
                        this.actionMode.release();
                    }
                } finally {
                    // Ends the transaction after the inner cleanup; without the success mark it
                    // rolls back.
                    db.endTransaction();
                }
            }

            // Repeats case 1's mapping. A column added to DBOfflineArea must be added in each of
            // the five area-reading branches: cases 0, 1, 2, 3 and the default.
            case 2: {
                AppDatabase_Impl db = (AppDatabase_Impl) this.database.roomDatabase;
                db.beginTransaction();
                try {
                    Cursor cursor = CursorQuery.query(db, this.actionMode, false);
                    try {
                        int stateIdColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "state_id");
                        int stateCodeColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "state_code");
                        int titleColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "title");
                        int sourceColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "source");
                        int lastDownloadedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "last_downloaded_time");
                        int basemapModifiedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_last_modified_time");
                        int basemapLocationColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_download_location");
                        int trailsColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "trails_downloaded");
                        int scoutRoutesColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "scout_routes_downloaded");
                        int basemapDownloadedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_downloaded");
                        int waypointsColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "waypoints_downloaded");
                        int reviewsColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "reviews_downloaded");
                        int basemapInstalledColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_installed");
                        int totalBytesColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "total_bytes_to_download");
                        int priorityColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "download_priority");
                        int selectedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "selected_for_download");
                        // An empty result gives an empty list, never null.
                        ArrayList<DBOfflineArea> areas = new ArrayList<>(cursor.getCount());

                        // Visits each row once, in the order the query returns.
                        while (cursor.moveToNext()) {
                            int stateId = cursor.getInt(stateIdColumn);
                            String stateCode = cursor.getString(stateCodeColumn);
                            String title = cursor.getString(titleColumn);
                            String source = cursor.getString(sourceColumn);
                            Long lastDownloadedMillis;
                            // Keeps a NULL time as null rather than a primitive value.
                            if (cursor.isNull(lastDownloadedColumn)) {
                                lastDownloadedMillis = null;
                            } else {
                                lastDownloadedMillis = cursor.getLong(lastDownloadedColumn);
                            }

                            Date lastDownloadedTime = DateConverter.toDate(lastDownloadedMillis);
                            Long basemapModifiedMillis;
                            if (cursor.isNull(basemapModifiedColumn)) {
                                basemapModifiedMillis = null;
                            } else {
                                basemapModifiedMillis = cursor.getLong(basemapModifiedColumn);
                            }

                            Date basemapModifiedTime = DateConverter.toDate(basemapModifiedMillis);
                            String basemapDownloadLocation;
                            if (cursor.isNull(basemapLocationColumn)) {
                                basemapDownloadLocation = null;
                            } else {
                                basemapDownloadLocation = cursor.getString(basemapLocationColumn);
                            }

                            // Any nonzero integer is true, so 1 and 5 both give true.
                            boolean trailsDownloaded = false;
                            if (cursor.getInt(trailsColumn) != 0) {
                                trailsDownloaded = true;
                            }

                            boolean scoutRoutesDownloaded;
                            if (cursor.getInt(scoutRoutesColumn) != 0) {
                                scoutRoutesDownloaded = true;
                            } else {
                                scoutRoutesDownloaded = false;
                            }

                            boolean basemapDownloaded;
                            if (cursor.getInt(basemapDownloadedColumn) != 0) {
                                basemapDownloaded = true;
                            } else {
                                basemapDownloaded = false;
                            }

                            boolean waypointsDownloaded;
                            if (cursor.getInt(waypointsColumn) != 0) {
                                waypointsDownloaded = true;
                            } else {
                                waypointsDownloaded = false;
                            }

                            boolean reviewsDownloaded;
                            if (cursor.getInt(reviewsColumn) != 0) {
                                reviewsDownloaded = true;
                            } else {
                                reviewsDownloaded = false;
                            }

                            boolean basemapInstalled;
                            if (cursor.getInt(basemapInstalledColumn) != 0) {
                                basemapInstalled = true;
                            } else {
                                basemapInstalled = false;
                            }

                            // Read as a long, so large download sizes are not cut to int.
                            long totalBytes = cursor.getLong(totalBytesColumn);
                            int priority = cursor.getInt(priorityColumn);
                            boolean selectedForDownload;
                            if (cursor.getInt(selectedColumn) != 0) {
                                selectedForDownload = true;
                            } else {
                                selectedForDownload = false;
                            }

                            // Constructor slots follow the column order resolved above.
                            DBOfflineArea area = new DBOfflineArea(stateId, stateCode, title, source, lastDownloadedTime, basemapModifiedTime, basemapDownloadLocation, trailsDownloaded, scoutRoutesDownloaded, basemapDownloaded, waypointsDownloaded, reviewsDownloaded, basemapInstalled, totalBytes, priority, selectedForDownload);
                            areas.add(area);
                        }

                        // Set only after the loop finishes without an exception.
                        db.setTransactionSuccessful();
                        return areas;
                    } finally {
                        cursor.close();
                        // The query goes back to Room's pool here, so it is not run again by this
                        // instance.
                        this.actionMode.release();
                    }
                } finally {
                    // Ends the transaction last, after the cursor is closed.
                    db.endTransaction();
                }
            }

            // Reads only the first row. moveToFirst returns false on an empty result, leaving
            // result null, and any rows after the first are ignored.
            case 3: {
                AppDatabase_Impl db = (AppDatabase_Impl) this.database.roomDatabase;
                db.beginTransaction();
                try {
                    Cursor cursor = CursorQuery.query(db, this.actionMode, false);
                    try {
                        int stateIdColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "state_id");
                        int stateCodeColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "state_code");
                        int titleColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "title");
                        int sourceColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "source");
                        int lastDownloadedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "last_downloaded_time");
                        int basemapModifiedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_last_modified_time");
                        int basemapLocationColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_download_location");
                        int trailsColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "trails_downloaded");
                        int scoutRoutesColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "scout_routes_downloaded");
                        int basemapDownloadedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_downloaded");
                        int waypointsColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "waypoints_downloaded");
                        int reviewsColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "reviews_downloaded");
                        int basemapInstalledColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_installed");
                        int totalBytesColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "total_bytes_to_download");
                        int priorityColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "download_priority");
                        int selectedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "selected_for_download");
                        // Stays null unless a first row exists; the caller receives null for no
                        // match.
                        DBOfflineArea result = null;
                        if (cursor.moveToFirst()) {
                            int stateId = cursor.getInt(stateIdColumn);
                            String stateCode = cursor.getString(stateCodeColumn);
                            String title = cursor.getString(titleColumn);
                            String source = cursor.getString(sourceColumn);
                            // The isNull test inside the argument makes sure a NULL timestamp
                            // reaches DateConverter.toDate as null, not as a number.
                            Date lastDownloadedTime = DateConverter.toDate(cursor.isNull(lastDownloadedColumn) ? null : cursor.getLong(lastDownloadedColumn));
                            Date basemapModifiedTime = DateConverter.toDate(cursor.isNull(basemapModifiedColumn) ? null : cursor.getLong(basemapModifiedColumn));
                            // A NULL location stays null; the other strings are read without a
                            // check.
                            String basemapDownloadLocation = cursor.isNull(basemapLocationColumn) ? null : cursor.getString(basemapLocationColumn);
                            // Nonzero means true, so 0 gives false and 1 gives true; the same
                            // applies to the five flags below.
                            boolean trailsDownloaded = cursor.getInt(trailsColumn) != 0;
                            boolean scoutRoutesDownloaded = cursor.getInt(scoutRoutesColumn) != 0;
                            boolean basemapDownloaded = cursor.getInt(basemapDownloadedColumn) != 0;
                            boolean waypointsDownloaded = cursor.getInt(waypointsColumn) != 0;
                            boolean reviewsDownloaded = cursor.getInt(reviewsColumn) != 0;
                            boolean basemapInstalled = cursor.getInt(basemapInstalledColumn) != 0;
                            // Read as a long so large totals fit.
                            long totalBytes = cursor.getLong(totalBytesColumn);
                            int priority = cursor.getInt(priorityColumn);
                            boolean selectedForDownload = cursor.getInt(selectedColumn) != 0;
                            // Argument order must match the constructor, just as in the list
                            // branches.
                            result = new DBOfflineArea(stateId, stateCode, title, source, lastDownloadedTime, basemapModifiedTime, basemapDownloadLocation, trailsDownloaded, scoutRoutesDownloaded, basemapDownloaded, waypointsDownloaded, reviewsDownloaded, basemapInstalled, totalBytes, priority, selectedForDownload);
                        }

                        // Set even when no row matched, so a lookup that finds nothing still
                        // commits normally and returns null.
                        db.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                        // The query is released before the transaction ends, once the cursor is
                        // closed.
                        this.actionMode.release();
                    }
                } finally {
                    // Runs after the inner finally, whether the lookup succeeded or threw.
                    db.endTransaction();
                }
            }

            // Reads column 0 of the first row as the count. No column names are resolved, so the
            // first column the query selects must hold the number.
            case 4: {
                AppDatabase_Impl db = (AppDatabase_Impl) this.database.roomDatabase;
                db.beginTransaction();
                // Declared outside the try so the value is returned only after endTransaction has
                // run.
                Integer count;
                try {
                    Cursor cursor = CursorQuery.query(db, this.actionMode, false);
                    try {
                        // An empty cursor gives Integer 0 instead of null, so a query that returns
                        // no row still yields a count of 0.
                        count = cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                        // Placed after the read, so a failure in getInt skips the mark and the
                        // transaction rolls back.
                        db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        // The query is released here as in every branch, so this instance cannot
                        // be reused.
                        this.actionMode.release();
                    }
                } finally {
                    // Ends the transaction after the cursor is closed, on success or failure.
                    db.endTransaction();
                }
                // Reached only if no exception escaped; returns the count read above, or 0.
                return count;
            }

            // Catches every variant other than 0 to 4, including negative values, and reads the
            // first area with the same code as case 3.
            default: {
                AppDatabase_Impl db = (AppDatabase_Impl) this.database.roomDatabase;
                db.beginTransaction();
                try {
                    Cursor cursor = CursorQuery.query(db, this.actionMode, false);
                    try {
                        int stateIdColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "state_id");
                        int stateCodeColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "state_code");
                        int titleColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "title");
                        int sourceColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "source");
                        int lastDownloadedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "last_downloaded_time");
                        int basemapModifiedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_last_modified_time");
                        int basemapLocationColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_download_location");
                        int trailsColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "trails_downloaded");
                        int scoutRoutesColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "scout_routes_downloaded");
                        int basemapDownloadedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_downloaded");
                        int waypointsColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "waypoints_downloaded");
                        int reviewsColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "reviews_downloaded");
                        int basemapInstalledColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "basemap_installed");
                        int totalBytesColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "total_bytes_to_download");
                        int priorityColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "download_priority");
                        int selectedColumn = ColumnIndex.getColumnIndexOrThrow(cursor, "selected_for_download");
                        // Stays null when the query returns no rows.
                        DBOfflineArea result = null;
                        // Only the first row is mapped, and later rows are ignored.
                        if (cursor.moveToFirst()) {
                            int stateId = cursor.getInt(stateIdColumn);
                            String stateCode = cursor.getString(stateCodeColumn);
                            String title = cursor.getString(titleColumn);
                            String source = cursor.getString(sourceColumn);
                            // NULL timestamps are kept as null before conversion to Date.
                            Date lastDownloadedTime = DateConverter.toDate(cursor.isNull(lastDownloadedColumn) ? null : cursor.getLong(lastDownloadedColumn));
                            Date basemapModifiedTime = DateConverter.toDate(cursor.isNull(basemapModifiedColumn) ? null : cursor.getLong(basemapModifiedColumn));
                            // Only this string column is null-checked; the others go straight
                            // through getString.
                            String basemapDownloadLocation = cursor.isNull(basemapLocationColumn) ? null : cursor.getString(basemapLocationColumn);
                            // Nonzero means true; for example, 2 gives true and 0 gives false.
                            boolean trailsDownloaded = cursor.getInt(trailsColumn) != 0;
                            boolean scoutRoutesDownloaded = cursor.getInt(scoutRoutesColumn) != 0;
                            boolean basemapDownloaded = cursor.getInt(basemapDownloadedColumn) != 0;
                            boolean waypointsDownloaded = cursor.getInt(waypointsColumn) != 0;
                            boolean reviewsDownloaded = cursor.getInt(reviewsColumn) != 0;
                            boolean basemapInstalled = cursor.getInt(basemapInstalledColumn) != 0;
                            // Read as a long so sizes beyond the int range are kept whole.
                            long totalBytes = cursor.getLong(totalBytesColumn);
                            int priority = cursor.getInt(priorityColumn);
                            boolean selectedForDownload = cursor.getInt(selectedColumn) != 0;
                            // Constructor slots follow the column order resolved above.
                            result = new DBOfflineArea(stateId, stateCode, title, source, lastDownloadedTime, basemapModifiedTime, basemapDownloadLocation, trailsDownloaded, scoutRoutesDownloaded, basemapDownloaded, waypointsDownloaded, reviewsDownloaded, basemapInstalled, totalBytes, priority, selectedForDownload);
                        }

                        // Marked whether or not a row was found, so an empty lookup commits and
                        // returns null.
                        db.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                        // The cursor is closed and the query returned to Room's pool before the
                        // transaction ends.
                        this.actionMode.release();
                    }
                } finally {
                    // Ends the transaction last; without the success mark it rolls back.
                    db.endTransaction();
                }
            }
        }
    }
}
