/*
 * Holds settings screen state in uiState, which starts as SettingsLoading, and starts loading by
 * launching SettingsLoadJob with this view model in the view model's scope.
 */
package com.obvanex.settings;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import data.Repository;

import settings.SettingsLoadJob;
import settings.SettingsLoading;

import flows.StateFlows;

import stateflow.EventFlow;

import coroutines.ViewModelScopes;

import util.Utils;

public final class SettingsViewModel extends ViewModel {

    public final Repository repository;

    public final SharedPreferences preferences;

    public final EventFlow uiState;

    public SettingsViewModel(Repository repository, SharedPreferences preferences) {
        Utils.checkNotNull("preferences", preferences);
        this.repository = repository;
        this.preferences = preferences;
        this.uiState = StateFlows.create(SettingsLoading.INSTANCE);
        // Launched after every field is assigned, so the job, which receives this view model, can
        // read the repository, preferences and uiState.
        ViewModelScopes.launch(ViewModelScopes.viewModelScope(this), null, 0, new SettingsLoadJob(this, null), 3);
    }
}
