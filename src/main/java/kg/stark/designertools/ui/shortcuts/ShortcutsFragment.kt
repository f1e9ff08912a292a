/*
 * Wires three shortcut views to the main activity's launcher. Each click flips one overlay: a
 * shown overlay is hidden and a hidden one is shown.
 */
package kg.stark.designertools.ui.shortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.R
import kg.stark.designertools.ui.main.MainActivity

/** The shortcuts screen: each of the three overlays toggles from here. */
class ShortcutsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_shortcuts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assumes the host is MainActivity; in any other activity this cast throws
        // ClassCastException.
        val launcher = (requireActivity() as MainActivity).launcher
        view.findViewById<View>(R.id.shortcutGrid).setOnClickListener {
            // The state is read on each click, not at setup, so a change made elsewhere is taken
            // into account.
            if (launcher.isGridOverlayShown()) launcher.hideGridOverlay() else launcher.showGridOverlay()
        }
        view.findViewById<View>(R.id.shortcutColorPicker).setOnClickListener {
            if (launcher.isColorPickerShown()) launcher.hideColorPicker() else launcher.showColorPicker()
        }
        view.findViewById<View>(R.id.shortcutMock).setOnClickListener {
            if (launcher.isMockOverlayShown()) launcher.hideMockOverlay() else launcher.showMockOverlay()
        }
    }
}
