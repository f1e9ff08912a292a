package app.filter;

import app.imaging.DataSource;

/**
 * Filter that matches nothing. One shared instance serves every caller.
 */
public class NullFilter implements Filter {
    public static final NullFilter INSTANCE = new NullFilter();
    
    public static final FilterFactory FACTORY = new Factory();
    
    public static FilterFactory factory() {
        return FACTORY;
    }

    @Override
    public boolean matches(Object item, Filter.FilterRequest filterRequest) {
        return false;
    }

    public static class Factory implements FilterFactory {
        @Override
        public Filter create(DataSource dataSource, boolean lowDetail) {
            return INSTANCE;
        }
    }
}
