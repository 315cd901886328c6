package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.QuizMapper;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.quiz.Quiz;
import com.gartemex.app.network.manager.QuizService;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Quizzes are keyed by subject for download checks and fetches, and by past paper for cache
 * lookups.
 */
public final class QuizRepository {

	private final QuizMapper mapper;
	private final QuizService network;
	private final com.gartemex.app.repository2.QuizRepository persistence;

	public QuizRepository(QuizMapper mapper, QuizService network, com.gartemex.app.repository2.QuizRepository persistence) {
		this.mapper = mapper;
		this.network = network;
		this.persistence = persistence;
	}


	/**
	 * @param subjectId ID of the subject's quiz.
	 * @return Single emitting true or false if the subject's quiz is downloaded or not, respectively.
	 */
	public Single<Boolean> isQuizDownloaded(long subjectId) {
		// Any lookup error is reported as false, so this Single never fails.
		return persistence.checkQuizDownloaded(subjectId)
			.onErrorResumeNext(it -> Single.just(false));
	}

	/**
	 * Downloads a subject's quiz.
	 * @param subjectId ID of the subject.
	 * @return A Completable indicating whether the operation was successful or not.
	 */

	public Completable downloadQuiz(long subjectId) {
		// Stores the quiz with downloaded set to true, whatever value was stored before.
		return network
			.getQuiz(subjectId)
			.flatMapCompletable(it ->
					// Insert entity.
					persistence.insert(mapper.mapDtoToEntity(it,true))
			);
	}

	/**
	 * Gets the full quiz information (questions, question options, etc) for the specified subject from the API.
	 * Stores the quiz in the local database and gets it from there, returning a Quiz domain object
	 * or an error if there's any problem.
	 * @param subjectId ID of the subject quiz to retrieve.
	 * @return A Single emitting the full updated quiz information or an error.
	 */
	public Single<Quiz> fetchQuiz(long subjectId) {
		// The previous downloaded flag is read with a blocking call before the row is replaced, so
		// fetching again keeps it. The final read runs only after the insert completes.
		return network
			.getQuiz(subjectId).flatMapCompletable(it -> {

				// Get previous downloaded status.
				Boolean downloaded = persistence
					.checkQuizDownloaded(subjectId)
					.onErrorReturnItem(false)
					.blockingGet();

				setQuizCached(isQuiz());
				// Insert preserving downloaded status if available.
				return persistence.insert(mapper.mapDtoToEntity(it, downloaded));

			})
			.andThen(persistence.getQuizBySubjectId(subjectId)) // Get updated Quiz entity.
			.map(mapper::mapEntityToDomain); // Map entity to domain.
	}

	/**
	 * Gets the full quiz information (questions, question options, etc) related to a subject.
	 * @param subjectId ID of the subject for which to retrieve the quiz.
	 * @return A Single emitting the quiz related to the subject or emitting an error if there is no quiz available.
	 */
	public Single<Quiz> getCachedQuizById(long subjectId) {
		return persistence
			.getQuizBySubjectId(subjectId).map(mapper::mapEntityToDomain);
	}

	/**
	 * Gets a quiz by its past paper id from the local database.
	 * @param pastPaperId ID of the past paper.
	 * @return A Single emitting the quiz of the past paper.
	 */
	public Single<Quiz> getCachedQuizByPastPaperId(long pastPaperId) {
		return persistence
			.getQuizByPastPaperId(pastPaperId).map(mapper::mapEntityToDomain);
	}

	/* Quiz caching */

	public boolean hasQuizCache() {
		// Synchronous call; it runs on the caller's thread.
		return persistence.isCached();
	}

	public boolean isQuiz() {
		return true;
	}

	/**
	 * Blocks the calling thread. An error from the lookup is rethrown by blockingGet rather than
	 * returned.
	 */
	public PastPaper mapQuizToPastPaper(long id) {
		Quiz quiz = getQuizFromCache(id);
		return mapper.mapQuizToPastPaper(quiz);
	}

	private Quiz getQuizFromCache(long id) {
		return persistence
			.getQuizByPastPaperId(id)
			.map(mapper::mapEntityToDomain)
			.blockingGet();
	}

	public Completable clearQuizzes() {
		return persistence.deleteAll();
	}

	public void setQuizCached(boolean cached) {
		persistence.getQuizCacheFlags(cached);
	}
}
