package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads. It hands on to the app's mapper, whose dependencies chain
 * data binding's adapters, the MVVM library's and the shared module's mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gartemex.app.DataBinderMapperImpl());
  }
}
