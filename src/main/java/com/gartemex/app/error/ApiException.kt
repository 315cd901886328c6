/*
 * Error holding a numeric code and an error-type string, compared by value.
 */
package com.gartemex.app.error;

import core.common.base.data.error.BaseException

data class ApiException(var code: Int, var errorType: String) : BaseException()
