package app.ringtone2;

import a6.CursorUtil;
import a6.DBUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import c6.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import y5.EntityDeletionOrUpdateAdapter;
import y5.EntityInsertionAdapter;
import y5.RoomDatabase;
import y5.RoomSQLiteQuery;
import y5.SharedSQLiteStatement;

public final class RingtoneDaoImpl implements RingtoneDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement resetRewardedQuery;

    public RingtoneDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String e() {
                // nullif turns an id of 0 into NULL, so a ringtone built with id 0 is inserted
                // without an explicit id value. Status has no column and is never written. OR
                // ABORT makes a conflicting row fail the statement.
                return "INSERT OR ABORT INTO `ringtones` (`id`,`fileName`,`categoryName`,`categoryIndex`,`locationOriginal`,`locationFileSystemRingtone`,`locationFileSystemNotification`,`locationFileSystemAlarm`,`locationFileSystem`,`isRewarded`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(SupportSQLiteStatement statement, Object entity) {
                bindValues(statement, (Ringtone) entity);
            }

            protected void bindValues(SupportSQLiteStatement statement, Ringtone entity) {
                // Positions 1 to 11 must follow the column list in the SQL above. Booleans are
                // stored as 1 or 0.
                statement.c0(1, entity.getId());
                statement.D(2, entity.getFileName());
                statement.D(3, entity.getCategoryName());
                statement.c0(4, entity.getCategoryIndex());
                statement.D(5, entity.getLocationOriginal());
                statement.D(6, entity.getLocationFileSystemRingtone());
                statement.D(7, entity.getLocationFileSystemNotification());
                statement.D(8, entity.getLocationFileSystemAlarm());
                statement.D(9, entity.getLocationFileSystem());
                statement.c0(10, entity.isRewarded() ? 1L : 0L);
                statement.c0(11, entity.isFavorite() ? 1L : 0L);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String e() {
                // Rows are matched on their current id, and the same id is written back, so this
                // statement never changes a ringtone's id. Status is not written.
                return "UPDATE OR ABORT `ringtones` SET `id` = ?,`fileName` = ?,`categoryName` = ?,`categoryIndex` = ?,`locationOriginal` = ?,`locationFileSystemRingtone` = ?,`locationFileSystemNotification` = ?,`locationFileSystemAlarm` = ?,`locationFileSystem` = ?,`isRewarded` = ?,`isFavorite` = ? WHERE `id` = ?";
            }

            @Override
            protected void i(SupportSQLiteStatement statement, Object entity) {
                bindValues(statement, (Ringtone) entity);
            }

            protected void bindValues(SupportSQLiteStatement statement, Ringtone entity) {
                // Positions 1 to 11 follow the SET list. Position 12 is the WHERE id.
                statement.c0(1, entity.getId());
                statement.D(2, entity.getFileName());
                statement.D(3, entity.getCategoryName());
                statement.c0(4, entity.getCategoryIndex());
                statement.D(5, entity.getLocationOriginal());
                statement.D(6, entity.getLocationFileSystemRingtone());
                statement.D(7, entity.getLocationFileSystemNotification());
                statement.D(8, entity.getLocationFileSystemAlarm());
                statement.D(9, entity.getLocationFileSystem());
                statement.c0(10, entity.isRewarded() ? 1L : 0L);
                statement.c0(11, entity.isFavorite() ? 1L : 0L);
                // WHERE `id` = ?
                statement.c0(12, entity.getId());
            }
        };
        this.resetRewardedQuery = new SharedSQLiteStatement(database) {
            @Override
            public String e() {
                // Clears the rewarded flag on every row that has it. Rows already at 0 are not
                // touched.
                return "UPDATE ringtones SET isRewarded = 0 where isRewarded = 1";
            }
        };
    }

    @Override
    public void insert(ArrayList ringtones) {
        // The try/finally makes the closing call run even when a row fails, for example on an OR
        // ABORT conflict.
        this.database.d();
        this.database.e();
        try {
            this.insertionAdapter.j(ringtones);
            this.database.A();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void update(Ringtone[] ringtones) {
        this.database.d();
        this.database.e();
        try {
            this.updateAdapter.j(ringtones);
            this.database.A();
        } finally {
            this.database.i();
        }
    }

    @Override
    public LiveData getAll() {
        // No ORDER BY, so list order is whatever SQLite returns.
        final RoomSQLiteQuery query = RoomSQLiteQuery.c("SELECT * FROM ringtones", 0);
        return this.database.l().e(new String[]{"ringtones"}, false, new Callable() {
            @Override
            public List call() {
                Cursor cursor = DBUtil.b(getDatabase(RingtoneDaoImpl.this), query, false, null);
                try {
                    int idColumn = CursorUtil.e(cursor, "id");
                    int fileNameColumn = CursorUtil.e(cursor, "fileName");
                    int categoryNameColumn = CursorUtil.e(cursor, "categoryName");
                    int categoryIndexColumn = CursorUtil.e(cursor, "categoryIndex");
                    int locationOriginalColumn = CursorUtil.e(cursor, "locationOriginal");
                    int locationRingtoneColumn = CursorUtil.e(cursor, "locationFileSystemRingtone");
                    int locationNotificationColumn = CursorUtil.e(cursor, "locationFileSystemNotification");
                    int locationAlarmColumn = CursorUtil.e(cursor, "locationFileSystemAlarm");
                    int locationSystemColumn = CursorUtil.e(cursor, "locationFileSystem");
                    int isRewardedColumn = CursorUtil.e(cursor, "isRewarded");
                    int isFavoriteColumn = CursorUtil.e(cursor, "isFavorite");
                    // The list is sized to the row count up front.
                    List result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Uses the constructor without status, so every loaded ringtone starts
                        // STOPPED whatever was playing before.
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
                    // The cursor is closed even when building a row throws.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.h();
            }
        });
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    static RoomDatabase getDatabase(RingtoneDaoImpl dao) {
        return dao.database;
    }
}
