/*
 * Runs ComponentActivity.initialize on a plain Activity. The first call must show an AlertDialog
 * whose title, message and negative button carry the startup_dialog texts. Its positive button
 * must start an ACTION_VIEW intent carrying the link text as data. A second call must show no new
 * dialog.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ComponentActivityTest {

    @Test
    public void initializeShowsTheDialogOnceAndThePositiveButtonOpensTheLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ComponentActivity.initialize(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("startup_dialog_title", shadowOf(dialog).getTitle().toString());
        assertEquals("startup_dialog_message", shadowOf(dialog).getMessage().toString());
        assertEquals("startup_dialog_negative_button",
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // The started intent is read only after idling, so any work the click posts has run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("startup_dialog_link", started.getDataString());

        // The second call must neither create nor show a dialog: the latest dialog is still the
        // first one, and the count of shown dialogs stays at 1.
        ComponentActivity.initialize(activity);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
