/*
 * Checks that Environment and Application keep their settings in app storage. Storage points at a
 * fresh temp file before each test, so a new instance reads back what an earlier one wrote, as it
 * would after a restart.
 */
package uni.UNI646A167

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    @get:Rule val dir = TemporaryFolder()

    @Before fun freshStorage() {
        // A file per test, so no test sees another test's stored values.
        System.setProperty("uniapp.storage", dir.root.resolve("storage.json").path)
    }

    @Test
    fun environmentSettingsLastAcrossRestarts() {
        // nothing stored yet: the built-in host over HTTPS
        assertEquals("https://api.example", Environment().getRealUrl())
        Environment().apply { setHttpDomain("127.0.0.1:8080"); setEnableHttps(false) }
        val restarted = Environment()
        assertEquals("http://127.0.0.1:8080", restarted.getRealUrl())
        assertEquals(2, restarted.getEnableHttps())
    }

    @Test
    fun selectedApplicationIsRestoredFromStorage() {
        // Nothing has been chosen yet, so the code is empty.
        assertEquals("", Application().getSelectApplicationAuthCode())
        val app = ApplicationData().apply { applicationServer = "srv"; applicationCode = "inv"; groupId = "g" }
        Application().onSelectNode(app)
        // The add code is the server and code joined with underscores, plus _add; a new instance
        // reads it back from storage.
        assertEquals("srv_inv_add", Application().getSelectApplicationAddCode())
    }
}
