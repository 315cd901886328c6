/*
 * Error holding an id and a message that overrides the base one.
 */
package com.gartemex.app.error;

import core.common.base.data.error.BaseException

data class ResourceNotFoundException(val id: Int, override val message: String) : BaseException()
