/*
 * Maps binding-facing names to view ids taken from app.R, not from kg.stark.designertools.R as in
 * the res holders. Every constant carries the same name as its R id except one, so lookups here
 * match the layouts' own ids.
 */
package resources;

import app.R;

/** View ids under the names the bindings use. */
public final class ViewIds {
    public static final int bottomNavigationView = R.id.bottomNavigationView;
    /**
     * The one renamed entry: fragmentContainer holds the navHostFragment id, so code asking for
     * the fragment container gets the nav host.
     */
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
    public static final int headerCard = R.id.headerCard;
    public static final int frameContainer = R.id.frameContainer;
    public static final int progressBar = R.id.progressBar;
    public static final int textInput = R.id.textInput;
    public static final int textInputLayout = R.id.textInputLayout;
    public static final int colorSeekBar = R.id.colorSeekBar;
    public static final int titleView = R.id.titleView;
    public static final int cardView = R.id.cardView;
    public static final int enableSwitch = R.id.enableSwitch;
    public static final int settingsDividerView = R.id.settingsDividerView;
    public static final int previewCard = R.id.previewCard;
    public static final int subtitleView = R.id.subtitleView;
    public static final int barrier = R.id.barrier;
    public static final int imageView = R.id.imageView;
    public static final int labelView = R.id.labelView;
    public static final int secondaryTextInput = R.id.secondaryTextInput;
    public static final int secondaryTextInputLayout = R.id.secondaryTextInputLayout;
    public static final int footerView = R.id.footerView;
    public static final int footerBarrier = R.id.footerBarrier;
    public static final int footerImage = R.id.footerImage;
    public static final int secondarySeekBar = R.id.secondarySeekBar;

    /**
     * The private constructor keeps this a holder of constants that is never instantiated.
     */
    private ViewIds() {
    }
}
