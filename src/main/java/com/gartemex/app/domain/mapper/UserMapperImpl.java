/*
 * Three one-way copies between the app's domain models and its network DTOs. The profile update
 * and the guardian go out as DTOs, and an exam type comes in from its DTO. Each method builds its
 * target before it looks at the source, then fills the target field by field through getters and
 * setters. The mapper keeps no fields, so one instance can serve every call.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.user.Guardian;
import com.gartemex.app.domain.model.user.UpdateUser;
import com.gartemex.app.network.dto.exam.ExamTypeDto;
import com.gartemex.app.network.dto.user.GuardianDto;
import com.gartemex.app.network.dto.user.UpdateUserRequestDto;

/**
 * Maps the user update, guardian and exam type objects. A null source gives a new target holding
 * only its defaults, never null, and a null field in the source keeps the target's own default.
 */
public class UserMapperImpl implements UserMapper {

    /**
     * Carries nine fields, each behind its own null check. For example, an UpdateUser holding only
     * a new email gives a request whose other eight fields keep the DTO's defaults.
     */
    @Override
    public UpdateUserRequestDto mapDomainToDto(UpdateUser arg) {
        UpdateUserRequestDto updateUserRequestDto = new UpdateUserRequestDto();

        if ( arg != null ) {
            if ( arg.getFirstName() != null ) {
                updateUserRequestDto.setFirstName( arg.getFirstName() );
            }
            if ( arg.getLastName() != null ) {
                updateUserRequestDto.setLastName( arg.getLastName() );
            }
            if ( arg.getPhoneNumber() != null ) {
                updateUserRequestDto.setPhoneNumber( arg.getPhoneNumber() );
            }
            if ( arg.getEmail() != null ) {
                updateUserRequestDto.setEmail( arg.getEmail() );
            }
            // The old and new passwords are checked separately, so either can be carried without
            // the other.
            if ( arg.getOldPassword() != null ) {
                updateUserRequestDto.setOldPassword( arg.getOldPassword() );
            }
            if ( arg.getPassword() != null ) {
                updateUserRequestDto.setPassword( arg.getPassword() );
            }
            if ( arg.getDateOfBirth() != null ) {
                updateUserRequestDto.setDateOfBirth( arg.getDateOfBirth() );
            }
            if ( arg.getGender() != null ) {
                updateUserRequestDto.setGender( arg.getGender() );
            }
            // A null country code leaves the request's own default of 0.
            if ( arg.getCountryCode() != null ) {
                updateUserRequestDto.setCountryCode( arg.getCountryCode() );
            }
        }

        return updateUserRequestDto;
    }

    /**
     * Brings an exam type in from the network. The id is copied as it comes, and the name only
     * when it is present.
     */
    @Override
    public ExamType mapDtoToDomain(ExamTypeDto arg) {
        ExamType examType = new ExamType();

        if ( arg != null ) {
            examType.setId( arg.getId() );
            if ( arg.getName() != null ) {
                examType.setName( arg.getName() );
            }
        }

        return examType;
    }

    @Override
    public GuardianDto mapDomainToDto(Guardian arg) {
        GuardianDto guardianDto = new GuardianDto();

        if ( arg != null ) {
            if ( arg.getFirstName() != null ) {
                guardianDto.setFirstName( arg.getFirstName() );
            }
            if ( arg.getLastName() != null ) {
                guardianDto.setLastName( arg.getLastName() );
            }
            if ( arg.getPhoneNumber() != null ) {
                guardianDto.setPhoneNumber( arg.getPhoneNumber() );
            }
            if ( arg.getEmail() != null ) {
                guardianDto.setEmail( arg.getEmail() );
            }
            // Unlike the update mapping, the country code has no null check here, so whatever the
            // guardian holds replaces the DTO's value.
            guardianDto.setCountryCode( arg.getCountryCode() );
        }

        return guardianDto;
    }
}
