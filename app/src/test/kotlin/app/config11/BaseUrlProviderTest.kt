package app.config11

import android.app.Application
import com.pritebex.ballysports.config.BaseUrlsByBuildType
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Each environment's service addresses as the app builds them from its base_url_* strings: all of them
// point at this machine, and the ones the code joins paths to end with "/".
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseUrlProviderTest {
    @Test
    fun everyEnvironmentsServicesAreOnThisMachine() {
        val provider = BaseUrlProvider(RuntimeEnvironment.getApplication())
        for (type in BaseUrlsByBuildType.entries) {
            val environment = provider.buildEnvironment(type)
            val urls = environment.baseUrls
            val fields = urls.javaClass.declaredFields.filter { it.type == String::class.java }
            assertEquals(18, fields.size)
            for (field in fields) {
                val url = field.apply { isAccessible = true }.get(urls) as String
                assertEquals("$type ${field.name}", "127.0.0.1", URI(url).host)
            }
            assertTrue(urls.web.endsWith("/") && urls.whg.endsWith("/"))
            assertEquals(urls.whg + "v2/", provider.buildUrls(type, "v2/").whg)
        }
    }
}
