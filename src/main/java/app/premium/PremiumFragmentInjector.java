/*
 * Contract the fragment's component implements to inject a PremiumFragment.
 */
package app.premium;

import kg.stark.designertools.ui.premium.PremiumFragment;

public interface PremiumFragmentInjector {
    void inject(PremiumFragment premiumFragment);
}
