/*
 * Shows the version layout, whose one wired control is a button that sends the user to the app's
 * store page. The click goes through openStore, then the VersionNavigation helper, then the
 * StoreNavigation helper. The view model is created lazily by ViewModelLazy in this activity's
 * ViewModelStore, using the factory from getViewModelFactory.
 */
package com.gartemex.app.shared.presentation.version;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.gartemex.app.shared.LayoutIds;
import com.gartemex.app.shared.databinding.ButtonBaseBinding;
import com.gartemex.app.shared.base.activity.BaseActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class VersionActivity
    extends BaseActivity<ButtonBaseBinding, VersionViewModel>
    implements VersionNavigation {

  private final Lazy viewModel = new ViewModelLazy<>(
      Reflection.getOrCreateKotlinClass(VersionViewModel.class),
      new VersionViewModelStoreProvider(this),
      new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
          return getViewModelFactory();
        }
      }
  );

  @Override
  public int getLayoutResourceId() {
    return LayoutIds.activityVersionLayout;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bindViews();
  }

  private void bindViews() {
    getBinding().button
        .setOnClickListener(view -> openStore());
  }

  /**
   * The empty override skips the default Back handling, so pressing Back does not finish this
   * screen.
   */
  @Override public void onBackPressed() {}

  /**
   * Passes this activity as the navigation, so StoreNavigation reads its package name and starts
   * the intent from it.
   */
  public void openStore() {
    VersionNavigation.DefaultImpls.openStore(this);
  }
}
