/*
 * Converts subjects from the domain model and from the network DTO into database entities, and
 * from entities back into the domain model. Each list method walks its input in order and sends
 * every element through the matching single-object mapper. A null list gives a new empty
 * ArrayList, and a null element gives an empty target object rather than being dropped. The three
 * single-object mappers differ in which fields they check for null.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.network.dto.subjects.SubjectDto;
import com.gartemex.app.persistence.database.entity.subject.SubjectEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SubjectMapperImpl implements SubjectMapper {
    /**
     * Produces one SubjectEntity per domain Subject, in input order, with the result presized to
     * the input size.
     */
    @Override
    public List<SubjectEntity> mapDomainListToEntityList(List<? extends Subject> list) {
        if (list == null) {
            return new ArrayList();
        } else {
            List result = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Subject subject = (Subject)iterator.next();
                result.add(this.mapDomainToEntity(subject));
            }

            return result;
        }
    }

    /**
     * name and the three totals are copied only when non-null, so a null total leaves the entity's
     * initial value. id, examTypeId and explore are copied as they stand.
     */
    public SubjectEntity mapDomainToEntity(Subject subject) {
        SubjectEntity entity = new SubjectEntity();
        if (subject != null) {
            entity.setId(subject.getId());
            if (subject.getName() != null) {
                entity.setName(subject.getName());
            }

            entity.setExamTypeId(subject.getExamTypeId());
            if (subject.getTotalPastPapers() != null) {
                entity.setTotalPastPapers(subject.getTotalPastPapers());
            }

            if (subject.getTotalObjectives() != null) {
                entity.setTotalObjectives(subject.getTotalObjectives());
            }

            if (subject.getTotalTheory() != null) {
                entity.setTotalTheory(subject.getTotalTheory());
            }

            entity.setExplore(subject.getExplore());
        }

        return entity;
    }

    /**
     * Maps DTOs directly to entities, one per element. This class has no DTO-to-domain method.
     */
    @Override
    public List<SubjectEntity> mapDtoListToEntityList(List<? extends SubjectDto> list) {
        if (list == null) {
            return new ArrayList();
        } else {
            List result = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                SubjectDto dto = (SubjectDto)iterator.next();
                result.add(this.mapDtoToEntity(dto));
            }

            return result;
        }
    }

    /**
     * Only name is checked for null here. The three totals are passed through as they stand,
     * unlike in mapDomainToEntity, which skips null totals.
     */
    public SubjectEntity mapDtoToEntity(SubjectDto dto) {
        SubjectEntity entity = new SubjectEntity();
        if (dto != null) {
            entity.setId(dto.getId());
            if (dto.getName() != null) {
                entity.setName(dto.getName());
            }

            entity.setExamTypeId(dto.getExamTypeId());
            entity.setTotalPastPapers(dto.getTotalPastPapers());
            entity.setTotalObjectives(dto.getTotalObjectives());
            entity.setTotalTheory(dto.getTotalTheory());
            entity.setExplore(dto.getExplore());
        }

        return entity;
    }

    /**
     * Returns one Subject per entity, in input order, and null elements become empty Subject
     * objects.
     */
    @Override
    public List<Subject> mapEntityListToDomainList(List<? extends SubjectEntity> list) {
        if (list == null) {
            return new ArrayList();
        } else {
            List result = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                SubjectEntity entity = (SubjectEntity)iterator.next();
                result.add(this.mapEntityToDomain(entity));
            }

            return result;
        }
    }

    /**
     * id and name are copied only when non-null. examTypeId, explore and the three totals are
     * copied unconditionally, so whatever the entity holds for them reaches the Subject unchanged.
     */
    public Subject mapEntityToDomain(SubjectEntity entity) {
        Subject subject = new Subject();
        if (entity != null) {
            if (entity.getId() != null) {
                subject.setId(entity.getId());
            }

            if (entity.getName() != null) {
                subject.setName(entity.getName());
            }

            subject.setExamTypeId(entity.getExamTypeId());
            subject.setTotalPastPapers(entity.getTotalPastPapers());
            subject.setTotalObjectives(entity.getTotalObjectives());
            subject.setTotalTheory(entity.getTotalTheory());
            subject.setExplore(entity.getExplore());
        }

        return subject;
    }
}
