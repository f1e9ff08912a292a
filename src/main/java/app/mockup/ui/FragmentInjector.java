/*
 * Declares one callback that receives a MockTuneFragment and supplies its dependencies.
 */
package app.mockup.ui;

import kg.stark.designertools.ui.mockoverlay.tune.MockTuneFragment;

public interface FragmentInjector {
    void inject(MockTuneFragment fragment);
}
