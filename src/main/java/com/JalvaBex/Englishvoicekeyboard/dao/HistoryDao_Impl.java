/*
 * Implements HistoryDao over Room for the history table. Each write runs in a transaction on the
 * calling thread. Inserts and entity deletes use adapters that bind an entity's fields to
 * placeholders, and the two bulk deletes reuse shared prepared statements that are acquired and
 * released around each call. Reads return LiveData from the invalidation tracker, which reruns the
 * query whenever the history table changes and maps each row by column name. getFavoriteListData
 * reads history rows but builds FavoriteEntity objects from them.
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
import com.JalvaBex.Englishvoicekeyboard.mvvm.HistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  // Every statement, transaction and LiveData query goes through this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<HistoryEntity> __deletionAdapterOfHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
      // On a conflict, such as an id that already exists, OR ROLLBACK makes SQLite roll back the
      // whole transaction opened in insertHistory, and the insert throws.
      @Override
      public String createQuery() {
        // The key is a nullable Long: a null id is bound as NULL and SQLite assigns a new rowid.
        return "INSERT OR ROLLBACK INTO `history` (`id`,`translateFrom`,`translateToWord`,`fromCountryFlag`,`toCountryFlag`,`languageCode`,`srcLanguage`,`destinationLanguage`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholders follow the column order in createQuery. Nullable strings are bound as NULL,
      // and the two flag ints always bind as integers.
      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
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
    // The entity is matched by id alone and its other fields are ignored. A null id binds NULL,
    // and id = NULL matches no row.
    this.__deletionAdapterOfHistoryEntity = new EntityDeletionOrUpdateAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // This removes every row in one statement.
    this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertHistory(final HistoryEntity entities) {
    // This is a blocking call, and Room rejects it inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid. With a null id this is usually one more than the largest existing
      // rowid, for example 8 after 7.
      long _result = __insertionAdapterOfHistoryEntity.insertAndReturnId(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the insert throws, setTransactionSuccessful is skipped and ending the transaction rolls
      // it back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistoryWord(final HistoryEntity historyModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is not used.
      __deletionAdapterOfHistoryEntity.handle(historyModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllHistory() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls. Releasing it in finally lets the next caller
    // acquire it even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHistory.release(_stmt);
    }
  }

  @Override
  public void deleteById(final Long translationFromText) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (translationFromText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, translationFromText);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<HistoryEntity>> getAllHistory() {
    // Newest rows come first, by id.
    final String _sql = "SELECT * FROM history ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable reruns each time the history table is invalidated while the LiveData has active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"history"}, false, new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() throws Exception {
        // The cursor is closed in finally whether or not mapping succeeds.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTranslateFromTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "translateFrom");
          final int _cursorIndexOfTranslateToTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "translateToWord");
          final int _cursorIndexOfCountryFlagFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCountryFlag");
          final int _cursorIndexOfCountryFlagTo = CursorUtil.getColumnIndexOrThrow(_cursor, "toCountryFlag");
          final int _cursorIndexOfCountryLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "srcLanguage");
          final int _cursorIndexOfDestinationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLanguage");
          final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryEntity _item;
            final Long _tmpId;
            // The id is read as a nullable Long. The flag columns use getInt, so a NULL there
            // would read as 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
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
            // Arguments follow the HistoryEntity constructor order.
            _item = new HistoryEntity(_tmpId,_tmpTranslateFromTxt,_tmpTranslateToTxt,_tmpCountryFlagFrom,_tmpCountryFlagTo,_tmpCountryLanguageCode,_tmpSourceLang,_tmpDestinationLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same bound query is reused on every rerun, so it is returned to Room's pool only when
      // the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FavoriteEntity>> getFavoriteListData(final String translationFromText) {
    // No wildcards are added here, so the caller's string is the whole LIKE pattern. Without % or
    // _, it acts as an equality test that ignores ASCII case: "hola" matches a stored "Hola".
    // LIMIT 1 keeps the list to at most one element.
    final String _sql = "SELECT * FROM history WHERE translateToWord LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A NULL pattern makes LIKE yield NULL, so no row matches.
    if (translationFromText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, translationFromText);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"history"}, false, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // History rows are read into FavoriteEntity; the column names are the history table's.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTranslateFromTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "translateFrom");
          final int _cursorIndexOfTranslateToTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "translateToWord");
          final int _cursorIndexOfCountryFlagFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCountryFlag");
          final int _cursorIndexOfCountryFlagTo = CursorUtil.getColumnIndexOrThrow(_cursor, "toCountryFlag");
          final int _cursorIndexOfCountryLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "srcLanguage");
          final int _cursorIndexOfDestinationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLanguage");
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final int _tmpId;
            // Unlike getAllHistory, the id is read with getInt into a plain int.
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

  // The entities need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
