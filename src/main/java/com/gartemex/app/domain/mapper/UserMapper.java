/*
 * Declares three user-related conversions: an update-user domain object to its request DTO, an
 * exam type DTO to its domain form, and a guardian to its DTO.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.user.Guardian;
import com.gartemex.app.domain.model.user.UpdateUser;
import com.gartemex.app.network.dto.exam.ExamTypeDto;
import com.gartemex.app.network.dto.user.GuardianDto;
import com.gartemex.app.network.dto.user.UpdateUserRequestDto;

public interface UserMapper {

    UpdateUserRequestDto mapDomainToDto(UpdateUser arg);

    ExamType mapDtoToDomain(ExamTypeDto arg);

    GuardianDto mapDomainToDto(Guardian arg);

}
