/*
 * Error subtype with no fields of its own or message.
 */
package com.gartemex.app.error;

import core.common.base.data.error.BaseException

class GeneralException : BaseException()
