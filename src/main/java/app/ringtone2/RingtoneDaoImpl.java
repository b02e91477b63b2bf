/*
 * Implements RingtoneDao on a Room database using three statements built once in the constructor:
 * an insert, an update keyed by id, and a shared statement that clears every rewarded flag. insert
 * and update each run their whole batch in one transaction, so a failure part-way through leaves
 * the table unchanged. getAll returns LiveData that reruns SELECT * whenever Room reports a write
 * to the ringtones table and maps each row back to a Ringtone. None of the statements reads or
 * writes the playback state.
 */
package app.ringtone2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RingtoneDaoImpl implements RingtoneDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement resetRewardedQuery;

    public RingtoneDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL and any other id as given. OR ABORT makes
                // a constraint conflict throw, which then abandons the surrounding transaction in
                // insert.
                return "INSERT OR ABORT INTO `ringtones` (`id`,`fileName`,`categoryName`,`categoryIndex`,`locationOriginal`,`locationFileSystemRingtone`,`locationFileSystemNotification`,`locationFileSystemAlarm`,`locationFileSystem`,`isRewarded`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bindValues(statement, (Ringtone) entity);
            }

            // Placeholders are 1-based and follow the column list above. The two flags are stored
            // as 1 or 0, and status is never bound because the table has no column for it.
            protected void bindValues(SupportSQLiteStatement statement, Ringtone entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getFileName());
                statement.bindString(3, entity.getCategoryName());
                statement.bindLong(4, entity.getCategoryIndex());
                statement.bindString(5, entity.getLocationOriginal());
                statement.bindString(6, entity.getLocationFileSystemRingtone());
                statement.bindString(7, entity.getLocationFileSystemNotification());
                statement.bindString(8, entity.getLocationFileSystemAlarm());
                statement.bindString(9, entity.getLocationFileSystem());
                statement.bindLong(10, entity.isRewarded() ? 1L : 0L);
                statement.bindLong(11, entity.isFavorite() ? 1L : 0L);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // Every column is written, id included, on the row whose id matches. Placeholders
                // 1 and 12 receive the same id, so the key itself never changes, and a Ringtone
                // whose id matches no row updates nothing without raising an error.
                return "UPDATE OR ABORT `ringtones` SET `id` = ?,`fileName` = ?,`categoryName` = ?,`categoryIndex` = ?,`locationOriginal` = ?,`locationFileSystemRingtone` = ?,`locationFileSystemNotification` = ?,`locationFileSystemAlarm` = ?,`locationFileSystem` = ?,`isRewarded` = ?,`isFavorite` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bindValues(statement, (Ringtone) entity);
            }

            protected void bindValues(SupportSQLiteStatement statement, Ringtone entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getFileName());
                statement.bindString(3, entity.getCategoryName());
                statement.bindLong(4, entity.getCategoryIndex());
                statement.bindString(5, entity.getLocationOriginal());
                statement.bindString(6, entity.getLocationFileSystemRingtone());
                statement.bindString(7, entity.getLocationFileSystemNotification());
                statement.bindString(8, entity.getLocationFileSystemAlarm());
                statement.bindString(9, entity.getLocationFileSystem());
                statement.bindLong(10, entity.isRewarded() ? 1L : 0L);
                statement.bindLong(11, entity.isFavorite() ? 1L : 0L);
                // WHERE `id` = ?
                statement.bindLong(12, entity.getId());
            }
        };
        // Room compiles this statement once and reuses it. Running it sets isRewarded to 0 on
        // every row where it is currently 1.
        this.resetRewardedQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE ringtones SET isRewarded = 0 where isRewarded = 1";
            }
        };
    }

    @Override
    public void insert(ArrayList ringtones) {
        // Room rejects this blocking call when it is made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(ringtones);
            // Marking the transaction successful before endTransaction is what commits it. If
            // insert throws, this line is skipped and endTransaction rolls back every row of the
            // batch.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(Ringtone[] ringtones) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple binds and runs the update once for each array element, all inside the
            // same transaction.
            this.updateAdapter.handleMultiple(ringtones);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData getAll() {
        // The query takes no bound arguments. Room pools the query object, and release in finalize
        // hands it back to the pool.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ringtones", 0);
        // The table list tells the invalidation tracker which writes should trigger a rerun of
        // call. The false argument runs the query outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ringtones"}, false, new Callable() {
            @Override
            public List call() {
                Cursor cursor = DBUtil.query(RingtoneDaoImpl.this.database, query, false, null);
                try {
                    // Column indexes are looked up by name on every run, so the column order in
                    // the table does not matter. A missing column throws instead of reading the
                    // wrong value.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int fileNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int categoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIndex");
                    int locationOriginalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "locationOriginal");
                    int locationRingtoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "locationFileSystemRingtone");
                    int locationNotificationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "locationFileSystemNotification");
                    int locationAlarmColumn = CursorUtil.getColumnIndexOrThrow(cursor, "locationFileSystemAlarm");
                    int locationSystemColumn = CursorUtil.getColumnIndexOrThrow(cursor, "locationFileSystem");
                    int isRewardedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRewarded");
                    int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    List result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The 11-argument constructor is used because status has no column, so
                        // every loaded Ringtone starts STOPPED. A NULL value in any text column is
                        // rejected by the constructor's null checks.
                        result.add(new Ringtone(
                                cursor.getInt(idColumn),
                                cursor.getString(fileNameColumn),
                                cursor.getString(categoryNameColumn),
                                cursor.getInt(categoryIndexColumn),
                                cursor.getString(locationOriginalColumn),
                                cursor.getString(locationRingtoneColumn),
                                cursor.getString(locationNotificationColumn),
                                cursor.getString(locationAlarmColumn),
                                cursor.getString(locationSystemColumn),
                                cursor.getInt(isRewardedColumn) != 0,
                                cursor.getInt(isFavoriteColumn) != 0));
                    }
                    return result;
                } finally {
                    // Closing the cursor in finally frees it even when a column lookup or the
                    // constructor throws.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when this Callable is garbage-collected,
                // because the LiveData may call it again after every change to the table.
                query.release();
            }
        });
    }

    /**
     * The list is empty because every column maps directly to an int, a long or a String, so no
     * type converters are needed.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
}
