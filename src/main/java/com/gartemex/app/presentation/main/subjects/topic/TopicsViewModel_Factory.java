package com.gartemex.app.presentation.main.subjects.topic;

import com.gartemex.app.repository.TopicRepository;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import e.b.d_2;

import g.a.a;

/**
 * Supplies TopicsViewModel instances. Each get() takes one value from each of the three providers.
 */
public final class TopicsViewModel_Factory implements d_2<TopicsViewModel> {

    private final a<FormValidator> ordnungerProvider;
    private final a<ErrorMessages> errorResourcesProvider;
    private final a<TopicRepository> topicDomainManagerProvider;

    public TopicsViewModel_Factory(a<FormValidator> provider, a<ErrorMessages> provider2, a<TopicRepository> provider3) {
        this.ordnungerProvider = provider;
        this.errorResourcesProvider = provider2;
        this.topicDomainManagerProvider = provider3;
    }

    public static TopicsViewModel_Factory create(a<FormValidator> provider, a<ErrorMessages> provider2, a<TopicRepository> provider3) {
        return new TopicsViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Argument order must match the TopicsViewModel constructor: validator, error messages,
     * repository.
     */
    public static TopicsViewModel newInstance(FormValidator formValidator, ErrorMessages errorMessages, TopicRepository topicRepository) {
        return new TopicsViewModel(formValidator, errorMessages, topicRepository);
    }

    @Override
    public TopicsViewModel get() {
        return newInstance(this.ordnungerProvider.get(), this.errorResourcesProvider.get(), this.topicDomainManagerProvider.get());
    }
}
