/*
 * Abstract base for map actions that are also UiState; it adds no members.
 */
package com.cyralor.app.ui.map;

import state.UiState;

public abstract class BaseMapAction implements UiState {
}
