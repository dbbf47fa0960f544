// The stand-in for the ID scan service (the scan SDK's `rwid` base URL): it keeps the pictures the app uploads
// (`PUT upload`, a PNG, answered with the name it is kept under) and reads an ID from two of them (`POST scanid`
// with the front and back pictures' names): a picture shows a licence of data/idcards.json where it is a part of
// that licence's picture of the same side (the camera's frame cropped to the card; colours near, as a JPEG keeps
// them), and the answer carries that licence's holder, dates and address as the scan SDK's result (the onboarding
// SDK's `scan-id` reads its uploads the same way, see Account.kt). Pictures that show no
// licence, or the two sides of different licences, are not read (isSuccess false).
package standin

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.awt.image.BufferedImage
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

/** The uploaded pictures by the names handed out for them. */
class IdScanState {
    val pictures = ConcurrentHashMap<String, BufferedImage>()
}

fun idScan(call: Call): MockResponse? = when (call.path) {
    "upload" -> {
        val picture = ImageIO.read(call.request.body.inputStream())
        if (call.method != "PUT" || picture == null) json("""{"message": "not a picture"}""", 400)
        else {
            val name = "${UUID.randomUUID()}.png"
            call.state.idScan.pictures[name] = picture
            json(JsonObject().apply { addProperty("imageName", name); addProperty("message", "uploaded") })
        }
    }
    "scanid" -> {
        val (licence, reason) = readLicence(call.state, call.state.idScan.pictures[call.json["frontImage"]?.asString],
            call.state.idScan.pictures[call.json["backImage"]?.asString])
        json(JsonObject().apply {
            addProperty("isSuccess", licence != null)
            if (licence != null) add("data", licence) else addProperty("data", reason)
        })
    }
    else -> null
}

/**
 * The licence of data/idcards.json that both pictures show, its front and back, as the scan's result (its data
 * without the pictures' paths); else null and why it is not read.
 */
fun readLicence(state: State, front: BufferedImage?, back: BufferedImage?): Pair<JsonObject?, String?> {
    val licence = licenceShown(state, front, "front")
    return when {
        licence == null -> null to "The front of the ID could not be read"
        licence != licenceShown(state, back, "back") -> null to "The two sides are not of one ID"
        else -> licence.deepCopy().apply { remove("front"); remove("back") } to null
    }
}

/** The licence of data/idcards.json whose picture of `side` the picture shows, if any. */
private fun licenceShown(state: State, picture: BufferedImage?, side: String): JsonObject? = picture?.let {
    state.data("idcards.json").asJsonObject["licences"].asJsonArray.map { it.asJsonObject }
        .firstOrNull { licence -> licencePicture(licence[side].asString)?.let { contains(it, picture) } == true }
}

private fun licencePicture(path: String): BufferedImage? =
    State::class.java.getResourceAsStream("/standin/data/$path")?.use { ImageIO.read(it) }

/**
 * Whether `part` is `whole` cut to a smaller rectangle somewhere (every 4th pixel compared): its colours differ by at
 * most 6 on average, as a lossy (JPEG) copy does.
 */
private fun contains(whole: BufferedImage, part: BufferedImage): Boolean {
    val points = (0 until part.height step 4).flatMap { y -> (0 until part.width step 4).map { x -> x to y } }
    val limit = 6L * 3 * points.size
    fun difference(a: Int, b: Int) = (0..16 step 8).sumOf { shift -> Math.abs((a shr shift and 255) - (b shr shift and 255)) }
    for (dy in 0..whole.height - part.height) for (dx in 0..whole.width - part.width) {
        var sum = 0L
        if (points.all { (x, y) -> sum += difference(whole.getRGB(x + dx, y + dy), part.getRGB(x, y)); sum <= limit }) return true
    }
    return false
}
