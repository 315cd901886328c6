/*
 * Downloads an exam type's subjects into the local store and reads them back as domain Subjects. A
 * download replaces the whole cached set: all rows are removed, then the new list is inserted. The
 * combined download methods run the download first and read from the cache only after it
 * completes, so callers see the refreshed data.
 */
package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.SubjectMapper;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.network.manager.SubjectNetworkManager;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SubjectRepository {
    private final SubjectMapper subjectMapper;
    private final SubjectNetworkManager subjectNetwork;
    private final com.gartemex.app.repository2.SubjectRepository subjectPersistence;

    public SubjectRepository(
        SubjectMapper subjectMapper,
        SubjectNetworkManager subjectNetwork,
        com.gartemex.app.repository2.SubjectRepository subjectPersistence
    ) {
        this.subjectMapper = subjectMapper;
        this.subjectNetwork = subjectNetwork;
        this.subjectPersistence = subjectPersistence;
    }

    /**
     * An empty id list means all cached subjects; a non-empty list returns only those ids.
     */
    public final Single<List<Subject>> getSubjectsFromCache(List<Long> ids) {
        if (ids.isEmpty()) {
            return getAllSubjectsFromCache();
        } else {
            return getSubjectsByIds(ids);
        }
    }

    public final Single<List<Subject>> downloadAllSubjects(
        long examTypeId
    ) {
        // If the download fails, the cache read is never subscribed and the error reaches the
        // caller.
        return downloadSubjects(examTypeId)
            .andThen(getAllSubjectsFromCache());
    }

    public final Single<List<Subject>> downloadSelectedSubjects(
        long examTypeId,
        List<Long> ids
    ) {
        // Downloads every subject of the exam type but returns only the requested ids from the
        // refreshed cache.
        return downloadSubjects(examTypeId)
            .andThen(getSubjectsByIds(ids));
    }

    // Default-argument bridge: bit 0 of mask replaces ids with an empty list.
    public static Single<List<Subject>> getSubjectsByIds$default(SubjectRepository repository, List<Long> ids, int mask, Object marker) {
        // With mask 1, ids are ignored and an empty list is queried; with mask 0, the given ids
        // are used.
        return repository.getSubjectsByIds(
            (mask & 1) != 0 ? CollectionsKt.<Long>emptyList() : ids
        );
    }

    public final Single<Subject> getCachedSubjectById(long id) {
        return subjectPersistence.getSubjectById(id)
            .map(
                it -> subjectMapper.mapEntityToDomain(it)
            );
    }

    public final Single<List<Subject>> getSubjectsByIds(List<Long> ids) {
        return subjectPersistence.getSubjectsByIds(ids)
            .map(
                it -> subjectMapper.mapEntityListToDomainList(it)
            );
    }

    public final Completable downloadSubjects(
        long examTypeId
    ) {
        // Cached rows are cleared only after the network list arrives, so a failed request leaves
        // the cache untouched.
        return subjectNetwork
            .getSubjects(examTypeId).flatMapCompletable(
                it -> subjectPersistence.removeAllSubjects()
                    .andThen(
                        subjectPersistence.insertSubjects(subjectMapper.mapDtoListToEntityList(it))
                    )
            );
    }

    /**
     * Reached from the public methods when every subject is wanted.
     */
    private Single<List<Subject>> getAllSubjectsFromCache() {
        return subjectPersistence.getAllSubjects()
            .map(it -> subjectMapper.mapEntityListToDomainList(it));
    }
}
