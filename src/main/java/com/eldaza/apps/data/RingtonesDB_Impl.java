/*
 * Implements the Room database for a single `ringtones` table at schema version 5.
 * createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in a SupportSQLiteOpenHelper from
 * the configured factory, so SQLite's create, open and migrate events reach the delegate, which
 * builds, drops or checks the table and passes each event on to the registered callbacks. onOpen
 * stores the live database and starts the invalidation tracker. The DAO is built lazily once and
 * shared.
 */
package com.eldaza.apps.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ringtone2.RingtoneDao;
import app.ringtone2.RingtoneDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RingtonesDB_Impl extends RingtonesDB {
  // Volatile so the unlocked null check in getRingtoneDao sees an instance fully built by another
  // thread; it is written only inside the synchronized block.
  private volatile RingtoneDao _ringtoneDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares the stored version with 5 to choose between create, migrate or
    // destructive rebuild, and compares the hash kept in room_master_table with the two hashes
    // passed after the delegate.
    final RoomOpenHelper _openHelperDelegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps the highest id used in sqlite_sequence, so ids of deleted rows are
        // not handed out again; every other column rejects NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ringtones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `categoryIndex` INTEGER NOT NULL, `locationOriginal` TEXT NOT NULL, `locationFileSystemRingtone` TEXT NOT NULL, `locationFileSystemNotification` TEXT NOT NULL, `locationFileSystemAlarm` TEXT NOT NULL, `locationFileSystem` TEXT NOT NULL, `isRewarded` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash; INSERT OR REPLACE lets a repeated create
        // overwrite it instead of failing on the key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6642d320189f8f59b17f821a3ff9f41')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ringtones`");
        if (RingtonesDB_Impl.this.mCallbacks != null) {
          for (RoomDatabase.Callback _cb : RingtonesDB_Impl.this.mCallbacks) {
            _cb.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (RingtonesDB_Impl.this.mCallbacks != null) {
          for (RoomDatabase.Callback _cb : RingtonesDB_Impl.this.mCallbacks) {
            _cb.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored and the tracker initialised before callbacks run, so a callback
        // that queries through Room finds both ready.
        RingtonesDB_Impl.this.mDatabase = db;
        RingtonesDB_Impl.this.internalInitInvalidationTracker(db);
        if (RingtonesDB_Impl.this.mCallbacks != null) {
          for (RoomDatabase.Callback _cb : RingtonesDB_Impl.this.mCallbacks) {
            _cb.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected shape of the table, matching the CREATE statement above; the fourth Column
        // argument is the primary-key position, 1 for id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsRingtones = new HashMap<String, TableInfo.Column>(11);
        _columnsRingtones.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRingtones.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("categoryIndex", new TableInfo.Column("categoryIndex", "INTEGER", true, 0, null, 1));
        _columnsRingtones.put("locationOriginal", new TableInfo.Column("locationOriginal", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("locationFileSystemRingtone", new TableInfo.Column("locationFileSystemRingtone", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("locationFileSystemNotification", new TableInfo.Column("locationFileSystemNotification", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("locationFileSystemAlarm", new TableInfo.Column("locationFileSystemAlarm", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("locationFileSystem", new TableInfo.Column("locationFileSystem", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("isRewarded", new TableInfo.Column("isRewarded", "INTEGER", true, 0, null, 1));
        _columnsRingtones.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRingtones = new HashSet(0);
        final HashSet _indicesRingtones = new HashSet(0);
        final TableInfo _infoRingtones = new TableInfo("ringtones", _columnsRingtones, _foreignKeysRingtones, _indicesRingtones);
        final TableInfo _existingRingtones = TableInfo.read(db, "ringtones");
        // A difference in columns, foreign keys or indices fails validation, and the message
        // prints both shapes so the mismatch can be read off.
        if (! _infoRingtones.equals(_existingRingtones)) {
          return new RoomOpenHelper.ValidationResult(false, "ringtones(com.eldaza.apps.data.Ringtone).\n"
                  + " Expected:\n" + _infoRingtones + "\n"
                  + " Found:\n" + _existingRingtones);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c6642d320189f8f59b17f821a3ff9f41", "aa218a72d1e31f54da64acbf724fef73");
    // The file name comes from the Room configuration, and the RoomOpenHelper is the callback that
    // routes lifecycle events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelperDelegate).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // The delete, checkpoint and VACUUM below run synchronously, so calls from the main thread are
    // refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ringtones`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the WAL is written back to the main
      // file; VACUUM is skipped while an outer transaction is still open because SQLite cannot
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because there are no FTS shadow tables or views; only `ringtones` is
    // observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,  "ringtones");
  }

  @Override
  public List getAutoMigrations(
      Map autoMigrationSpecs) {
    // Empty, so Room has no automatic migrations to apply for this database.
    List migrations = new ArrayList();
    return migrations;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(RingtoneDao.class, RingtoneDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RingtoneDao getRingtoneDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_ringtoneDao != null) {
      return _ringtoneDao;
    } else {
      synchronized(this) {
        if(_ringtoneDao == null) {
          _ringtoneDao = new RingtoneDaoImpl(this);
        }
        return _ringtoneDao;
      }
    }
  }
}
