/*
 * Checks that LocaleUtils writes a locale into a Configuration and that both getLocale and
 * getLocaleCompat read its language back. It also checks that getLocale returns null once the
 * configuration holds an empty locale list.
 */
package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleUtilsTest {

    @Test
    public void setLocaleIsReadBackAndAnEmptyListHasNone() {
        Configuration configuration = new Configuration();
        LocaleUtils.setLocale(configuration, new Locale("ru"));
        assertEquals("ru", LocaleUtils.getLocale(configuration).getLanguage());
        assertEquals("ru", LocaleUtils.getLocaleCompat(configuration).getLanguage());

        // With no locales left, null is expected rather than some default locale.
        configuration.setLocales(LocaleList.getEmptyLocaleList());
        assertNull(LocaleUtils.getLocale(configuration));
    }
}
