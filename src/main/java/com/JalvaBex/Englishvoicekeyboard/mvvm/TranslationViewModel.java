/*
 * Gives the UI the favourite and history lists as LiveData and passes clear, insert and delete
 * requests to a repository built in the constructor. The repository sits in a static field, so
 * each new view model replaces the repository that every existing instance and any other static
 * reader uses.
 */
package com.JalvaBex.Englishvoicekeyboard.mvvm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.JalvaBex.Englishvoicekeyboard.repository.TranslationRepository;

import java.util.List;

public class TranslationViewModel extends AndroidViewModel {


    private LiveData<List<FavoriteEntity>> favouriteList;


    private LiveData<List<FavoriteEntity>> checkList;
    private LiveData<List<HistoryEntity>> historyList;
    public static TranslationRepository mtranslationRepository;

    public TranslationViewModel(Application application) {
        super(application);


       // Reassigning the static field here means the latest constructed view model decides which
       // repository every caller reaches.
       mtranslationRepository = new TranslationRepository(application);


        // Both lists are fetched once, so the getters hand every observer the same LiveData
        // objects rather than starting new queries.
        favouriteList = mtranslationRepository.getFavouriteList();

        historyList=mtranslationRepository.getHistoryList();



    }

    public void clearFavorite() {
        mtranslationRepository.clearFavourite();

    }

    public void clearHistory() {
        mtranslationRepository.clearHistory();

    }

    public void insertFavorite(FavoriteEntity favouriteModel) {
        mtranslationRepository.insertFavorite(favouriteModel);

    }

    /**
     * Returns the row id from the repository, whose insert runs on the caller's thread.
     */
    public long insertHistory(HistoryEntity historyEntity){
       return  mtranslationRepository.insertHistory(historyEntity);

    }


    public LiveData<List<FavoriteEntity>> getFavouriteList() {


        return favouriteList;
    }




    public LiveData<List<HistoryEntity>> getHistoryList() {
        return historyList;
    }

    /**
     * The delete is queued by the repository, so this returns before the row is removed.
     */
    public void deleteFavoriteWord(String word) {

        mtranslationRepository.deleteFavoriteWord(word);
    }

}
