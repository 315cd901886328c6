/*
 * Maps a layout resource id and a root view to the matching binding object for the four layouts of
 * this module. getDataBinder first turns the layout id into a small local case number through
 * layoutIdMap. It then checks the root view's tag string against the tag expected for that layout
 * before it constructs the binding. getLayoutId works the other way, from a tag string to a layout
 * id, and convertBrIdToString turns a binding variable id into its name. collectDependencies
 * returns the mappers of two libraries so that their layouts and variables can also be resolved.
 */
package com.gartemex.app.shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.shared.databinding.ActivityAuthBinding;
import com.gartemex.app.shared.databinding.ActivitySplashBinding;
import com.gartemex.app.shared.databinding.ActivityVersionBinding;
import com.gartemex.app.shared.databinding.FragmentLoginBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYVERSION = 3;

  private static final int LAYOUT_FRAGMENTLOGIN = 4;

  /**
   * Keyed by layout resource id, with the LAYOUT_ constants as values. SparseIntArray.get returns
   * 0 for an absent key, and every constant is at least 1, so a lookup result of 0 marks a layout
   * that this mapper does not own.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(LayoutIds.activityAuthLayout, LAYOUT_ACTIVITYAUTH);
    layoutIdMap.put(LayoutIds.activitySplashLayout, LAYOUT_ACTIVITYSPLASH);
    layoutIdMap.put(LayoutIds.activityVersionLayout, LAYOUT_ACTIVITYVERSION);
    layoutIdMap.put(LayoutIds.fragmentLoginLayout, LAYOUT_FRAGMENTLOGIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.windly.limbo.mvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: fragmentLoginLayout maps to 4 and reaches the fragment_login case. An unknown id
    // maps to 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag is an error. An unmapped layout yields null instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // The tag must equal this exact string. Any other tag, such as one for a different
          // layout, falls through to the IllegalArgumentException below.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the result for a null or unknown tag, the same value getDataBinder treats as unmapped.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holding the map in a nested class means it is built only when getLayoutId first reads it, by
   * Java's lazy class initialization.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_auth_0", LayoutIds.activityAuthLayout);
      sKeys.put("layout/activity_splash_0", LayoutIds.activitySplashLayout);
      sKeys.put("layout/activity_version_0", LayoutIds.activityVersionLayout);
      sKeys.put("layout/fragment_login_0", LayoutIds.fragmentLoginLayout);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is the whole-object "_all" id. FragmentLoginBinding compares field ids against it
      // when a LiveData changes.
      sKeys.put(0, "_all");
      sKeys.put(1, "disposables");
      sKeys.put(2, "mobileNumber");
      sKeys.put(3, "password");
      sKeys.put(4, "viewModel");
    }
  }
}
