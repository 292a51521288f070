package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler generates into every app with data binding
 * (DataBindingUtil instantiates it): the app module's mapper, whose collectDependencies brings in
 * the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pritelix.garrenia.DataBinderMapperImpl());
  }
}
