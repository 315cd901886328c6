/*
 * Delegates the subject list for one exam type to SubjectApi and returns the Retrofit Single as
 * is, with no filtering or caching in between.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.subjects.SubjectDto;
import com.gartemex.app.network.service.SubjectApi;

import io.reactivex.Single;

import java.util.List;

public final class SubjectNetworkManager {
    private final SubjectApi api;

    public SubjectNetworkManager(SubjectApi api) {
        this.api = api;
    }


    public final Single<List<SubjectDto>> getSubjects(long examTypeId) {
        return api.listSubjects(examTypeId);
    }
}
