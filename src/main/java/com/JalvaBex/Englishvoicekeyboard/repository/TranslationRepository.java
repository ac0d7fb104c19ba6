/*
 * Wraps the favourite and history DAOs of the database returned by
 * TranslationDatabase.getDatabase. The two list queries are fetched once at construction and
 * returned as the same LiveData objects. Clear, delete and favourite-insert work is handed to the
 * database's write executor, so these methods return before the change is made. History inserts
 * instead run on the caller's thread so the new row id can be returned.
 */
package com.JalvaBex.Englishvoicekeyboard.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.JalvaBex.Englishvoicekeyboard.dao.FavouriteDao;
import com.JalvaBex.Englishvoicekeyboard.dao.HistoryDao;
import com.JalvaBex.Englishvoicekeyboard.database.TranslationDatabase;
import com.JalvaBex.Englishvoicekeyboard.mvvm.FavoriteEntity;
import com.JalvaBex.Englishvoicekeyboard.mvvm.HistoryEntity;

import java.util.List;

public class TranslationRepository {
    private HistoryDao historyDao;
    private LiveData<List<HistoryEntity>> historyList;
    private LiveData<List<FavoriteEntity>> favouriteList;

    private FavouriteDao favouriteDao;
    private LiveData<List<FavoriteEntity>> checkList;

    public TranslationRepository(Context context) {

        TranslationDatabase db = TranslationDatabase.getDatabase(context);
        favouriteDao = db.favouriteDao();
        // Held as a field so every caller observes one LiveData query instead of a fresh one per
        // call.
        favouriteList = favouriteDao.getAllFavourite();

        historyDao = db.historyDao();
        historyList = historyDao.getAllHistory();


    }


    /**
     * Removes every favourite row; any observer of favouriteList sees the change only after the
     * queued task has run.
     */
    public void clearFavourite() {
        TranslationDatabase.databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                favouriteDao.deleteAllFavorite();
            }
        });
    }


    public void clearHistory() {
        TranslationDatabase.databaseWriteExecutor.execute(() -> {
            historyDao.deleteAllHistory();
        });
    }

    /**
     * The Long id is passed to the DAO unchanged.
     */
    public void deleteHistoryById(Long id) {
        TranslationDatabase.databaseWriteExecutor.execute(() -> {
            historyDao.deleteById(id);
        });
    }


    public void insertFavorite(final FavoriteEntity favouriteModel) {
        TranslationDatabase.databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Any exception from the insert is caught and ignored inside the task, so it
                // reaches neither the executor nor the caller.
                try {
                    favouriteDao.insertFavourite(favouriteModel);
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Runs the insert directly on the calling thread to get the row id.
     */
    public long insertHistory(final HistoryEntity historyEntity) {
        return historyDao.insertHistory(historyEntity);

    }

    public LiveData<List<FavoriteEntity>> getFavouriteList() {

        return favouriteList;
    }

    public LiveData<List<HistoryEntity>> getHistoryList() {
        return historyList;
    }

    /**
     * Deletes through deleteByTranslation, so the word is matched against whatever column that
     * query uses, not against a row id.
     */
    public void deleteFavoriteWord(final String word) {

        TranslationDatabase.databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                favouriteDao.deleteByTranslation(word);

            }
        });
    }


}
