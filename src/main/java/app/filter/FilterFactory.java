package app.filter;

import app.imaging.DataSource;

public interface FilterFactory {
    /**
     * Implementations may ignore both arguments and return a shared filter.
     */
    Filter create(DataSource dataSource, boolean lowDetail);
}
