/*
 * Gives fragments the application's generated component and a few small context helpers.
 */
package managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.internal.ComponentManagerOwner;

public class FragmentComponentManager {
    private final Fragment fragment;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object getComponent() {
        // Goes through the fragment's activity, so it throws IllegalStateException when the
        // fragment is detached. The application must implement ComponentManagerOwner.
        return ((ComponentManagerOwner) fragment.requireActivity().getApplication()).generatedComponent();
    }

    public static ContextWrapper wrapContext(Context base, Fragment fragment) {
        return new ContextWrapper(base);
    }

    public static Context wrapInflaterContext(LayoutInflater inflater, Fragment fragment) {
        return wrapContext(inflater.getContext(), fragment);
    }

    public static Context findActivity(Context context) {
        // Unwraps base contexts until it reaches an Activity or a context that is not a wrapper.
        // The result is not an Activity when the chain holds none.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
