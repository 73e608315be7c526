package com.obvanex.settings;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.Repository;
import unnamed.SettingsLoadJob;
import unnamed.SettingsLoading;

/**
 * Settings screen state starts as SettingsLoading.
 */
public final class SettingsViewModel extends ViewModel {

    public final Repository repository;

    public final SharedPreferences preferences;

    public final MutableStateFlow uiState;

    public SettingsViewModel(Repository repository, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.repository = repository;
        this.preferences = preferences;
        this.uiState = StateFlowKt.MutableStateFlow(SettingsLoading.INSTANCE);
        // Launched after uiState is assigned; only preferences is null-checked, so repository may
        // be null.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsLoadJob(this, null));
    }
}
