/*
 * Registers the generated mapper of each feature module with MergedDataBinderMapper. A lookup by
 * layout or binding id is then answered by whichever module owns that layout.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil looks up: it merges every module's mapper, so a
 * layout of any module inflates into that module's own binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * A module left out of this list would have its layouts go unfound through this mapper, so
     * DataBindingUtil would give them no binding.
     */
    DataBinderMapperImpl() {
        addMapper(new org.pelnovia.ft_main.DataBinderMapperImpl());
        addMapper(new org.pelnovia.ft_home.DataBinderMapperImpl());
        addMapper(new org.pelnovia.ft_classify.DataBinderMapperImpl());
        addMapper(new org.pelnovia.ft_login.DataBinderMapperImpl());
        addMapper(new org.pelnovia.ft_commodity.DataBinderMapperImpl());
        addMapper(new org.pelnovia.ft_mine.DataBinderMapperImpl());
        addMapper(new org.pelnovia.ft_order.DataBinderMapperImpl());
        addMapper(new org.pelnovia.ft_pay.DataBinderMapperImpl());
    }
}
