package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.SolutionMapper;
import com.gartemex.app.domain.model.solution.Solution;
import com.gartemex.app.network.manager.SolutionNetworkManager;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Solutions are fetched from the network, written locally, and read back only from the local
 * store.
 */
public final class SolutionRepository {

	private final com.gartemex.app.repository2.SolutionRepository persistence;
	private final SolutionNetworkManager network;
	private final SolutionMapper mapper;

	public SolutionRepository(com.gartemex.app.repository2.SolutionRepository persistence, SolutionNetworkManager network, SolutionMapper mapper) {
		this.persistence = persistence;
		this.network = network;
		this.mapper = mapper;
	}

	/**
	 * Downloads question solution.
	 * @param questionId ID of the question.
	 * @return A Completable indicating whether the operation was successful or not.
	 */
	public Completable downloadSolution(long questionId) {
		// The old row is removed before the new one is inserted. If the removal fails, the insert
		// is skipped and the Completable fails.
		return network
			.downloadSolution(questionId)
			.map(mapper::mapDtoToEntity)
			.flatMapCompletable(solution ->
					// Remove previous solution first.
					persistence.removeSolution(solution)
							// Save solution.
							.andThen(persistence.insert(solution)));
	}

	/**
	 * Reads only the local store; a solution that was never downloaded is not fetched here.
	 */
	public Single<Solution> getCachedSolution(long questionId) {
		return persistence.getSolution(questionId)
			.map(mapper::mapEntityToDomain);
	}
}
