/*
 * Declares the Room queries for the favorites table: insert, delete one, delete all, delete by
 * translated text, two observable lists and a one-row probe.
 */
package com.JalvaBex.Englishvoicekeyboard.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.JalvaBex.Englishvoicekeyboard.mvvm.FavoriteEntity;

import java.util.List;

@Dao
public interface FavouriteDao {

    /**
     * ABORT makes inserting an id that already exists fail rather than replace the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insertFavourite(FavoriteEntity model);

    @Delete
    public void deleteFavoriteWord(FavoriteEntity favouriteModel);

    @Query("DELETE FROM favorite_table")
    void deleteAllFavorite();

    @Query("DELETE FROM favorite_table WHERE translateTo = :translationFromText")
    void deleteByTranslation(String translationFromText);

    @Query("SELECT * FROM favorite_table ORDER BY id DESC")
    LiveData<List<FavoriteEntity>> getAllFavourite();


    /**
     * The pattern is matched as given, so any wildcards must be in the argument.
     */
    @Query("SELECT * FROM favorite_table WHERE translateTo LIKE :translationFromText")
    LiveData<List<FavoriteEntity>> getFavoriteListData(String translationFromText);

    @Query("SELECT * from favorite_table LIMIT 1")
    FavoriteEntity[] getAnyWord();

}
