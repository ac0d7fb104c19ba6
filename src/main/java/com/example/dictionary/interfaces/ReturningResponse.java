package com.example.dictionary.interfaces;

import com.example.dictionary.model.DictionaryMainModel;

import java.util.List;

/**
 * Result of a Dictionary.response lookup, delivered on the main thread.
 */
public interface ReturningResponse {

    void onSuccess(List<DictionaryMainModel> response);

    void onFail(String response);
}
