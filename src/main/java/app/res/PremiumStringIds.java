/*
 * Copies ten string resource ids from the app's generated R class into int constants grouped for
 * the premium screen; the private constructor keeps the class from being instantiated.
 */
package app.res;

import kg.stark.designertools.R;

/**
 * String resources of the premium screen.
 */
public final class PremiumStringIds {
    /**
     * Each value is the R.string id itself, not text; resolve it through a Context, for example
     * with getString, before display.
     */
    public static final int TITLE_FORMAT = R.string.premium_title_format;
    public static final int MONTHLY_TITLE = R.string.premium_monthly_title;
    public static final int MONTHLY_DESCRIPTION = R.string.premium_monthly_description;
    public static final int YEARLY_TITLE = R.string.premium_yearly_title;
    public static final int YEARLY_DESCRIPTION = R.string.premium_yearly_description;
    public static final int YEARLY_SAVINGS = R.string.premium_yearly_savings;
    public static final int UPGRADE_BUTTON = R.string.premium_upgrade_button;
    public static final int TRIAL_FORMAT = R.string.premium_trial_format;
    public static final int TRIAL_BUTTON = R.string.premium_trial_button;
    public static final int START_BUTTON = R.string.premium_start_button;

    private PremiumStringIds() {
    }
}
