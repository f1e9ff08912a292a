package resources;

import app.R;

/** View ids under the names the bindings use. */
public final class ViewIds {
    public static final int bottomNavigationView = R.id.bottomNavigationView;
    public static final int fragmentContainer = R.id.navHostFragment;
    public static final int toolbar = R.id.toolbar;
    public static final int adBadgeView = R.id.adBadgeView;
    public static final int advertiserView = R.id.advertiserView;
    public static final int bodyView = R.id.bodyView;
    public static final int callToActionButton = R.id.callToActionButton;
    public static final int priceBarrier = R.id.priceBarrier;
    public static final int priceView = R.id.priceView;
    public static final int iconView = R.id.iconView;
    public static final int mediaView = R.id.mediaView;
    public static final int storeView = R.id.storeView;
    public static final int starRatingBar = R.id.starRatingBar;
    public static final int headlineView = R.id.headlineView;

    private ViewIds() {
    }
}
