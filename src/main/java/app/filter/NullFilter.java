package app.filter;

import app.imaging.DataSource;

import com.bumptech.glide.request.transition.Transition;

/**
 * Filter that matches nothing. One shared instance serves every caller.
 */
public class NullFilter implements Transition {
    public static final NullFilter INSTANCE = new NullFilter();
    
    public static final FilterFactory FACTORY = new Factory();
    
    public static FilterFactory factory() {
        return FACTORY;
    }

    @Override
    public boolean transition(Object item, Transition.ViewAdapter filterRequest) {
        return false;
    }

    public static class Factory implements FilterFactory {
        @Override
        public Transition create(DataSource dataSource, boolean lowDetail) {
            return INSTANCE;
        }
    }
}
