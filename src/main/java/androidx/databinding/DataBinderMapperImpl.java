/*
 * Adds the io.jalvolia.core module's mapper to the merged data-binding lookup when the merged
 * mapper is constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new io.jalvolia.core.DataBinderMapperImpl());
  }
}
