/*
 * Declares how sign-up data, with device os and token identifier, becomes the network request
 * body.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.auth.SignUpData;
import com.gartemex.app.network.dto.auth.signup.SignUpRequestBody;

public interface AuthMapper {

    SignUpRequestBody mapDomainToDto(SignUpData data, String os, String tokenIdentifier);

}
