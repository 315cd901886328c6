/*
 * Dagger factory for ThankYouViewModel. Each get() pulls fresh dependencies from both providers
 * and builds a new view model through newInstance. The static create and newInstance let generated
 * code wire the factory or construct the view model directly.
 */
package com.gartemex.app.presentation.solution.feedback;

import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThankYouViewModelFactory implements Factory<ThankYouViewModel> {

    private final Provider<FormValidator> ordnunger;
    private final Provider<FeedbackRepository> feedbackDomainManager;

    public ThankYouViewModelFactory(Provider<FormValidator> ordnunger,
            Provider<FeedbackRepository> feedbackDomainManager) {
        this.ordnunger = ordnunger;
        this.feedbackDomainManager = feedbackDomainManager;
    }

    public static ThankYouViewModelFactory create(Provider<FormValidator> ordnunger,
            Provider<FeedbackRepository> feedbackDomainManager) {
        return new ThankYouViewModelFactory(ordnunger, feedbackDomainManager);
    }

    public static ThankYouViewModel newInstance(FormValidator ordnunger, FeedbackRepository feedbackDomainManager) {
        return new ThankYouViewModel(ordnunger, feedbackDomainManager);
    }

    @Override
    public ThankYouViewModel get() {
        // Providers are read on every call, so the scoping of the view model depends on the
        // providers passed in.
        return newInstance(ordnunger.get(), feedbackDomainManager.get());
    }
}
