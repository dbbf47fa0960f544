package app.range

import org.junit.Assert.assertEquals
import org.junit.Test

// The debug screens show the app configuration and log lines through JsonFormatter.
class JsonFormatterTest {
    @Test
    fun breaksLinesAndIndentsByDepth() {
        assertEquals("{\n    \"a\":1,\n    \"b\":[\n        2\n    ]\n}", JsonFormatter.format("{\"a\":1,\"b\":[2]}"))
    }
}
