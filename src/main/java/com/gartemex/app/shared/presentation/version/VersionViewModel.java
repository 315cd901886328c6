/*
 * View model for the version screen; it adds no state or behavior.
 */
package com.gartemex.app.shared.presentation.version;

import co.windly.limbo.mvvm.f.a;

public final class VersionViewModel extends a  {

}
