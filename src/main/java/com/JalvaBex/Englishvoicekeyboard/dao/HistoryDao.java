/*
 * Declares Room access to the history table: an insert, deletes by entity, by id or of all rows,
 * and an observable list ordered by id descending.
 */
package com.JalvaBex.Englishvoicekeyboard.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.JalvaBex.Englishvoicekeyboard.mvvm.FavoriteEntity;
import com.JalvaBex.Englishvoicekeyboard.mvvm.HistoryEntity;

import java.util.List;

@Dao
public interface HistoryDao {

    /**
     * Returns the row id of the inserted row; on a constraint conflict ROLLBACK undoes the
     * enclosing transaction rather than only this insert.
     */
    @Insert(onConflict = OnConflictStrategy.ROLLBACK)
    long insertHistory(HistoryEntity entities);

    @Delete
    void deleteHistoryWord(HistoryEntity historyModel);

    @Query("SELECT * FROM history ORDER BY id DESC")
    LiveData<List<HistoryEntity>> getAllHistory();

    @Query("DELETE FROM history")
    void deleteAllHistory();

    @Query("DELETE FROM history WHERE id = :translationFromText")
    void deleteById(Long translationFromText);

    @Query("SELECT * FROM history WHERE translateToWord LIKE :translationFromText LIMIT 1")
    LiveData<List<FavoriteEntity>> getFavoriteListData(String translationFromText);

}
