package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanrivel.chatinput.DataBinderMapperImpl());
    }
}
