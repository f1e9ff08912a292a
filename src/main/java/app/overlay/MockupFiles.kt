package app.overlay

import android.content.Context
import app.ui2.ScopeHolder
import kotlinx.coroutines.withContext
import java.io.File

class MockupFiles(
    private val context: Context
) {
    /**
     * Returns false when the file is missing or cannot be deleted. A missing file does not throw.
     */
    suspend fun deleteMockup(name: String): Boolean = withContext(ScopeHolder.primaryScope) {
        val path = context.filesDir?.absolutePath + File.separator + "mockups"
        File("${path}${File.separator}${name}").delete()
    }

    /**
     * Both deletions always run. Their results are ignored.
     */
    suspend fun copyMockups() {
        deleteMockup("mockup_portrait")
        deleteMockup("mockup_landscape")
    }

    companion object {
    }
}
