package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app's mapper, which adds those of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rennovel.lighting.DataBinderMapperImpl());
  }
}
