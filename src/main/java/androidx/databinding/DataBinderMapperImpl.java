/*
 * Registers the com.elnodor.screen mapper, which the merged mapper then consults for layouts.
 */
package androidx.databinding;

/** The app's merged mapper, as an app build generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elnodor.screen.DataBinderMapperImpl());
    }
}
