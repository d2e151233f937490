/*
 * Gathers the binding mappers that data binding consults: the constructor registers the app's
 * generated mapper and then the base adapters library's mapper with the merged mapper.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: the app's mapper and, through its
 * collectDependencies, the mappers of the libraries it uses. The data binding compiler generates
 * this class for each app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorrovex.hzn.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
