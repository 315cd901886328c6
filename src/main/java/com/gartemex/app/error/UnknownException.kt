/*
 * Error subtype whose only content is the message given to the base.
 */
package com.gartemex.app.error;

import core.common.base.data.error.BaseException

class UnknownException(message: String) : BaseException(message)
