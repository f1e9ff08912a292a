/*
 * BindingFragment.onAttach casts the application's component to this interface.
 */
package overlay;

/**
 * Implemented by the application's component: fills a binding fragment's fields.
 */
public interface BindingFragmentInjector {
    void injectBindingFragment(BindingFragment<?> fragment);
}
