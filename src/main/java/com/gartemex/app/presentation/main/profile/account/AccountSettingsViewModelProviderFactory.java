/*
 * Dagger factory that builds AccountSettingsViewModel from four injected providers. get reads a
 * value from each provider and calls newInstance, so every call returns a new view model. create
 * and newInstance are static entry points for building the factory or the view model directly.
 */
package com.gartemex.app.presentation.main.profile.account;

import com.gartemex.app.repository.DataClearer;
import com.gartemex.app.repository.UserRepository;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsViewModelProviderFactory implements Factory<AccountSettingsViewModel> {
    private final Provider<FormValidator> repositoryProvider;
    private final Provider<ErrorMessages> preferencesProvider;
    private final Provider<UserRepository> localDataProvider;
    private final Provider<DataClearer> apiProvider;

    public AccountSettingsViewModelProviderFactory(Provider<FormValidator> repositoryProvider, Provider<ErrorMessages> preferencesProvider, Provider<UserRepository> localDataProvider, Provider<DataClearer> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.localDataProvider = localDataProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public AccountSettingsViewModel get() {
        // Providers are read on every call and passed in constructor order: FormValidator,
        // ErrorMessages, UserRepository, DataClearer.
        return newInstance(repositoryProvider.get(), preferencesProvider.get(), localDataProvider.get(), apiProvider.get());
    }

    public static AccountSettingsViewModelProviderFactory create(Provider<FormValidator> repositoryProvider, Provider<ErrorMessages> preferencesProvider, Provider<UserRepository> localDataProvider, Provider<DataClearer> apiProvider) {
        return new AccountSettingsViewModelProviderFactory(repositoryProvider, preferencesProvider, localDataProvider, apiProvider);
    }

    public static AccountSettingsViewModel newInstance(FormValidator repository, ErrorMessages preferences, UserRepository localData, DataClearer api) {
        // Plain constructor call, usable without providers when the four dependencies are already
        // at hand.
        return new AccountSettingsViewModel(repository, preferences, localData, api);
    }
}
