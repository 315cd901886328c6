/*
 * Binds the main drawer layout to a MainViewModel through one LiveData, getProgress, and uses it
 * to switch between the drawer and a progress bar. setDrawerViewModel and changes to that LiveData
 * set dirty bits and request a rebind. executeBindings reads the current value, moves observation
 * to slot 0's current source and sets both views' visibility. The bottom navigation and the
 * drawer's rows are only located by id and never bound.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

/**
 * Dirty bits are 0x1 progress change, 0x2 model set and 0x4 invalidateAll. The 0x7 mask tested in
 * executeBindings covers all three.
 */
public class MainBindingImpl extends MainDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views mapped by id fill slots 3 to 9. Slots 0 to 2 are the tagged root, progress bar and
        // drawer layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigationContainer, 3);
        sViewsWithIds.put(R.id.navFragment, 4);
        sViewsWithIds.put(R.id.bottomNavigationView, 5);
        sViewsWithIds.put(R.id.navigationDrawer, 6);
        sViewsWithIds.put(R.id.join_the_edk_community_layout, 7);
        sViewsWithIds.put(R.id.contact_support_layout, 8);
        sViewsWithIds.put(R.id.invite_friends_layout, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the two tagged views and the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the progress LiveData in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.drawerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled, and any other id returns false. A value that is not a
        // MainViewModel fails at the cast.
        if (18 == variableId) {
            setDrawerViewModel((com.gartemex.app.presentation.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawerViewModel(@Nullable com.gartemex.app.presentation.main.MainViewModel DrawerViewModel) {
        // The model goes into mMainModel, the field executeBindings reads. Bit 0x2 makes the next
        // pass fetch the new model's progress.
        this.mMainModel = DrawerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsDrawerOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsDrawerOpen(androidx.lifecycle.LiveData<java.lang.Boolean> IsDrawerOpen, int fieldId) {
        // Only field id 0 records the change. Other ids return false without touching the flags.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartemex.app.presentation.main.MainViewModel drawerViewModel = mMainModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> drawerViewModelProgress = null;
        boolean drawerViewModelProgressGetValueFalseDrawerViewModelProgressGetValue = false;
        boolean drawerViewModelProgressJavaLangObjectNullGetValueDrawerViewModelProgressGetValue = false;
        java.lang.Boolean drawerViewModelProgressJavaLangObjectNullGetValue = null;
        boolean drawerViewModelProgressGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (drawerViewModel != null) {
                    // read drawerViewModel.progress
                    drawerViewModelProgress = drawerViewModel.getProgress();
                }
                // Slot 0 moves observation to the current progress LiveData, dropping any earlier
                // one.
                updateLiveDataRegistration(0, drawerViewModelProgress);

                if (drawerViewModelProgress != null) {
                    // read drawerViewModel.progress.getValue()
                    drawerViewModelProgressJavaLangObjectNullGetValue = drawerViewModelProgress.getValue();
                }
                // read safeUnbox(drawerViewModel.progress.getValue())
                drawerViewModelProgressJavaLangObjectNullGetValueDrawerViewModelProgressGetValue = safeUnbox(drawerViewModelProgressJavaLangObjectNullGetValue);

                // read !safeUnbox(drawerViewModel.progress.getValue())
                drawerViewModelProgressGetValueFalseDrawerViewModelProgressGetValue = !drawerViewModelProgressJavaLangObjectNullGetValueDrawerViewModelProgressGetValue;

                // read !safeUnbox(drawerViewModel.progress.getValue()) ? false : safeUnbox(drawerViewModel.progress.getValue())
                drawerViewModelProgressGetValue = (drawerViewModelProgressGetValueFalseDrawerViewModelProgressGetValue) ? false : drawerViewModelProgressJavaLangObjectNullGetValueDrawerViewModelProgressGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Exactly one of the two views is shown. Progress true hides drawerLayout and shows
            // progressBar. False, including a null model, shows drawerLayout and hides the bar.
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.drawerLayout, drawerViewModelProgressGetValueFalseDrawerViewModelProgressGetValue, false);
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.progressBar, drawerViewModelProgressGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
