/*
 * Dagger factory for TopicDetailsViewModel, with one Provider per constructor dependency. get
 * pulls a value from each provider on every call and hands them, in constructor order, to
 * newInstance, so each call builds a separate view model. create only wraps the four providers; no
 * value is read until get runs.
 */
package com.gartemex.app.presentation.main.topics.details;

import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.repository.TopicRepository;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDetailsViewModel_Factory implements Factory<TopicDetailsViewModel> {

    /**
     * Providers are held rather than values, so each get can receive new dependency instances if
     * the providers supply them.
     */
    private final Provider<FormValidator> ordnungerProvider;
    private final Provider<ErrorMessages> errorResourcesProvider;
    private final Provider<TopicRepository> topicDomainManagerProvider;
    private final Provider<SubjectRepository> subjectsDomainManagerProvider;

    public TopicDetailsViewModel_Factory(Provider<FormValidator> provider, Provider<ErrorMessages> provider2, Provider<TopicRepository> provider3, Provider<SubjectRepository> provider4) {
        this.ordnungerProvider = provider;
        this.errorResourcesProvider = provider2;
        this.topicDomainManagerProvider = provider3;
        this.subjectsDomainManagerProvider = provider4;
    }

    public static TopicDetailsViewModel_Factory create(Provider<FormValidator> provider, Provider<ErrorMessages> provider2, Provider<TopicRepository> provider3, Provider<SubjectRepository> provider4) {
        return new TopicDetailsViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static TopicDetailsViewModel newInstance(FormValidator formValidator, ErrorMessages errorMessages, TopicRepository topicRepository, SubjectRepository subjectRepository) {
        return new TopicDetailsViewModel(formValidator, errorMessages, topicRepository, subjectRepository);
    }

    @Override
    public TopicDetailsViewModel get() {
        // The order must stay validator, error messages, topic repository, subject repository to
        // match the constructor.
        return newInstance(this.ordnungerProvider.get(), this.errorResourcesProvider.get(), this.topicDomainManagerProvider.get(), this.subjectsDomainManagerProvider.get());
    }
}
