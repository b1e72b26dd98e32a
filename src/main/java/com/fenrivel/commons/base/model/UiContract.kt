/*
 * Marker interfaces that type a view model's state, events and side effects.
 */
package com.fenrivel.commons.base.model

interface UiState

interface UiEvent

interface UiSideEffect
