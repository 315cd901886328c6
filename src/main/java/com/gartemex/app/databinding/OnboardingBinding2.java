/*
 * Drives a layout's next button, skip text, container and root from an OnboardingViewModel and a
 * CompositeDisposable. Three LiveData values set the button's text and tint and the background of
 * container and rootLayout. Clicks on nextButton and skipText call nextPage and finishTutorial.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. LiveData slots 0 to 2, variable ids 18 and 2, click source ids 1 and 2 and the six flag
 * bits must agree across all these methods.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartemex.app.R;

public class OnboardingBinding2 extends OnboardingBinding implements com.gartemex.app.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The pager and the dots indicator have ids but no bound expressions, so mapBindings fills
        // slots 4 and 5 from these ids.
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.dotsIndicator, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;
    @Nullable
    private final android.view.View.OnClickListener skipClickListener;

    public OnboardingBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views at indexes 0 to 5: the root at 0, the bound views at 1 to
        // 3, and the id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnboardingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves LiveData slots 0 (buttonText), 1 (buttonColor) and 2 (screenColor),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Only the four bound views have their mapBindings tags reset. The pager and indicator
        // were found by id.
        this.container.setTag(null);
        this.nextButton.setTag(null);
        this.rootLayout.setTag(null);
        this.skipText.setTag(null);
        setRootTag(root);
        // listeners
        nextClickListener = new com.gartemex.app.generated.callback.ClickHandler(this, 2);
        // Source id 1 here and id 2 on nextClickListener select the branches in onClick, so the
        // ids must match those cases.
        skipClickListener = new com.gartemex.app.generated.callback.ClickHandler(this, 1);
        // Sets only bit 0x20, which every mask in executeBindings includes, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough, because 0x20 alone passes every check and any bit it
                // replaces would be recomputed anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 goes to the OnboardingViewModel and id 2 to the CompositeDisposable. An unknown id
        // returns false and changes nothing.
        if (18 == variableId) {
            setOnboardingViewModel((com.gartemex.app.presentation.onboarding.OnboardingViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingViewModel(@Nullable com.gartemex.app.presentation.onboarding.OnboardingViewModel OnboardingViewModel) {
        // Bit 0x8 feeds the three LiveData reads (masks 0x29, 0x2a, 0x2c). It does not reach the
        // click block, whose mask 0x30 omits it.
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces property 18, then schedules the rebind, which runs later rather than inside
        // this call.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel) {
        // Stores the CompositeDisposable in mViewModel. Its bit 0x10 is checked only by mask 0x30,
        // so a new value re-runs only the calls on nextButton and skipText.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateLiveDataRegistration: 0 buttonText, 1 buttonColor,
        // 2 screenColor. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOnboardingViewModelButtonTextJavaLangString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOnboardingViewModelButtonColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeOnboardingViewModelScreenColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelButtonTextJavaLangString(androidx.lifecycle.LiveData<java.lang.String> OnboardingViewModelButtonText, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets bit 0x1. Returning true lets the base
        // class request a rebind, while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelButtonColor(androidx.lifecycle.LiveData<java.lang.Integer> OnboardingViewModelButtonColor, int fieldId) {
        // Same rule for buttonColor, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelScreenColor(androidx.lifecycle.LiveData<java.lang.Integer> OnboardingViewModelScreenColor, int fieldId) {
        // Same rule for screenColor, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onboardingViewModelButtonTextJavaLangString = null;
        com.gartemex.app.presentation.onboarding.OnboardingViewModel onboardingViewModel = mOnboardingViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> onboardingViewModelButtonColor = null;
        io.reactivex.disposables.CompositeDisposable viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> onboardingViewModelButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> onboardingViewModelScreenColor = null;
        int onboardingViewModelButtonColorAndroidxLifecycleLiveDataGetValue = 0;
        int onboardingViewModelScreenColorAndroidxLifecycleLiveDataGetValue = 0;

        // 0x2f is every bit except 0x10. A change of the CompositeDisposable alone skips all
        // LiveData reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is buttonText 0x1, view model 0x8 or invalidateAll 0x20. Example: a buttonText
            // update sets 0x1, and 0x1 & 0x29 = 0x1, so only the text is reread, not the colors.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read onboardingViewModel.buttonText
                    onboardingViewModelButtonText = onboardingViewModel != null ? onboardingViewModel.getButtonText() : null;
                    // Slot 0 is pointed at the current LiveData, or released when there is none.
                    updateLiveDataRegistration(0, onboardingViewModelButtonText);


                    // Without a LiveData or value, the text stays null and setText receives null.
                    if (onboardingViewModelButtonText != null) {
                        // read onboardingViewModel.buttonText.getValue()
                        onboardingViewModelButtonTextJavaLangString = onboardingViewModelButtonText.getValue();
                    }
            }
            // 0x2a is buttonColor 0x2, view model 0x8 or invalidateAll 0x20.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (onboardingViewModel != null) {
                        // read onboardingViewModel.buttonColor
                        onboardingViewModelButtonColor = onboardingViewModel.getButtonColor();
                    }
                    // Registered even when null, so an earlier view model's buttonColor is no
                    // longer observed.
                    updateLiveDataRegistration(1, onboardingViewModelButtonColor);


                    if (onboardingViewModelButtonColor != null) {
                        // read onboardingViewModel.buttonColor.getValue()
                        java.lang.Integer buttonColorValue = onboardingViewModelButtonColor.getValue();
                        // A null Integer leaves the color at 0 instead of failing on unboxing. In
                        // ARGB, 0 is fully transparent.
                        if (buttonColorValue != null) {
                            onboardingViewModelButtonColorAndroidxLifecycleLiveDataGetValue = buttonColorValue;
                        }
                    }
            }
            // 0x2c is screenColor 0x4, view model 0x8 or invalidateAll 0x20.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (onboardingViewModel != null) {
                        // read onboardingViewModel.screenColor
                        onboardingViewModelScreenColor = onboardingViewModel.getScreenColor();
                    }
                    updateLiveDataRegistration(2, onboardingViewModelScreenColor);


                    if (onboardingViewModelScreenColor != null) {
                        // read onboardingViewModel.screenColor.getValue()
                        java.lang.Integer screenColorValue = onboardingViewModelScreenColor.getValue();
                        // As with buttonColor, a missing value keeps 0, so both backgrounds become
                        // transparent.
                        if (screenColorValue != null) {
                            onboardingViewModelScreenColorAndroidxLifecycleLiveDataGetValue = screenColorValue;
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            co.windly.limbo.mvvm.b.a.a(this.nextButton, viewModel, nextClickListener, null);
            // Called in the same block as the nextButton call, with skipText, the same
            // CompositeDisposable and the skip listener. The block runs under mask 0x30, the
            // CompositeDisposable bit 0x10 or invalidateAll 0x20.
            co.windly.limbo.mvvm.b.a.a(this.skipText, viewModel, skipClickListener, null);
        }
        // container and rootLayout get drawables built from the same screenColor value, so they
        // always change together.
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(onboardingViewModelScreenColorAndroidxLifecycleLiveDataGetValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(onboardingViewModelScreenColorAndroidxLifecycleLiveDataGetValue));
        }
        // Mask 0x29 matches the read block, so the text used here was refreshed in this pass.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, onboardingViewModelButtonTextJavaLangString);
        }
        // The tint is set only on API 21 and above. On older versions a buttonColor change leaves
        // the button as it was.
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.nextButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(onboardingViewModelButtonColorAndroidxLifecycleLiveDataGetValue));
            }
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Source 2 comes from nextClickListener and 1 from skipClickListener. Each branch reads
        // the view model at click time, so a click with none bound does nothing.
        switch(sourceId) {
            case 2: {
                // onboardingViewModel
                com.gartemex.app.presentation.onboarding.OnboardingViewModel onboardingViewModel = mOnboardingViewModel;
                // onboardingViewModel != null
                boolean onboardingViewModelJavaLangObjectNull = false;



                onboardingViewModelJavaLangObjectNull = (onboardingViewModel) != (null);
                if (onboardingViewModelJavaLangObjectNull) {


                    onboardingViewModel.nextPage();
                }
                break;
            }
            case 1: {
                // onboardingViewModel
                com.gartemex.app.presentation.onboarding.OnboardingViewModel onboardingViewModel = mOnboardingViewModel;
                // onboardingViewModel != null
                boolean onboardingViewModelJavaLangObjectNull = false;



                onboardingViewModelJavaLangObjectNull = (onboardingViewModel) != (null);
                if (onboardingViewModelJavaLangObjectNull) {


                    onboardingViewModel.finishTutorial();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onboardingViewModel.buttonText
        flag 1 (0x2L): onboardingViewModel.buttonColor
        flag 2 (0x4L): onboardingViewModel.screenColor
        flag 3 (0x8L): onboardingViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
