/*
 * Adds a single no-argument proceed call to its parent interface.
 */
package com.gartemex.app.shared.mvvm;

import co.windly.limbo.mvvm.e.a;

public interface Navigator extends a {
    void proceed();
}
