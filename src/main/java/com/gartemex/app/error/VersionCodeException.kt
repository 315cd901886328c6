/*
 * Error holding a code and a mutable message overriding the base one.
 */
package com.gartemex.app.error;

import core.common.base.data.error.BaseException

data class VersionCodeException(var code: Int, override var message: String) : BaseException()
