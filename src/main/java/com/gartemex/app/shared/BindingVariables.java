package com.gartemex.app.shared;

/**
 * Ids of the shared module's binding variables, as its DataBinderMapperImpl lists them. all is 0,
 * the id that LiveData changes report.
 */
public final class BindingVariables {

  public static final int all = 0;

  public static final int disposables = 1;

  public static final int mobileNumber = 2;

  public static final int password = 3;

  public static final int viewModel = 4;
}
