/*
 * Abstract class that adds no members beyond what its parent provides.
 */
package com.gartemex.app.shared.mvvm;

import co.windly.limbo.mvvm.f.a;

public abstract class BaseScreen extends a {
}
