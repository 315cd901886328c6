/*
 * Builds TopicQuestionViewModel instances for Dagger from six providers. get pulls one value from
 * each provider and passes them in constructor order to newInstance, which calls the constructor
 * directly, while create is the static way to build the factory itself. Each get call produces a
 * new view model, and the providers decide whether the dependencies are shared between them.
 */
package com.gartemex.app.presentation.main.topics.question;

import com.gartemex.app.repository.BookmarkRepository;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.TopicRepository;
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatter;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicQuestionViewModelFactory implements Factory<TopicQuestionViewModel> {
    /**
     * Supplies the FormValidator that the view model hands to its base class.
     */
    private final Provider<FormValidator> ordnungerProvider;
    private final Provider<ErrorMessages> errorResourcesProvider;
    private final Provider<QuestionTextFormatter> questionResourcesProvider;
    private final Provider<ExamRepository> examDomainManagerProvider;
    private final Provider<TopicRepository> topicDomainManagerProvider;
    private final Provider<BookmarkRepository> bookmarkDomainManagerProvider;

    public TopicQuestionViewModelFactory(Provider<FormValidator> ordnungerProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<QuestionTextFormatter> questionResourcesProvider, Provider<ExamRepository> examDomainManagerProvider, Provider<TopicRepository> topicDomainManagerProvider, Provider<BookmarkRepository> bookmarkDomainManagerProvider) {
        this.ordnungerProvider = ordnungerProvider;
        this.errorResourcesProvider = errorResourcesProvider;
        this.questionResourcesProvider = questionResourcesProvider;
        this.examDomainManagerProvider = examDomainManagerProvider;
        this.topicDomainManagerProvider = topicDomainManagerProvider;
        this.bookmarkDomainManagerProvider = bookmarkDomainManagerProvider;
    }

    @Override
    public TopicQuestionViewModel get() {
        // Calls each provider once per get, in constructor parameter order; a provider returning
        // null makes the view model constructor throw from its null checks.
        return newInstance(this.ordnungerProvider.get(), this.errorResourcesProvider.get(), this.questionResourcesProvider.get(), this.examDomainManagerProvider.get(), this.topicDomainManagerProvider.get(), this.bookmarkDomainManagerProvider.get());
    }

    /**
     * Static builder that only wraps the six providers; nothing is fetched from them until get is
     * called.
     */
    public static TopicQuestionViewModelFactory create(Provider<FormValidator> ordnungerProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<QuestionTextFormatter> questionResourcesProvider, Provider<ExamRepository> examDomainManagerProvider, Provider<TopicRepository> topicDomainManagerProvider, Provider<BookmarkRepository> bookmarkDomainManagerProvider) {
        return new TopicQuestionViewModelFactory(ordnungerProvider, errorResourcesProvider, questionResourcesProvider, examDomainManagerProvider, topicDomainManagerProvider, bookmarkDomainManagerProvider);
    }

    /**
     * Builds the view model straight from dependencies the caller already holds, without any
     * provider.
     */
    public static TopicQuestionViewModel newInstance(FormValidator ordnunger, ErrorMessages errorResources, QuestionTextFormatter questionResources, ExamRepository examDomainManager, TopicRepository topicDomainManager, BookmarkRepository bookmarkDomainManager) {
        return new TopicQuestionViewModel(ordnunger, errorResources, questionResources, examDomainManager, topicDomainManager, bookmarkDomainManager);
    }
}
