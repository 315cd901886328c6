package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads. It chains the app's mapper, whose dependencies chain the
 * shared module's and the MVVM library's. Until the app's mapper is in the build it is found by
 * name when a layout is looked up, and the shared module's mapper is chained directly.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.gartemex.app");
    addMapper(new com.gartemex.app.shared.DataBinderMapperImpl());
  }
}
