/*
 * Room database implementation over two tables, favorite_table and history, at schema version 1.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates the tables
 * and passes lifecycle events on to the registered RoomDatabase callbacks. onOpen stores the
 * opened database in mDatabase and starts the invalidation tracker, which watches both tables so
 * that observers of DAO queries learn about writes. The DAO accessors each build one
 * FavouriteDao_Impl or HistoryDao_Impl per database object on first use and hand it this database.
 * The table names must agree across createAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables.
 */
package com.JalvaBex.Englishvoicekeyboard.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.JalvaBex.Englishvoicekeyboard.dao.FavouriteDao;
import com.JalvaBex.Englishvoicekeyboard.dao.FavouriteDao_Impl;
import com.JalvaBex.Englishvoicekeyboard.dao.HistoryDao;
import com.JalvaBex.Englishvoicekeyboard.dao.HistoryDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form of Room's generated code (no annotation processor runs). The tables
 * and columns are the ones the DAO SQL and FavouriteDao_Impl use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationDatabase_Impl extends TranslationDatabase {
  // Set once by favouriteDao() under the instance lock; volatile so that a thread which reads it
  // as non-null also sees the fully built DAO.
  private volatile FavouriteDao _favouriteDao;

  private volatile HistoryDao _historyDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version. The two strings after the delegate are
    // the identity hash and the legacy hash, which RoomOpenHelper compares with the row in
    // room_master_table when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column list here must match onValidateSchema exactly: favorite_table's id is NOT
        // NULL, so its Column there has notNull true.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `translateFrom` TEXT NOT NULL, `translateTo` TEXT NOT NULL, `fromCountryFlag` INTEGER NOT NULL, `toCountryFlag` INTEGER NOT NULL, `languageCode` TEXT NOT NULL, `srcLanguage` TEXT NOT NULL, `destinationLanguage` TEXT NOT NULL)");
        // history's id has no NOT NULL, which is why its Column in onValidateSchema has notNull
        // false; changing only one side makes validation fail on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `translateFrom` TEXT NOT NULL, `translateToWord` TEXT NOT NULL, `fromCountryFlag` INTEGER NOT NULL, `toCountryFlag` INTEGER NOT NULL, `languageCode` TEXT NOT NULL, `srcLanguage` TEXT NOT NULL, `destinationLanguage` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the same identity hash that is passed to RoomOpenHelper below, so a
        // freshly created file passes the hash check; INSERT OR REPLACE keeps a single row however
        // often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1f0c6a3e9b47d28a1c4f7e2b6d9a30')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // room_master_table is not dropped here; createAllTables later rewrites its row with
        // INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `favorite_table`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        // mCallbacks may be null when no callbacks were registered, hence the null check before
        // each loop over it.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised and before user callbacks run, so
        // both can already use the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops the triggers Room uses to keep FTS tables in sync before a migration; this schema
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Builds the expected TableInfo for each table and compares it with what TableInfo.read
        // finds in the file. The first mismatch returns a failed result carrying both
        // descriptions. Column arguments are name, type, not-null, primary-key position (1 for id,
        // 0 otherwise), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsFavoriteTable = new HashMap<String, TableInfo.Column>(8);
        _columnsFavoriteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("translateFrom", new TableInfo.Column("translateFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("translateTo", new TableInfo.Column("translateTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("fromCountryFlag", new TableInfo.Column("fromCountryFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("toCountryFlag", new TableInfo.Column("toCountryFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("srcLanguage", new TableInfo.Column("srcLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("destinationLanguage", new TableInfo.Column("destinationLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteTable = new TableInfo("favorite_table", _columnsFavoriteTable, _foreignKeysFavoriteTable, _indicesFavoriteTable);
        final TableInfo _existingFavoriteTable = TableInfo.read(db, "favorite_table");
        if (!_infoFavoriteTable.equals(_existingFavoriteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_table(com.JalvaBex.Englishvoicekeyboard.mvvm.FavoriteEntity).\n"
              + " Expected:\n" + _infoFavoriteTable + "\n"
              + " Found:\n" + _existingFavoriteTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("translateFrom", new TableInfo.Column("translateFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("translateToWord", new TableInfo.Column("translateToWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("fromCountryFlag", new TableInfo.Column("fromCountryFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("toCountryFlag", new TableInfo.Column("toCountryFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("srcLanguage", new TableInfo.Column("srcLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("destinationLanguage", new TableInfo.Column("destinationLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(com.JalvaBex.Englishvoicekeyboard.mvvm.HistoryEntity).\n"
              + " Expected:\n" + _infoHistory + "\n"
              + " Found:\n" + _existingHistory);
        }
        // Reached only when both tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1f0c6a3e9b47d28a1c4f7e2b6d9a30", "b8e24a7d0f3c91e65a2d7c4b1e9f8a03");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the two named
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_table", "history");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs commit together or not at all: endTransaction in finally rolls back if a
      // DELETE throws before setTransactionSuccessful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite_table`");
      _db.execSQL("DELETE FROM `history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends because VACUUM cannot run inside
      // one. If a caller already holds an outer transaction, inTransaction stays true and VACUUM
      // is skipped while the checkpoint still runs.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation reports, which Room
    // checks against the converters given to the builder.
    _typeConvertersMap.put(FavouriteDao.class, FavouriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list below are
    // empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public FavouriteDao favouriteDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads that both saw null from building two DAOs.
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized (this) {
        if (_favouriteDao == null) {
          _favouriteDao = new FavouriteDao_Impl(this);
        }
        return _favouriteDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    // Same pattern as favouriteDao(), guarding _historyDao.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized (this) {
        if (_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}
