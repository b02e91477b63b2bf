package com.eldaza.apps.data;

import a6.b_2;
import a6.e_2;

import androidx.room.InvalidationTracker;

import c6.g_2;
import c6.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import storage.RingtoneDao;
import storage.RingtoneDaoImpl;

import y5.f_2;
import y5.q_2;
import y5.s_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RingtonesDB_Impl extends RingtonesDB {
  private volatile RingtoneDao _ringtoneDao;

  @Override
  protected h_2 h(f_2 config) {
    final s_2 _openHelperDelegate = new s_2(config, new s_2.b_2(5) {
      @Override
      public void a(g_2 db) {
        // Column names, types and NOT NULL flags here must match the expected table built in the
        // validation step, or opening fails.
        db.C("CREATE TABLE IF NOT EXISTS `ringtones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `categoryIndex` INTEGER NOT NULL, `locationOriginal` TEXT NOT NULL, `locationFileSystemRingtone` TEXT NOT NULL, `locationFileSystemNotification` TEXT NOT NULL, `locationFileSystemAlarm` TEXT NOT NULL, `locationFileSystem` TEXT NOT NULL, `isRewarded` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)");
        db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored under row 42 must equal the identity hash passed with the delegate
        // below, or the open is rejected.
        db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6642d320189f8f59b17f821a3ff9f41')");
      }

      @Override
      public void b(g_2 db) {
        // Dropping the table discards every stored ringtone, so registered callbacks run only
        // after the table is gone.
        db.C("DROP TABLE IF EXISTS `ringtones`");
        if (RingtonesDB_Impl.this.h != null) {
          for (q_2.b_2 _cb : RingtonesDB_Impl.this.h) {
            _cb.b(db);
          }
        }
      }

      @Override
      public void c(g_2 db) {
        if (RingtonesDB_Impl.this.h != null) {
          for (q_2.b_2 _cb : RingtonesDB_Impl.this.h) {
            _cb.a(db);
          }
        }
      }

      @Override
      public void d(g_2 db) {
        // The connection is stored before the callbacks run, so they can already use the database.
        RingtonesDB_Impl.this.a = db;
        RingtonesDB_Impl.this.v(db);
        if (RingtonesDB_Impl.this.h != null) {
          for (q_2.b_2 _cb : RingtonesDB_Impl.this.h) {
            _cb.c(db);
          }
        }
      }

      @Override
      public void e(g_2 db) {
      }

      @Override
      public void f(g_2 db) {
        b_2.a(db);
      }

      @Override
      public s_2.c_2 g(g_2 db) {
        // The map is sized for the eleven columns of the table; only id has primary key position
        // 1.
        final HashMap<String, e_2.a_2> _columnsRingtones = new HashMap<String, e_2.a_2>(11);
        _columnsRingtones.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRingtones.put("fileName", new e_2.a_2("fileName", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("categoryName", new e_2.a_2("categoryName", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("categoryIndex", new e_2.a_2("categoryIndex", "INTEGER", true, 0, null, 1));
        _columnsRingtones.put("locationOriginal", new e_2.a_2("locationOriginal", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("locationFileSystemRingtone", new e_2.a_2("locationFileSystemRingtone", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("locationFileSystemNotification", new e_2.a_2("locationFileSystemNotification", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("locationFileSystemAlarm", new e_2.a_2("locationFileSystemAlarm", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("locationFileSystem", new e_2.a_2("locationFileSystem", "TEXT", true, 0, null, 1));
        _columnsRingtones.put("isRewarded", new e_2.a_2("isRewarded", "INTEGER", true, 0, null, 1));
        _columnsRingtones.put("isFavorite", new e_2.a_2("isFavorite", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRingtones = new HashSet(0);
        final HashSet _indicesRingtones = new HashSet(0);
        final e_2 _infoRingtones = new e_2("ringtones", _columnsRingtones, _foreignKeysRingtones, _indicesRingtones);
        final e_2 _existingRingtones = e_2.a(db, "ringtones");
        // Any difference between the expected and the found table, including an extra index or a
        // changed type, fails validation and returns both descriptions.
        if (! _infoRingtones.equals(_existingRingtones)) {
          return new s_2.c_2(false, "ringtones(com.eldaza.apps.data.Ringtone).\n"
                  + " Expected:\n" + _infoRingtones + "\n"
                  + " Found:\n" + _existingRingtones);
        }
        return new s_2.c_2(true, null);
      }
    }, "c6642d320189f8f59b17f821a3ff9f41", "aa218a72d1e31f54da64acbf724fef73");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).c(config.b).b(_openHelperDelegate).a();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the ringtones table is observed for changes; there are no views or shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,  "ringtones");
  }

  @Override
  public List j(
      Map autoMigrationSpecs) {
    List migrations = new ArrayList();
    return migrations;
  }

  @Override
  public Set o() {
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map p() {
    final HashMap _dao = new HashMap();
    _dao.put(RingtoneDao.class, RingtoneDaoImpl.getRequiredConverters());
    return _dao;
  }

  @Override
  public RingtoneDao getRingtoneDao() {
    // Double-checked locking on the volatile field creates at most one DAO, even when several
    // threads ask at once.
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
