/*
 * Keeps picked mockup images as files in a mockups folder under the app's files directory, one
 * fixed name per orientation, so a new import overwrites the previous copy. Every method switches
 * to ScopeHolder.primaryScope before touching files.
 */
package app.overlay

import android.content.Context
import android.net.Uri
import app.model.Orientation
import app.ui2.ScopeHolder
import kotlinx.coroutines.withContext
import java.io.File

class MockupFiles(
    private val context: Context
) {
    /**
     * Returns File.delete's result, which is false when no such file exists.
     */
    suspend fun deleteMockup(name: String): Boolean = withContext(ScopeHolder.primaryScope) {
        val path = context.filesDir?.absolutePath + File.separator + "mockups"
        File("${path}${File.separator}${name}").delete()
    }

    suspend fun deleteMockups() {
        deleteMockup("mockup_portrait")
        deleteMockup("mockup_landscape")
    }

    /**
     * Copies a picked image into the mockups folder under the orientation's name, where
     * deleteMockups removes it again, and returns the copy's path.
     */
    suspend fun importMockup(source: Uri, orientation: Orientation): String = withContext(ScopeHolder.primaryScope) {
        val folder = File(context.filesDir, "mockups").apply { mkdirs() }
        val name = if (orientation == Orientation.PORTRAIT) "mockup_portrait" else "mockup_landscape"
        val target = File(folder, name)
        // Throws if the resolver returns no stream for the URI; use closes both streams even on
        // failure.
        context.contentResolver.openInputStream(source)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
        target.absolutePath
    }
}
