/*
 * Base fragment that anchors snackbar messages on its own root view and passes internet
 * reachability changes to subclasses while it is resumed. onViewCreated stores the view used as
 * the snackbar anchor, and each show and dismiss method hands the work to the SnackbarHost default
 * helpers with this fragment as the host. Each resume creates a new reachability subscription
 * observed on the UI thread, and onPause disposes of it again.
 */
package com.gartemex.app.shared.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;

import io.reactivex.rxkotlin.DisposableKt;
import common.rx.base.extensions.scheduling.ObserverHelper;

import com.gartemex.app.shared.contract.SnackbarHost;
import com.gartemex.app.network.FragmentConnectivityKt;

import io.reactivex.disposables.Disposable;

public abstract class BaseFragment<Binding extends ViewDataBinding, VM extends co.windly.limbo.mvvm.f.a>
        extends co.windly.limbo.mvvm.c.a<Binding, VM> implements SnackbarHost {

    /**
     * Null until onViewCreated runs, so getAnchorView returns null before the fragment's view
     * exists.
     */
    private View rootView;

    private Disposable subscription;

    @Override
    public View getAnchorView() {
        return rootView;
    }

    public void setRootView(View view) {
        rootView = view;
    }

    // Receives each internet reachability update while the fragment is resumed.
    public void onNetworkReachable(boolean internetReachable) {}

    @Override
    public void onPause() {
        super.onPause();
        // The check covers a pause that arrives before any resume, when no subscription has been
        // made yet.
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Disposable disposable = ObserverHelper.observeOnUi(
                FragmentConnectivityKt.observeInternetReachable(this)
        ).subscribe(this::onNetworkReachable);

        // The subscription is kept here for onPause and also added to the shared disposables, so
        // it ends on pause or when that container is cleared, whichever comes first.
        subscription = DisposableKt.addTo(disposable, getDisposables());
    }

    public int getLayoutId() {
        return SnackbarHost.SnackbarHostDefaults.getDuration(this);
    }

    public void showError(String message) {
        SnackbarHost.SnackbarHostDefaults.showText(this, message);
    }

    public void showErrorRes(@StringRes Integer messageRes) {
        // The resource message goes through the indefinite-duration helper, not the one that
        // showMessageRes uses.
        SnackbarHost.SnackbarHostDefaults.showIndefiniteSnackbarRes(this, messageRes);
    }

    public void showGenericError() {
        SnackbarHost.SnackbarHostDefaults.showErrorMessage(this);
    }

    public void dismissSnackbar() {
        SnackbarHost.SnackbarHostDefaults.dismissSnackbar(this);
    }

    @Override
    public void showMessage(CharSequence message) {
        SnackbarHost.SnackbarHostDefaults.showSnackbar(this, message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Messages are anchored on the fragment's own view, so they show while that view exists.
        setRootView(view);
    }

    @Override
    public void showMessageRes(@StringRes Integer messageRes) {
        SnackbarHost.SnackbarHostDefaults.showSnackbarRes(this, messageRes);
    }
}
