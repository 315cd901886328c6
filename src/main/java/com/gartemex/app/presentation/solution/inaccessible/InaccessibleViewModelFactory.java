/*
 * Dagger factory for InaccessibleViewModel. It keeps a Provider of EducationExamTypeHolder and, on
 * each get, asks that provider for a holder and builds a view model from it through newInstance.
 */
package com.gartemex.app.presentation.solution.inaccessible;

import com.gartemex.app.repository.EducationExamTypeHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InaccessibleViewModelFactory implements Factory<InaccessibleViewModel> {
	private final Provider<EducationExamTypeHolder> exploreDomainManagerProvider;

	public InaccessibleViewModelFactory(Provider<EducationExamTypeHolder> exploreDomainManagerProvider) {
		this.exploreDomainManagerProvider = exploreDomainManagerProvider;
	}

	public static InaccessibleViewModelFactory create(Provider<EducationExamTypeHolder> exploreDomainManagerProvider) {
		return new InaccessibleViewModelFactory(exploreDomainManagerProvider);
	}

	public static InaccessibleViewModel newInstance(EducationExamTypeHolder exploreDomainManager) {
		return new InaccessibleViewModel(exploreDomainManager);
	}

	@Override
	public InaccessibleViewModel get() {
		// Every get returns a new InaccessibleViewModel, and the provider is queried again each
		// time. Whether the holder instance is shared depends on the provider's binding.
		return newInstance((EducationExamTypeHolder)this.exploreDomainManagerProvider.get());
	}
}
