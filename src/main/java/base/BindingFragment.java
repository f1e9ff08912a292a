package base;

import androidx.viewbinding.ViewBinding;

/**
 * The binding fragment under the name the mock-overlay screens use: the same as app.overlay2's.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends app.overlay2.BindingFragment<VB> {
}
