package androidx.databinding;

import android.view.View;

import com.gartemex.app.R;
import com.gartemex.app.databinding.OnboardingBinding2;
import com.gartemex.app.databinding.OnboardingPageBindingImpl;

/**
 * The mapper that DataBindingUtil loads. It chains the app's mapper, whose dependencies chain the
 * shared module's and the MVVM library's. Until the app's mapper is in the build it is found by
 * name when a layout is looked up, the shared module's mapper is chained directly, and the layouts
 * of the app's screens that are already in the build are mapped here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.gartemex.app");
    addMapper(new com.gartemex.app.shared.DataBinderMapperImpl());
    addMapper(new ScreensInBuild());
  }

  /** The app mapper's entries for the screens in the build, while the app's mapper waits. */
  private static final class ScreensInBuild extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      if (layoutId == R.layout.activity_onboarding) {
        return new OnboardingBinding2(bindingComponent, view);
      }
      if (layoutId == R.layout.fragment_tutorial) {
        return new OnboardingPageBindingImpl(bindingComponent, view);
      }
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      if ("layout/activity_onboarding_0".equals(tag)) {
        return R.layout.activity_onboarding;
      }
      return "layout/fragment_tutorial_0".equals(tag) ? R.layout.fragment_tutorial : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
      return null;
    }
  }
}
