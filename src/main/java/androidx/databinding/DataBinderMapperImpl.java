package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates, as the data-binding compiler writes it per app: it
 * merges the app's own mapper, which maps every data-bound layout of the app to its binding and
 * names the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torneno.sales.DataBinderMapperImpl());
  }
}
