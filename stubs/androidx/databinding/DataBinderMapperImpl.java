// Stands for the root mapper the data-binding compiler generates: it collects the app's mapper,
// which names the mappers of the modules it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new free.game.paint.life.relax.by.number.DataBinderMapperImpl());
    }
}
