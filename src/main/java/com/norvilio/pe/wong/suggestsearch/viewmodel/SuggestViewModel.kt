/*
 * Exposes search-screen state as LiveData: top searches and per-word suggestions fetched through
 * the controller on the IO dispatcher, and a short history of searched words kept through the DAO.
 * Each remote call posts Progress first and then a Success or Failure outcome. History reads and
 * writes run on the IO dispatcher. Inserting or deleting a word does not refresh wordsResult, so
 * callers must call getAllWords again to see the change.
 */
package com.norvilio.pe.wong.suggestsearch.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.core.database.dao.WordDao
import com.norvilio.pe.wong.core.database.model.Word
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController
import com.norvilio.pe.wong.suggestsearch.model.SearchSuggestionResponse
import com.norvilio.pe.wong.suggestsearch.model.TopSearchesResponse
import com.norvilio.pe.wong.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SuggestViewModel @Inject constructor(
    private val app: Application,
    internal val wordDao: WordDao,
    internal val suggestSearchController: SuggestSearchController
) :
    ViewModel() {

    private val preferences = Preferences(app)

    private val _topSearchesResult = MutableLiveData<Outcome<Response<TopSearchesResponse>>>()
    val topSearchesResult: LiveData<Outcome<Response<TopSearchesResponse>>> get() = _topSearchesResult

    private val _suggestSearchResult =
        MutableLiveData<Outcome<Response<SearchSuggestionResponse>>?>()
    /**
     * Null is a separate state from Progress, Success and Failure, set only by emptySearchResult
     * to mark the suggestions as cleared.
     */
    val suggestSearchResult: LiveData<Outcome<Response<SearchSuggestionResponse>>?> get() = _suggestSearchResult

    private val _wordsResult = MutableLiveData<List<Word>>()
    val wordsResult: LiveData<List<Word>> get() = _wordsResult

    private val _removeWordResult = MutableLiveData<Boolean>()
    val removeWordResult: LiveData<Boolean> get() = _removeWordResult

    fun getTopSearches() = viewModelScope.launch {
        _topSearchesResult.postValue(Outcome.Progress(true))
        try {
            val response = withContext(Dispatchers.IO) {
                suggestSearchController.getTopSearches()
            }

            // A non-successful response or an empty body posts Failure after Progress, as does a
            // thrown exception.
            if (response.isSuccessful && Utils.isNotNull(response.body())) {
                response.body()?.let {
                    _topSearchesResult.postValue(Outcome.Success(it))
                }
            } else {
                _topSearchesResult.postValue(Outcome.Failure(Exception("Error")))
            }
        } catch (e: Exception) {
            _topSearchesResult.postValue(Outcome.Failure(e))
        }
    }

    /**
     * Uses postValue, so the cleared state may reach observers after a value posted just before it
     * from another thread.
     */
    fun emptySearchResult() {
        _suggestSearchResult.postValue(null)
    }

    /**
     * Each call starts its own coroutine without cancelling earlier ones, so outcomes for several
     * words are posted in the order their requests finish.
     */
    fun getSearchSuggestions(word: String) = viewModelScope.launch {
        _suggestSearchResult.postValue(Outcome.Progress(true))
        try {
            val response = withContext(Dispatchers.IO) {
                suggestSearchController.getSearchSuggestions(word)
            }

            if (response.isSuccessful && Utils.isNotNull(response.body())) {
                response.body()?.let {
                    _suggestSearchResult.postValue(Outcome.Success(it))
                }
            } else {
                _suggestSearchResult.postValue(Outcome.Failure(Exception("Error")))
            }
        } catch (e: Exception) {
            _suggestSearchResult.postValue(Outcome.Failure(e))
        }
    }

    // Room
    fun insertWord(search: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val newWord = Word(word = search)
            // Loads every stored word only to check for a duplicate; an exact match or a blank
            // search leaves the table unchanged.
            val words = wordDao.getAllWords().map { it.word }

            if (!words.contains(search) && search.isNotBlank()) {
                val wordsCount = wordDao.getWordsCount()

                // Caps the history. For example, with four words stored, the oldest is deleted
                // before the insert, so the count returns to four. If getOldestWord returns null,
                // nothing is deleted and the count grows.
                if (wordsCount >= 4) {
                    wordDao.getOldestWord()?.let {
                        wordDao.delete(it)
                    }
                }
                wordDao.insert(newWord)
            }
        }
    }

    fun getAllWords() = viewModelScope.launch(Dispatchers.IO) {
        _wordsResult.postValue(wordDao.getAllWords())
    }

    fun deleteWord(word: Word) {
        viewModelScope.launch(Dispatchers.IO) {
            wordDao.delete(word)
            // Posts true after each delete, including repeated deletes of the same word, so
            // observers get a signal every time.
            _removeWordResult.postValue(true)
        }
    }

    @Suppress("unused")
    private fun getVersionBranch(): String = app.getString(R.string.versionBranch)
}
