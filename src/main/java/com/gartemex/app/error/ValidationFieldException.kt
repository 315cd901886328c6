/*
 * Error holding a code and a list of per-field validation errors.
 */
package com.gartemex.app.error;

import core.common.base.data.error.BaseException

data class ValidationFieldException(var code: Int, var fieldErrors: List<ValidationFieldError>) : BaseException()
