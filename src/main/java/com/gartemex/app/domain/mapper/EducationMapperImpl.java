/*
 * Converts education records between the domain Education model and EducationRequestDto in both
 * directions, one at a time or as lists. Each list method loops over its input and hands every
 * element to the matching single-item method. Both single-item methods copy the same three fields:
 * education level, exam type id and subjects.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.user.Education;
import com.gartemex.app.network.dto.user.EducationRequestDto;

import java.util.ArrayList;
import java.util.List;

public class EducationMapperImpl implements EducationMapper {

    @Override
    public List<EducationRequestDto> mapDomainListToDtoList(List<? extends Education> domainList) {
        // A null list gives a new empty list, never null.
        if (domainList == null) {
            return new ArrayList<>();
        }
        List<EducationRequestDto> list = new ArrayList<EducationRequestDto>(domainList.size());
        // Null elements are not skipped: the single-item method turns each one into a blank DTO,
        // so [a, null, b] maps to three entries.
        for (Education education : domainList) {
            list.add(mapDomainToDto(education));
        }

        return list;
    }

    @Override
    public EducationRequestDto mapDomainToDto(Education domain) {
        if (domain == null) {
            return new EducationRequestDto();
        }
        EducationRequestDto requestDto = new EducationRequestDto();
        if (domain.getEducationLevel() != null) {
            requestDto.setEducationLevel(domain.getEducationLevel());
        }
        requestDto.setExamTypeId(domain.getExamTypeId());
        // Subjects go into a new ArrayList, so later changes to the source list do not reach the
        // DTO, though the elements themselves are shared.
        if (domain.getSubjects() != null) {
            requestDto.setSubjects(new ArrayList<>(domain.getSubjects()));
        }

        return requestDto;
    }

    @Override
    public List<Education> mapDtoListToDomainList(List<? extends EducationRequestDto> requestDtoList) {
        if (requestDtoList == null) {
            return new ArrayList<>();
        }
        List<Education> list = new ArrayList<Education>(requestDtoList.size());
        for (EducationRequestDto educationRequestDto : requestDtoList) {
            list.add(mapDtoToDomain(educationRequestDto));
        }

        return list;
    }

    @Override
    public Education mapDtoToDomain(EducationRequestDto requestDto) {
        if (requestDto == null) {
            return new Education();
        }
        Education education = new Education();
        // Education level is set only when it is non-null; otherwise the new object keeps its own
        // default.
        if (requestDto.getEducationLevel() != null) {
            education.setEducationLevel(requestDto.getEducationLevel());
        }
        education.setExamTypeId(requestDto.getExamTypeId());
        if (requestDto.getSubjects() != null) {
            education.setSubjects(new ArrayList<>(requestDto.getSubjects()));
        }

        return education;
    }
}
