/*
 * Holds one DataState in LiveData that subclasses set and views observe; onCleared sets Reset
 * before clearing.
 */
package com.pelnonix.walk.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    private val _dataState = MutableLiveData<DataState>()

    /**
     * Each read wraps a new distinctUntilChanged LiveData, so consecutive equal states are not
     * redelivered.
     */
    val dataState: LiveData<DataState>
        get() = _dataState.distinctUntilChanged()

    protected fun setDataState(state: DataState) {
        _dataState.value = state
    }

    fun resetState() {
        _dataState.value = Reset
    }

    override fun onCleared() {
        resetState()
        super.onCleared()
    }

}
