package rootconstants

/**
 * Where SecurityUtils' root checks look: the directories an `su` binary is installed in, the su
 * binaries and superuser apps themselves, and the mount points that are read-only on a stock device.
 */
object RootPaths {
    private val binaryDirectories = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
        "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
        "/system/xbin/", "/cache/", "/data/", "/dev/",
    )

    /** The su binary in each of those directories. */
    val suPaths: Array<String> = binaryDirectories.map { it + "su" }.toTypedArray()

    /** Superuser manager apps installed as system apps. */
    val superuserPaths: Array<String> = arrayOf("/system/app/Superuser.apk", "/system/app/SuperSU.apk", "/system/app/Superuser")

    /** Mount points that a stock device mounts read-only. */
    val mountPaths: Array<String> = arrayOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")

    /** The binary directories, with the device's PATH entries added (each ending in "/"). */
    fun buildPaths(): Array<String> {
        val paths = binaryDirectories.toMutableList()
        System.getenv("PATH")?.split(":")?.filter { it.isNotEmpty() }?.forEach { entry ->
            val dir = if (entry.endsWith("/")) entry else "$entry/"
            if (dir !in paths) paths.add(dir)
        }
        return paths.toTypedArray()
    }
}
