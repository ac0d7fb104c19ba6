/*
 * Builds one process-wide Room database named translation_database using double-checked locking.
 * It exposes the favourite and history DAOs and a four-thread pool for writes.
 */
package com.JalvaBex.Englishvoicekeyboard.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.JalvaBex.Englishvoicekeyboard.dao.FavouriteDao;
import com.JalvaBex.Englishvoicekeyboard.dao.HistoryDao;
import com.JalvaBex.Englishvoicekeyboard.mvvm.FavoriteEntity;
import com.JalvaBex.Englishvoicekeyboard.mvvm.HistoryEntity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One database for favourites and history. A schema change drops and recreates the tables.
 */
@Database(entities = {FavoriteEntity.class, HistoryEntity.class}, version = 1, exportSchema = false)
public abstract class TranslationDatabase extends RoomDatabase {

    public abstract FavouriteDao favouriteDao();

    public abstract HistoryDao historyDao();

    // volatile lets the unsynchronised first check see a fully built instance that another thread
    // published.
    private static volatile TranslationDatabase INSTANCE;

    // At most four queued writes run at once.
    private static final int NUMBER_OF_THREADS = 4;

    /**
     * Runs the repository's writes off the main thread.
     */
    public static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public static TranslationDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (TranslationDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the long-lived singleton from holding on to an
                    // activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    TranslationDatabase.class, "translation_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
