package com.gartemex.app.presentation.main.bookmark.list;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.BookmarkRepository;

import e.b.d_2;

import g.a.a;

/**
 * Builds a new BookmarkListViewModel on every get() and caches nothing.
 */
public final class BookmarkListViewModelFactory implements d_2<BookmarkListViewModel> {
    private final a<FormValidator> ordnungerProvider;

    private final a<ErrorMessages> errorResourcesProvider;

    private final a<BookmarkRepository> bookmarkDomainManagerProvider;

    /**
     * Provider order must match BookmarkListViewModel's constructor: validator, error messages,
     * bookmark repository.
     */
    public BookmarkListViewModelFactory(a<FormValidator> ordnungerProvider, a<ErrorMessages> errorResourcesProvider, a<BookmarkRepository> bookmarkDomainManagerProvider) {
        this.ordnungerProvider = ordnungerProvider;
        this.errorResourcesProvider = errorResourcesProvider;
        this.bookmarkDomainManagerProvider = bookmarkDomainManagerProvider;
    }

    public static BookmarkListViewModelFactory create(a<FormValidator> ordnungerProvider, a<ErrorMessages> errorResourcesProvider, a<BookmarkRepository> bookmarkDomainManagerProvider) {
        return new BookmarkListViewModelFactory(ordnungerProvider, errorResourcesProvider, bookmarkDomainManagerProvider);
    }

    public static BookmarkListViewModel newInstance(FormValidator ordnunger, ErrorMessages errorResources, BookmarkRepository bookmarkDomainManager) {
        return new BookmarkListViewModel(ordnunger, errorResources, bookmarkDomainManager);
    }

    /**
     * Resolves all three providers on each call before constructing.
     */
    @Override
    public BookmarkListViewModel get() {
        return newInstance(ordnungerProvider.get(), errorResourcesProvider.get(), bookmarkDomainManagerProvider.get());
    }
}
