/*
 * Receives the MainActivity to initialize; InjectableActivity.inject calls it once.
 */
package app.ui;

import kg.stark.designertools.ui.main.MainActivity;

public interface ActivityInitializer {

    void initialize(MainActivity mainActivity);
}
