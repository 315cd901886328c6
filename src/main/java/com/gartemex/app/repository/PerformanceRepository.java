package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.PerformanceMapper;
import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.performance.PerformanceResult;
import com.gartemex.app.domain.model.performance.PerformanceSubject;
import com.gartemex.app.network.manager.PerformanceService;
import com.gartemex.app.persistence.database.performance.PerformanceResult2;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Network results are written locally first; domain objects are then read back from the local
 * store.
 */
public final class PerformanceRepository {

	private final PerformanceMapper mapper;
	private final PerformanceService network;
	private final com.gartemex.app.repository2.PerformanceRepository persistence;

	public PerformanceRepository(PerformanceMapper mapper, PerformanceService network, com.gartemex.app.repository2.PerformanceRepository persistence) {
		this.mapper = mapper;
		this.network = network;
		this.persistence = persistence;
	}

	/**
	 * Gets the performance results related to a subject.
	 * @param subjectID The subjects ID.
	 * @param page The page of results.
	 * @return A Single emitting the page metadata when the insertion is successful
	 * or emitting an error if it's not.
	 */
	public Single<Meta> getResultHistoryBySubject(long subjectID, long page) {
		// Each item must carry a past paper with a subject and an exam type; a null anywhere in
		// that chain throws inside flatMap and fails the Single. The subjectID argument, not one
		// from the DTO, is stored on every entity.
		return network
			.getExamHistory(subjectID, page)
			.flatMap(it -> {

				// map Entities
				List<PerformanceResult2> entities = it
					.getItems()
					.stream()
					.map(result ->
							mapper.mapDtoToEntity(
								result,
								subjectID,
								result.getPastPaper().getYear(),
								result.getPastPaper().getSubject().getName(),
								result.getPastPaper().getSubject().getExamType().getName()))
							.collect(Collectors.toList());
				// Map
				Meta meta = mapper.mapDtoToDomain(it.getMeta());

				// Save Entities and return Page Meta
				return persistence.insertPerformanceResults(entities).toSingleDefault(meta);
			});
	}


	/**
	 * Gets the subject performance from the network.
	 * @param subjectID ID of the subject.
	 * @return A Single emitting the subject performance if available
	 * or emitting an error if it's not.
	 */
	public Single<PerformanceSubject> getSubjectPerformance(long subjectID) {
		// mergeArrayDelayError runs both inserts and reports any error only after both have
		// finished. The cache is read only if both succeed, so the result reflects the freshly
		// written subject and topics.
		return network
			.getSubjectPerformance(subjectID)
			.flatMapCompletable(subjectDto ->
					Completable.mergeArrayDelayError(
							// Insert Performance Subject
							persistence.insertPerformanceSubject(mapper.mapDtoToEntity(subjectDto, subjectID)).ignoreElement(),
							// Insert Performance Topics
							persistence.insertPerformanceTopics(subjectDto.getTopics()
									.stream()
									.map(topicDto -> mapper.mapDtoToEntity(topicDto, subjectID))
									.collect(Collectors.toList()))))
			.andThen(getSubjectPerformanceFromCache(subjectID));
	}

	/**
	 * Gets the subject performance from persistence.
	 * @param subjectID ID of the subject.
	 * @return A Single emitting the subject performance if available
	 * or emitting an error if it's not.
	 */
	public Single<PerformanceSubject> getSubjectPerformanceFromCache(long subjectID) {
		// Topics are loaded with a blocking call inside map, on the thread that emits the subject.
		// An empty topic list still yields a subject.
		return persistence
			.getPerformanceSubjectById(subjectID)
			.map(it -> {
				List topics = mapper.mapEntityListToDomainList(
					persistence
						.getPerformanceTopicsBySubjectID(subjectID)
						.blockingGet());

				return mapper.mapEntityToDomain(it, topics);
			});
	}

	/**
	 * Gets Flowable that emits PerformanceResult when the data is ready.
	 * @param subjectID The subjects ID.
	 * @return Flowable emitting PerformanceResult when the data is ready.
	 */
	public Flowable<List<PerformanceResult>> observeResultHistoryBySubject(long subjectID) {
		// Every emission maps the whole list again; an empty list maps to an empty list.
		return persistence
			.observePerformanceResultBySubject(subjectID).map(results ->
					results.stream()
						.map(mapper::mapEntityToDomain).collect(Collectors.toList()));
	}
}
