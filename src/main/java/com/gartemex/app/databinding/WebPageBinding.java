/*
 * Exposes the web screen's views: a WebView, a FrameLayout container, a progress bar, a content
 * layout and an included text toolbar binding. It also declares setters for the
 * CompositeDisposable state and the WebViewModel, which concrete subclasses implement.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.main.web.WebViewModel;
import io.reactivex.disposables.CompositeDisposable;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * toolbarInclude is a nested binding, so the included layout's views and variables are reached
   * through it.
   */
  @NonNull
  public final ToolbarTextBinding toolbarInclude;

  @NonNull
  public final WebView webView;

  /**
   * Both variables can be cleared by passing null to their setters.
   */
  @Bindable
  protected CompositeDisposable state;

  @Bindable
  protected WebViewModel viewModel;

  protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout webContainer, ProgressBar progressBar, LinearLayout contentLayout,
      ToolbarTextBinding toolbarInclude, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.toolbarInclude = toolbarInclude;
    this.webView = webView;
  }

  public abstract void setState(@Nullable CompositeDisposable state);

  public abstract void setViewModel(@Nullable WebViewModel viewModel);
}
