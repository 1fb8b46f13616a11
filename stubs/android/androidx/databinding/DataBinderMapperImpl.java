// Stand-in for the data-binding glue the Android Gradle Plugin would generate (no AGP here): DataBindingUtil does `new DataBinderMapperImpl()` and reaches the app's mapper through it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyrovo.xingyungou.mall.DataBinderMapperImpl());
    }
}
