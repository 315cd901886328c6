/*
 * Dagger factory for BookmarkListViewModel. get() takes one value from each of the three
 * providers: form validator, error messages and bookmark repository. It passes them in constructor
 * order to newInstance, which builds a new view model each time. create() wraps the providers
 * without resolving any of them.
 */
package com.gartemex.app.presentation.main.bookmark.list;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.BookmarkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkListViewModelFactory implements Factory<BookmarkListViewModel> {
    private final Provider<FormValidator> ordnungerProvider;

    private final Provider<ErrorMessages> errorResourcesProvider;

    private final Provider<BookmarkRepository> bookmarkDomainManagerProvider;

    /**
     * Stores the providers only; nothing is resolved until get() is called.
     */
    public BookmarkListViewModelFactory(Provider<FormValidator> ordnungerProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<BookmarkRepository> bookmarkDomainManagerProvider) {
        this.ordnungerProvider = ordnungerProvider;
        this.errorResourcesProvider = errorResourcesProvider;
        this.bookmarkDomainManagerProvider = bookmarkDomainManagerProvider;
    }

    public static BookmarkListViewModelFactory create(Provider<FormValidator> ordnungerProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<BookmarkRepository> bookmarkDomainManagerProvider) {
        return new BookmarkListViewModelFactory(ordnungerProvider, errorResourcesProvider, bookmarkDomainManagerProvider);
    }

    /**
     * Bypasses the providers for callers that already hold the three dependencies.
     */
    public static BookmarkListViewModel newInstance(FormValidator ordnunger, ErrorMessages errorResources, BookmarkRepository bookmarkDomainManager) {
        return new BookmarkListViewModel(ordnunger, errorResources, bookmarkDomainManager);
    }

    @Override
    public BookmarkListViewModel get() {
        return newInstance(ordnungerProvider.get(), errorResourcesProvider.get(), bookmarkDomainManagerProvider.get());
    }
}
