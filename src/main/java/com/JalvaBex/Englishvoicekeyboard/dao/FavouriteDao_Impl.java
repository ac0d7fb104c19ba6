/*
 * Implements the favourites DAO on a RoomDatabase. The constructor builds one insertion adapter,
 * one id-based deletion adapter and two shared delete statements, and every later call reuses
 * them. Each write asserts, opens a transaction, runs its statement and commits only when no
 * exception escaped. The two list queries return LiveData whose callable reruns the SQL whenever
 * the invalidation tracker sees favorite_table change, while getAnyWord runs its query once and
 * returns an array. All three readers map cursor rows to FavoriteEntity the same way, column by
 * column.
 */
package com.JalvaBex.Englishvoicekeyboard.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.JalvaBex.Englishvoicekeyboard.mvvm.FavoriteEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FavouriteDao_Impl implements FavouriteDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO; it supplies the INSERT text below and fills its eight parameters from an
   * entity on each insert.
   */
  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  private final EntityDeletionOrUpdateAdapter<FavoriteEntity> __deletionAdapterOfFavoriteEntity;

  /**
   * A shared statement hands out one compiled statement at a time, so every acquire must be paired
   * with a release, as the finally blocks below do.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavorite;

  /**
   * Acquired and released by deleteByTranslation.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  public FavouriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the row gets an id chosen by SQLite rather than 0.
        // An entity with id 5 is stored as 5, and OR ABORT makes that insert fail if row 5 already
        // exists.
        return "INSERT OR ABORT INTO `favorite_table` (`id`,`translateFrom`,`translateTo`,`fromCountryFlag`,`toCountryFlag`,`languageCode`,`srcLanguage`,`destinationLanguage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        // Parameter positions follow the column list above: 1 id, 2 translateFrom, 3 translateTo,
        // 4 and 5 the two flags, 6 languageCode, 7 srcLanguage, 8 destinationLanguage. Reordering
        // either side breaks the mapping without any error.
        stmt.bindLong(1, value.getId());
        // Nullable text is bound as SQL NULL explicitly, because bindString does not take a null
        // value.
        if (value.getTranslateFromTxt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTranslateFromTxt());
        }
        if (value.getTranslateToTxt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslateToTxt());
        }
        // The flags are int values, so they cannot be null and go straight through bindLong.
        stmt.bindLong(4, value.getCountryFlagFrom());
        stmt.bindLong(5, value.getCountryFlagTo());
        if (value.getCountryLanguageCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryLanguageCode());
        }
        if (value.getSourceLang() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSourceLang());
        }
        if (value.getDestinationLang() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDestinationLang());
        }
      }
    };
    this.__deletionAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by primary key only and the entity's other fields play no part, so an
        // entity whose id is not in the table deletes nothing.
        return "DELETE FROM `favorite_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact equality on translateTo, unlike the LIKE match used for reading, so every row with
        // that translated text is removed at once.
        final String _query = "DELETE FROM favorite_table WHERE translateTo = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFavourite(final FavoriteEntity model) {
    // Throws if the caller is inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached. If the adapter throws, for
    // example on an OR ABORT conflict, endTransaction in the finally block rolls the insert back
    // and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteEntity.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavoriteWord(final FavoriteEntity favouriteModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here, so deleting an entity
      // that is no longer stored finishes without error.
      __deletionAdapterOfFavoriteEntity.handle(favouriteModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFavorite() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block
    // after it ends, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavorite.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavorite.release(_stmt);
    }
  }

  @Override
  public void deleteByTranslation(final String translationFromText) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
    // A null argument binds SQL NULL, and because translateTo = NULL is never true in SQL, that
    // call deletes no rows.
    if (translationFromText == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, translationFromText);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProduct.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FavoriteEntity>> getAllFavourite() {
    final String _sql = "SELECT * FROM favorite_table ORDER BY id DESC";
    // Zero bind arguments; this statement lives as long as the returned LiveData, not just for one
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the invalidation tracker which table to watch, so each committed change
    // to favorite_table reruns the callable and delivers a fresh list to observers. The false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_table"}, false, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        // Runs the same acquired statement every time the callable fires; no cancellation signal
        // is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so the SELECT * column order does
          // not matter, and a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTranslateFromTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "translateFrom");
          final int _cursorIndexOfTranslateToTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "translateTo");
          final int _cursorIndexOfCountryFlagFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCountryFlag");
          final int _cursorIndexOfCountryFlagTo = CursorUtil.getColumnIndexOrThrow(_cursor, "toCountryFlag");
          final int _cursorIndexOfCountryLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "srcLanguage");
          final int _cursorIndexOfDestinationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLanguage");
          // Sized from the row count up front; an empty table yields an empty list, never null.
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          // Rows arrive ordered by id from high to low, so ids 3, 7 and 5 come back as 7, 5, 3.
          while(_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTranslateFromTxt;
            // Each text column is checked for NULL first, so a stored NULL stays null in the
            // entity instead of being read through getString.
            if (_cursor.isNull(_cursorIndexOfTranslateFromTxt)) {
              _tmpTranslateFromTxt = null;
            } else {
              _tmpTranslateFromTxt = _cursor.getString(_cursorIndexOfTranslateFromTxt);
            }
            final String _tmpTranslateToTxt;
            if (_cursor.isNull(_cursorIndexOfTranslateToTxt)) {
              _tmpTranslateToTxt = null;
            } else {
              _tmpTranslateToTxt = _cursor.getString(_cursorIndexOfTranslateToTxt);
            }
            final int _tmpCountryFlagFrom;
            _tmpCountryFlagFrom = _cursor.getInt(_cursorIndexOfCountryFlagFrom);
            final int _tmpCountryFlagTo;
            _tmpCountryFlagTo = _cursor.getInt(_cursorIndexOfCountryFlagTo);
            final String _tmpCountryLanguageCode;
            if (_cursor.isNull(_cursorIndexOfCountryLanguageCode)) {
              _tmpCountryLanguageCode = null;
            } else {
              _tmpCountryLanguageCode = _cursor.getString(_cursorIndexOfCountryLanguageCode);
            }
            final String _tmpSourceLang;
            if (_cursor.isNull(_cursorIndexOfSourceLang)) {
              _tmpSourceLang = null;
            } else {
              _tmpSourceLang = _cursor.getString(_cursorIndexOfSourceLang);
            }
            final String _tmpDestinationLang;
            if (_cursor.isNull(_cursorIndexOfDestinationLang)) {
              _tmpDestinationLang = null;
            } else {
              _tmpDestinationLang = _cursor.getString(_cursorIndexOfDestinationLang);
            }
            // Arguments are passed in the same order as the INSERT columns, so the two must change
            // together.
            _item = new FavoriteEntity(_tmpId,_tmpTranslateFromTxt,_tmpTranslateToTxt,_tmpCountryFlagFrom,_tmpCountryFlagTo,_tmpCountryLanguageCode,_tmpSourceLang,_tmpDestinationLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement cannot be released after the first run because later table changes rerun
        // it, so it is handed back only when this callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FavoriteEntity>> getFavoriteListData(final String translationFromText) {
    // The argument is the whole LIKE pattern, so wildcards must come from the caller: "hel%"
    // matches "hello", while plain "hello" matches only that text, ignoring ASCII case under
    // SQLite's default LIKE.
    final String _sql = "SELECT * FROM favorite_table WHERE translateTo LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1; a null argument binds NULL, and LIKE NULL matches no row.
    int _argIndex = 1;
    if (translationFromText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, translationFromText);
    }
    // Watches the same table as getAllFavourite, so the filtered list is recomputed after any
    // change to favorite_table, even one that touches no matching row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_table"}, false, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTranslateFromTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "translateFrom");
          final int _cursorIndexOfTranslateToTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "translateTo");
          final int _cursorIndexOfCountryFlagFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCountryFlag");
          final int _cursorIndexOfCountryFlagTo = CursorUtil.getColumnIndexOrThrow(_cursor, "toCountryFlag");
          final int _cursorIndexOfCountryLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "srcLanguage");
          final int _cursorIndexOfDestinationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLanguage");
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTranslateFromTxt;
            if (_cursor.isNull(_cursorIndexOfTranslateFromTxt)) {
              _tmpTranslateFromTxt = null;
            } else {
              _tmpTranslateFromTxt = _cursor.getString(_cursorIndexOfTranslateFromTxt);
            }
            final String _tmpTranslateToTxt;
            if (_cursor.isNull(_cursorIndexOfTranslateToTxt)) {
              _tmpTranslateToTxt = null;
            } else {
              _tmpTranslateToTxt = _cursor.getString(_cursorIndexOfTranslateToTxt);
            }
            final int _tmpCountryFlagFrom;
            _tmpCountryFlagFrom = _cursor.getInt(_cursorIndexOfCountryFlagFrom);
            final int _tmpCountryFlagTo;
            _tmpCountryFlagTo = _cursor.getInt(_cursorIndexOfCountryFlagTo);
            final String _tmpCountryLanguageCode;
            if (_cursor.isNull(_cursorIndexOfCountryLanguageCode)) {
              _tmpCountryLanguageCode = null;
            } else {
              _tmpCountryLanguageCode = _cursor.getString(_cursorIndexOfCountryLanguageCode);
            }
            final String _tmpSourceLang;
            if (_cursor.isNull(_cursorIndexOfSourceLang)) {
              _tmpSourceLang = null;
            } else {
              _tmpSourceLang = _cursor.getString(_cursorIndexOfSourceLang);
            }
            final String _tmpDestinationLang;
            if (_cursor.isNull(_cursorIndexOfDestinationLang)) {
              _tmpDestinationLang = null;
            } else {
              _tmpDestinationLang = _cursor.getString(_cursorIndexOfDestinationLang);
            }
            _item = new FavoriteEntity(_tmpId,_tmpTranslateFromTxt,_tmpTranslateToTxt,_tmpCountryFlagFrom,_tmpCountryFlagTo,_tmpCountryLanguageCode,_tmpSourceLang,_tmpDestinationLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public FavoriteEntity[] getAnyWord() {
    final String _sql = "SELECT * from favorite_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the LiveData readers, this query runs at once on the caller's thread, so the
    // suspending-transaction check applies here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTranslateFromTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "translateFrom");
      final int _cursorIndexOfTranslateToTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "translateTo");
      final int _cursorIndexOfCountryFlagFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCountryFlag");
      final int _cursorIndexOfCountryFlagTo = CursorUtil.getColumnIndexOrThrow(_cursor, "toCountryFlag");
      final int _cursorIndexOfCountryLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "srcLanguage");
      final int _cursorIndexOfDestinationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLanguage");
      // Sized from the cursor, so with LIMIT 1 the array holds one element, or none when the table
      // is empty; callers get an empty array, never null.
      final FavoriteEntity[] _result = new FavoriteEntity[_cursor.getCount()];
      int _index = 0;
      // _index tracks the next free slot and cannot pass the array length, because both come from
      // the same cursor.
      while(_cursor.moveToNext()) {
        final FavoriteEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTranslateFromTxt;
        if (_cursor.isNull(_cursorIndexOfTranslateFromTxt)) {
          _tmpTranslateFromTxt = null;
        } else {
          _tmpTranslateFromTxt = _cursor.getString(_cursorIndexOfTranslateFromTxt);
        }
        final String _tmpTranslateToTxt;
        if (_cursor.isNull(_cursorIndexOfTranslateToTxt)) {
          _tmpTranslateToTxt = null;
        } else {
          _tmpTranslateToTxt = _cursor.getString(_cursorIndexOfTranslateToTxt);
        }
        final int _tmpCountryFlagFrom;
        _tmpCountryFlagFrom = _cursor.getInt(_cursorIndexOfCountryFlagFrom);
        final int _tmpCountryFlagTo;
        _tmpCountryFlagTo = _cursor.getInt(_cursorIndexOfCountryFlagTo);
        final String _tmpCountryLanguageCode;
        if (_cursor.isNull(_cursorIndexOfCountryLanguageCode)) {
          _tmpCountryLanguageCode = null;
        } else {
          _tmpCountryLanguageCode = _cursor.getString(_cursorIndexOfCountryLanguageCode);
        }
        final String _tmpSourceLang;
        if (_cursor.isNull(_cursorIndexOfSourceLang)) {
          _tmpSourceLang = null;
        } else {
          _tmpSourceLang = _cursor.getString(_cursorIndexOfSourceLang);
        }
        final String _tmpDestinationLang;
        if (_cursor.isNull(_cursorIndexOfDestinationLang)) {
          _tmpDestinationLang = null;
        } else {
          _tmpDestinationLang = _cursor.getString(_cursorIndexOfDestinationLang);
        }
        _item = new FavoriteEntity(_tmpId,_tmpTranslateFromTxt,_tmpTranslateToTxt,_tmpCountryFlagFrom,_tmpCountryFlagTo,_tmpCountryLanguageCode,_tmpSourceLang,_tmpDestinationLang);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves a single query, so it is released together with the cursor.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to an int or a String.
    return Collections.emptyList();
  }
}
