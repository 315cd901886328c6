/*
 * Builds a BookmarkQuestionViewModel for Dagger from five providers. The constructor and create
 * only store the providers. Each call to get asks every provider for a value and hands the values
 * to newInstance, which calls the view model constructor, so each get returns a new view model.
 * The argument order is the same in all three places: FormValidator, ErrorMessages,
 * QuestionTextFormatter, ExamRepository, BookmarkRepository.
 */
package com.gartemex.app.presentation.main.bookmark.question;

import com.gartemex.app.repository.BookmarkRepository;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatter;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkQuestionPresenter_Factory implements Factory<BookmarkQuestionViewModel> {
    /**
     * Supplies the FormValidator that becomes the first argument of the view model constructor.
     */
    private final Provider<FormValidator> presenterProvider;

    private final Provider<ErrorMessages> repositoryProvider;

    private final Provider<QuestionTextFormatter> examQuestionProvider;

    private final Provider<ExamRepository> dataProvider;

    private final Provider<BookmarkRepository> settingsProvider;

    public BookmarkQuestionPresenter_Factory(Provider<FormValidator> presenterProvider,
                                             Provider<ErrorMessages> repositoryProvider,
                                             Provider<QuestionTextFormatter> examQuestionProvider,
                                             Provider<ExamRepository> dataProvider,
                                             Provider<BookmarkRepository> settingsProvider) {
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.examQuestionProvider = examQuestionProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public BookmarkQuestionViewModel get() {
        // The providers are read only here and in argument order, so a provider that fails makes
        // get fail before the view model exists.
        return newInstance(presenterProvider.get(), repositoryProvider.get(), examQuestionProvider.get(), dataProvider.get(), settingsProvider.get());
    }

    public static BookmarkQuestionPresenter_Factory create(Provider<FormValidator> presenterProvider,
                                                           Provider<ErrorMessages> repositoryProvider,
                                                           Provider<QuestionTextFormatter> examQuestionProvider,
                                                           Provider<ExamRepository> dataProvider,
                                                           Provider<BookmarkRepository> settingsProvider) {
        // Only wraps the providers; nothing is requested from them until get is called.
        return new BookmarkQuestionPresenter_Factory(presenterProvider, repositoryProvider, examQuestionProvider, dataProvider, settingsProvider);
    }

    public static BookmarkQuestionViewModel newInstance(FormValidator presenter,
                                                        ErrorMessages repository,
                                                        QuestionTextFormatter examQuestion,
                                                        ExamRepository data,
                                                        BookmarkRepository settings) {
        // Static, so the view model can be built directly from dependencies already at hand,
        // without providers.
        return new BookmarkQuestionViewModel(presenter, repository, examQuestion, data, settings);
    }
}
