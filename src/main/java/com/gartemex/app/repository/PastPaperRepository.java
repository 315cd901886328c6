package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.PastPapersMapper;
import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.network.manager.PastPaperService;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Page lists come from the network and are cached locally; reads and observers go through the
 * local store only.
 */
public final class PastPaperRepository {

	private final PastPapersMapper mapper;
	private final PastPaperService network;
	private final com.gartemex.app.repository2.PastPaperRepository persistence;

	public PastPaperRepository(PastPapersMapper mapper, PastPaperService network, com.gartemex.app.repository2.PastPaperRepository persistence) {
		this.mapper = mapper;
		this.network = network;
		this.persistence = persistence;
	}

	/**
	 * @param pastPaperId ID of the past paper.
	 * @return Single emitting true or false if the past paper is downloaded or not, respectively.
	 */
	public Single<Boolean> isPastPaperDownloaded(long pastPaperId) {
		// Any error from the lookup is turned into false, so callers never get an error from this
		// Single.
		return persistence.checkPastPaperDownloaded(pastPaperId)
			.onErrorResumeNext(it -> Single.just(false));
	}

	/**
	 * Downloads a past paper.
	 * @param id ID of the past paper.
	 * @return A Completable indicating whether the operation was successful or not.
	 */
	public Completable downloadPastPaper(long id) {
		// Stores the paper with its downloaded flag set to true. A network error ends the
		// Completable before anything is written.
		return network
			.getPastPaper(id)
			.flatMapCompletable(it ->
					// Insert entity for downloaded item.
					persistence.insert(mapper.mapDtoToEntity(it, true)));
	}

	/**
	 * Emits the page metadata only after the page's rows are written. A failed write comes out as
	 * an error instead of the metadata.
	 */
	public Single<Meta> downloadPastPapers(long subjectId, long page) {
		return network
			.getPastPapers(subjectId, page)
			.flatMap(it -> {

				// Map entities.
				List entities =
						mapper.mapDtoListToEntityList(it.getItems());

				Meta meta = mapper.mapDtoToDomain(it.getMeta());

				// Save and return page metadata.
				return persistence
					.insertIgnoreConflict(entities)
					.toSingleDefault(meta);
			});
	}

	/**
	 * @param subjectId The subject related to the guest past paper.
	 * @return A Single emitting the guest past paper related to the subject.
	 */
	public Single<PastPaper> fetchGuestPastPaper(long subjectId) {
		// Stores the guest paper with downloaded set to false. It then re-reads the row by the
		// DTO's id, so the caller gets what was stored.
		return network
			.getGuestPastPaper(subjectId).flatMap(it ->
					// Insert preserving downloaded status if available.
					persistence.insert(mapper.mapDtoToEntity(it,false))
						// Get from database.
						.andThen(persistence.getPastPapersById(it.getId())))
			.map(mapper::mapEntityToDomain); // Map entity.
	}

	public Single<PastPaper> fetchPastPaper(long pastPaperId) {
		// The stored downloaded flag is read synchronously before the row is replaced, so fetching
		// again does not reset it. The re-read is subscribed only after the insert completes.
		return network
			.getPastPaper(pastPaperId).flatMapCompletable(it -> {

				// Get previous downloaded status.
				Boolean downloaded = persistence
					.checkPastPaperDownloaded(pastPaperId)
					.onErrorReturnItem(false)
					.blockingGet();

				// Insert preserving downloaded status if available.
				return persistence.insert(mapper.mapDtoToEntity(it, downloaded));
			})
			.andThen(persistence.getPastPapersById(pastPaperId)) // Get updated PastPaper entity.
			.map(mapper::mapEntityToDomain); // Map entity to domain.
	}

	/**
	 * Gets a past paper by its ID from the local database.
	 * @param pastPaperId ID of the past paper.
	 * @return The past paper with the specified ID, if any.
	 */
	public Single<PastPaper> getPastPaperById(long pastPaperId) {
		return persistence
			.getPastPapersById(pastPaperId).map(mapper::mapEntityToDomain);
	}

	/**
	 * Observes the past papers of a subject stored in the local database.
	 * @return Flowable containing the list of past papers stored for the subject.
	 */
	public Flowable<List<PastPaper>> observePastPapers(long subjectId) {
		return persistence
			.observePastPapersBySubject(subjectId).map(mapper::mapEntityListToDomainList);
	}

	public Completable removeAllCachedPastPapers() {
		return persistence.deleteAll();
	}

	/**
	 * Only the downloaded flag is cleared; the row stays and remains visible to observePastPapers.
	 */
	public Completable removeDownloadedPastPaper(long pastPaperId) {
		return persistence.updateStatus(pastPaperId, false);
	}
}
