/*
 * Builds the network sign-up request body from the user's sign-up data plus the device os and
 * token identifier. Any null input, whether a whole argument or a single field, leaves the
 * matching body field at the body's own default.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.auth.SignUpData;
import com.gartemex.app.network.dto.auth.signup.SignUpRequestBody;

import java.util.ArrayList;
import java.util.List;

public class AuthMapperImpl implements AuthMapper {

    /**
     * Narrows each subject id with intValue() and keeps the original order. A null list gives a
     * new empty list rather than null, and a null element throws NullPointerException. Values
     * beyond int range keep only their low 32 bits, so 4294967297 becomes 1.
     */
    protected List<Integer> longListToIntegerList(List<Long> longs) {
        if (longs == null) {
            return new ArrayList<>();
        }

        List<Integer> list = new ArrayList<>(longs.size());
        for (Long aLong : longs) {
            list.add(aLong.intValue());
        }

        return list;
    }

    /**
     * Each field is copied only when non-null, so the body keeps its own default otherwise. The os
     * and tokenIdentifier arguments are applied even when data is null.
     */
    @Override
    public SignUpRequestBody mapDomainToDto(SignUpData data, String os, String tokenIdentifier) {
        SignUpRequestBody signUpRequestBody = new SignUpRequestBody();

        if (data != null) {
            if (data.getFirstName() != null) {
                signUpRequestBody.setFirstName(data.getFirstName());
            }
            if (data.getLastName() != null) {
                signUpRequestBody.setLastName(data.getLastName());
            }
            if (data.getPhoneNumber() != null) {
                signUpRequestBody.setPhoneNumber(data.getPhoneNumber());
            }
            if (data.getPassword() != null) {
                signUpRequestBody.setPassword(data.getPassword());
            }
            if (data.getEducationLevel() != null) {
                signUpRequestBody.setEducationLevel(data.getEducationLevel());
            }
            if (data.getExamTypeId() != null) {
                signUpRequestBody.setExamTypeId(data.getExamTypeId().intValue());
            }
            if (data.getOtpToken() != null) {
                signUpRequestBody.setOtpToken(data.getOtpToken());
            }
            if (data.getCountryCode() != null) {
                signUpRequestBody.setCountryCode(data.getCountryCode());
            }
            // The helper never returns null, so subjects is always set whenever data is present,
            // to an empty list when data has none.
            List<Integer> list = longListToIntegerList(data.getSubjects());
            if (list != null) {
                signUpRequestBody.setSubjects(list);
            }
        }
        if (os != null) {
            signUpRequestBody.setOs(os);
        }
        if (tokenIdentifier != null) {
            signUpRequestBody.setTokenIdentifier(tokenIdentifier);
        }

        return signUpRequestBody;
    }
}
