/*
 * Keeps one mutable Education and looks up the exam type its id refers to, either mapped to the
 * domain model or as just the stored name.
 */
package com.gartemex.app.repository;

import androidx.annotation.NonNull;

import com.gartemex.app.domain.mapper.ExamMapper;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.user.Education;
import com.gartemex.app.persistence.database.entity.exam.ExamTypeEntity;
import com.gartemex.app.repository2.ExamTypeRepository;

import io.reactivex.Single;

public final class EducationExamTypeHolder {

    private final ExamTypeRepository examPersistence;

    private final ExamMapper mapper;

    /**
     * Starts null, so setEducation must run before either lookup method, or reading the exam type
     * id throws at call time; hasEducation lets callers check first.
     */
    private Education education;

    public EducationExamTypeHolder(@NonNull ExamTypeRepository examPersistenceManager, @NonNull ExamMapper mapper) {
        this.examPersistence = examPersistenceManager;
        this.mapper = mapper;
    }

    public Education getEducation() {
        return education;
    }

    public Single<ExamType> getExamTypeForEducation() {
        return examPersistence
                .getExamTypeById(education.getExamTypeId())
                .map(mapper::mapEntityToDomain);
    }

    /**
     * Skips the mapper and reads the name straight from the stored entity.
     */
    public Single<String> getExamTypeName() {
        return examPersistence
                .getExamTypeById(education.getExamTypeId())
                .map(ExamTypeEntity::getName);
    }

    public boolean hasEducation() {
        return education != null;
    }

    public void setEducation(Education education) {
        this.education = education;
    }

}
