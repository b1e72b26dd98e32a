/*
 * Base view model that holds one state flow and one side-effect stream. setEvent starts
 * handleEvent in the view model's scope, and that handler changes state through setState and sends
 * one-off effects through setEffect.
 */
package com.fenrivel.commons.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseViewModel<S : UiState, E : UiEvent, F : UiSideEffect>(initialState: S) : ViewModel() {

    private val state = MutableStateFlow(initialState)
    val uiState: StateFlow<S> = state.asStateFlow()

    /**
     * Each effect reaches every collector (an activity-scoped view model has several); one sent
     * while nobody collects is dropped.
     */
    private val effects = MutableSharedFlow<F>(extraBufferCapacity = 64)
    val sideEffect: Flow<F> = effects.asSharedFlow()

    fun setEvent(event: E) {
        // Each event runs in its own coroutine, so handlers that suspend may overlap and finish
        // out of order.
        viewModelScope.launch { handleEvent(event) }
    }

    protected abstract suspend fun handleEvent(event: E)

    /**
     * update may run reduce more than once under contention, so reduce should only compute the new
     * state.
     */
    protected fun setState(reduce: S.() -> S) = state.update(reduce)

    protected fun setEffect(effect: F) {
        // tryEmit never suspends. Once the 64-slot buffer is full because collectors are slow,
        // further effects are dropped.
        effects.tryEmit(effect)
    }
}
