package app.filter;

import app.imaging.DataSource;

import com.bumptech.glide.request.transition.Transition;

public interface FilterFactory {
    /**
     * Implementations may ignore both arguments and return a shared filter.
     */
    Transition create(DataSource dataSource, boolean lowDetail);
}
