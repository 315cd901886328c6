/*
 * Layout resource ids that DataBinderMapperImpl uses as keys, both in layoutIdMap and in its
 * tag-to-id lookup.
 */
package com.gartemex.app.shared;

public final class LayoutIds {

  public static final int activityAuthLayout = 2131427356;

  public static final int activitySplashLayout = 2131427361;

  public static final int activityVersionLayout = 2131427363;

  public static final int fragmentLoginLayout = 2131427399;
}
