package app.solrevel;

import kg.stark.designertools.ui.mockoverlay.apps.SolreVelFragment;

public interface FragmentInjector
{
  void inject(SolreVelFragment solreVelFragment);
}
