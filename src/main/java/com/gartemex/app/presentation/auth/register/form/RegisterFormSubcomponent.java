/*
 * Dagger subcomponent that dagger.android uses to inject RegisterFormFragment. Its nested Factory
 * is how the subcomponent gets created.
 */
package com.gartemex.app.presentation.auth.register.form;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RegisterFormSubcomponent extends AndroidInjector<RegisterFormFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterFormFragment> {
    }
}
