package androidx.databinding;

/** databinding-runtime's DataBindingUtil creates this class by name; it hands over to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.plugelite.DataBinderMapperImpl());
    }
}
