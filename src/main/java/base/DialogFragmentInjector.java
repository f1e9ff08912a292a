/*
 * Single injection method; AppComponentImpl fills only LocaleDialog's field through it.
 */
package base;

/**
 * Fills the injected fields of a BaseBindingDialogFragment; the application's component implements it.
 */
public interface DialogFragmentInjector {
    void inject(BaseBindingDialogFragment<?> dialogFragment);
}
