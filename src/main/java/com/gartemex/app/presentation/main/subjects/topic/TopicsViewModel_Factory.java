/*
 * Dagger factory for TopicsViewModel, holding one Provider per constructor dependency. get reads
 * each provider once and passes the values, in constructor order, to newInstance, which builds a
 * new view model on every call. create and newInstance are static entry points to the same two
 * steps.
 */
package com.gartemex.app.presentation.main.subjects.topic;

import com.gartemex.app.repository.TopicRepository;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicsViewModel_Factory implements Factory<TopicsViewModel> {

    private final Provider<FormValidator> ordnungerProvider;
    private final Provider<ErrorMessages> errorResourcesProvider;
    private final Provider<TopicRepository> topicDomainManagerProvider;

    public TopicsViewModel_Factory(Provider<FormValidator> provider, Provider<ErrorMessages> provider2, Provider<TopicRepository> provider3) {
        this.ordnungerProvider = provider;
        this.errorResourcesProvider = provider2;
        this.topicDomainManagerProvider = provider3;
    }

    public static TopicsViewModel_Factory create(Provider<FormValidator> provider, Provider<ErrorMessages> provider2, Provider<TopicRepository> provider3) {
        return new TopicsViewModel_Factory(provider, provider2, provider3);
    }

    public static TopicsViewModel newInstance(FormValidator formValidator, ErrorMessages errorMessages, TopicRepository topicRepository) {
        return new TopicsViewModel(formValidator, errorMessages, topicRepository);
    }

    @Override
    public TopicsViewModel get() {
        // Provider order must match the constructor: validator, then error messages, then
        // repository.
        return newInstance(this.ordnungerProvider.get(), this.errorResourcesProvider.get(), this.topicDomainManagerProvider.get());
    }
}
