package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates on first use; it merges the app's own mapper, which in
 * turn brings in the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new hussein.apps.talabaty.DataBinderMapperImpl());
  }
}
