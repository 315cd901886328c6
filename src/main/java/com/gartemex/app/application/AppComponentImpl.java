package com.gartemex.app.application;

import androidx.lifecycle.ViewModel;

import com.gartemex.app.di.AppComponent;
import com.gartemex.app.shared.application.ActivityInjectorBinder;
import com.gartemex.app.work2.ExamWorkerFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.viewmodel.ViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * GartemexStudentComponent in Dagger's generated form. It depends on AppComponent for the
 * repositories, gives GartemexStudent its worker factory and its injector, and holds the
 * activities' and fragments' injector factories and the view models behind ViewModelFactory,
 * each keyed by class.
 */
public final class AppComponentImpl implements GartemexStudentComponent {
  private final AppComponent applicationModule;

  private AppComponentImpl(AppComponent applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
  }

  public static GartemexStudentComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(0).build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(0).build();
  }

  ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private ExamWorkerFactory examWorkerFactory() {
    return new ExamWorkerFactory(Preconditions.checkNotNullFromComponent(applicationModule.examRepository()));
  }

  @Override
  public void inject(GartemexStudent arg0) {
    injectGartemexStudent(arg0);
  }

  private GartemexStudent injectGartemexStudent(GartemexStudent instance) {
    ActivityInjectorBinder.setActivityInjector(instance, dispatchingAndroidInjectorOfObject());
    GartemexStudentInjector.injectWorkerFactory(instance, examWorkerFactory());
    return instance;
  }

  private static final class Builder implements GartemexStudentComponent.Builder {
    private GartemexStudent application;

    private AppComponent applicationModule;

    @Override
    public Builder application(GartemexStudent application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder applicationModule(AppComponent appComponent) {
      this.applicationModule = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GartemexStudentComponent build() {
      Preconditions.checkBuilderRequirement(application, GartemexStudent.class);
      Preconditions.checkBuilderRequirement(applicationModule, AppComponent.class);
      return new AppComponentImpl(applicationModule);
    }
  }
}
