// Stand-in for the androidx.databinding.DataBinderMapperImpl that AGP's data-binding compiler generates per app
// (DataBindingUtil instantiates it): the app module's mapper, whose collectDependencies brings in the libraries' mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pritelix.garrenia.DataBinderMapperImpl());
  }
}
