/*
 * Adds a single onSubmit callback to the MvvmView contract it extends.
 */
package com.gartemex.app.shared.mvvm.fragment;

import co.windly.limbo.mvvm.trait.MvvmView;

public interface SubmitActions extends MvvmView {
    void onSubmit();
}
