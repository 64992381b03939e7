/*
 * Mapper that DataBindingUtil loads; its constructor registers the app's own mapper, so layout
 * lookups reach it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the data binding compiler generates it:
 * it hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.wellelin.databreachtracker.DataBinderMapperImpl());
    }
}
