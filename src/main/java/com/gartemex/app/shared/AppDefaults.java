package com.gartemex.app.shared;

import com.gartemex.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * The shared module's fixed values: the ids of the views that its bindings and screens look up,
 * and its request code and message duration.
 */
public final class AppDefaults {

  public static final int toolbar = R.id.toolbar;

  public static final int fragmentContainer = R.id.fragmentContainer;

  /** The auth screen's nav host is its fragment container. */
  public static final int navHostFragmentId = R.id.fragmentContainer;

  public static final int imageView = R.id.imageView;

  public static final int button = R.id.button;

  public static final int titleText = R.id.titleText;

  public static final int formContainer = R.id.formContainer;

  public static final int countryCodeLayout = R.id.countryCodeLayout;

  public static final int countryCodePicker = R.id.countryCodePicker;

  public static final int progressOverlay = R.id.progressOverlay;

  public static final int messageText = R.id.messageText;

  public static final int UPDATE_REQUEST_CODE = 1001;

  public static final int snackbarDuration = Snackbar.LENGTH_LONG;
}
