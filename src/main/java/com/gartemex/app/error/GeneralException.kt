package com.gartemex.app.error;

import c.a.b.b.b.a

/**
 * Carries no fields and passes no message to the base.
 */
class GeneralException : a()
