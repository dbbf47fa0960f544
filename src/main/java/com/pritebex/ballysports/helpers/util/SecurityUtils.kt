/*
 * Decides on the IO dispatcher whether the device looks rooted by running checks in a fixed order
 * and stopping at the first hit. The order is su and superuser paths, an su command, getprop debug
 * properties, read-write mount points, test-keys build tags, `which su`, a native su-path scan and
 * finally a magisk command. Each later check runs only while rooted is still false. The getprop,
 * mount, which and native checks return true directly instead of setting rooted. Shell commands
 * that fail are logged or ignored and count as no detection.
 */
package com.pritebex.ballysports.helpers.util

import android.content.Context
import android.os.Build
import rootcheck.RootCheckLog as AbstractMapperHolder
import security.JurisdictionSwitcherViewModel
import com.scottyab.rootbeer.RootBeerNative
import rootcheck.SelectionGroupAdapter
import dispatchers.IoDispatcher
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.Scanner
import rootconstants.RootPaths

class SecurityUtils(private val context: Context, private val ioDispatcher: IoDispatcher) :
    JurisdictionSwitcherViewModel {

    /**
     * The result is true as soon as any check hits and false only when every check passes.
     */
    suspend fun isDeviceRooted(): Boolean = withContext(ioDispatcher) {

        //Standard Root Layer Checks
        val rootBeer = SelectionGroupAdapter()

        rootBeer.loggingEnabled = true

        rootBeer.context = context
        // The RootPaths arrays are copied into ArrayLists because checkPaths is given lists.
        var rooted = rootBeer.checkPaths(ArrayList(RootPaths.suPaths.asList()))

        if (!rooted) {
            val list = ArrayList<String>()
            list.addAll(RootPaths.superuserPaths.asList())
            rooted = rootBeer.checkPaths(list)
        }

        if (!rooted) {
            if (SelectionGroupAdapter.commandExists("su")) {
                rooted = true
            }
        }

        //Debug Root Layer Checks
        if (!rooted) {

            val knownProps = HashMap<String, String>()
            knownProps["ro.debuggable"] = "1"
            knownProps["ro.secure"] = "0"

            var output: Array<String>? = null
            var process: Process? = null
            try {
                process = Runtime.getRuntime().exec("getprop")
                val stdout = process.inputStream

                if (stdout != null) {
                    // The "\\A" delimiter makes next() read the whole stream as one token. Empty
                    // output throws NoSuchElementException, which leaves output null, so this
                    // check is skipped.
                    output = Scanner(stdout).use { it.useDelimiter("\\A").next() }.split("\n".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            } finally {
                // The process is destroyed in finally, so it ends whether reading succeeded or
                // threw.
                process?.destroy()
            }

            if (output != null) {
                var detected = false
                // A line counts only if it contains both the key and the bracketed value. For
                // example, "[ro.secure]: [0]" contains "ro.secure" and "[0]", so it is flagged.
                for (line in output) {
                    for (key in knownProps.keys) {
                        if (line.contains(key)) {
                            // For ro.debuggable the value built here is "[1]".
                            val value = "[" + knownProps[key] + "]"
                            if (line.contains(value)) {
                                AbstractMapperHolder.warn("$key = $value detected!")
                                detected = true
                            }
                        }
                    }
                }
                if (detected) {
                    return@withContext true
                }
            }
        }

        // Read-write mount check
        if (!rooted) {
            var output: Array<String>? = null
            var process: Process? = null
            try {
                process = Runtime.getRuntime().exec("mount")
                val stdout = process.inputStream

                if (stdout != null) {
                    output = Scanner(stdout).use { it.useDelimiter("\\A").next() }.split("\n".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            } finally {
                process?.destroy()
            }

            if (output != null) {
                var detected = false

                for (line in output) {
                    // Fields are split on single spaces. For "tmpfs on /system type tmpfs
                    // (rw,relatime)", data[2] is "/system" and data[5] is "(rw,relatime)".
                    val data = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    // Lines with fewer than six fields are logged and skipped, so index 5 is
                    // always present below.
                    if (data.size < 6) {
                        AbstractMapperHolder.error("Error formatting mount line: $line")
                        continue
                    }

                    val mountPoint = data[2]
                    val mountOptions = data[5]

                    val pathsToCheck = RootPaths.mountPaths
                    for (pathToCheck in pathsToCheck) {
                        if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                            val _mountOptions =
                                mountOptions.replace("(", "").replace(")", "")

                            val splitOptions =
                                _mountOptions.split(",".toRegex()).toTypedArray()

                            for (splitOption in splitOptions) {
                                if (splitOption.equals("rw", ignoreCase = true)) {
                                    detected = true
                                    AbstractMapperHolder.warn("$pathToCheck path is mounted with rw permissions! $line")
                                    // This break only leaves the option loop, so other paths and
                                    // lines are still scanned and may log more warnings.
                                    break
                                }
                            }
                        }

                    }
                }

                if (detected) {
                    return@withContext true
                }
            }
        }

        // This checks common build tags used by ROMs & Emulators
        if (!rooted) {
            val buildTags = Build.TAGS
            // Build.TAGS may be null. Any tag string containing "test-keys" counts as rooted.
            rooted = buildTags != null && buildTags.contains("test-keys")
        }


        //Native test
        if (!rooted) {
            var process: Process? = null
            try {
                process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                val `in` = BufferedReader(InputStreamReader(process!!.inputStream))
                // Any output line from `which su` means su was found on the PATH.
                val result = `in`.readLine() != null
                rooted = result
            } catch (t: Throwable) {
                // We don't care about this exception
            } finally {
                process?.destroy()
                // Returning from finally ends the check at once when which found su. Otherwise
                // execution continues to the native scan.
                if (rooted) return@withContext true
            }
            if (!RootBeerNative().wasNativeLibraryLoaded()) {
                AbstractMapperHolder.error("We could not load the native library to test for root")
            } else {
                val pathsArray: Array<String> = RootPaths.buildPaths()
                // Each build path gets "su" appended, so an entry such as "/sbin/" becomes
                // "/sbin/su".
                val finalArray = arrayOfNulls<String>(pathsArray.size)
                for (i in pathsArray.indices) {
                    val builder = StringBuilder(pathsArray[i])
                    builder.append("su")
                    finalArray[i] = builder.toString()
                }
                val rootBeerNative = RootBeerNative()
                try {
                    rootBeerNative.setLogDebugMessages(rootBeer.loggingEnabled)
                    // A positive count from checkForRoot means root. An UnsatisfiedLinkError
                    // counts as not rooted.
                    if (rootBeerNative.checkForRoot(
                            finalArray
                        ) > 0
                    ) return@withContext true
                } catch (e: UnsatisfiedLinkError) {
                    // We don't care about this exception
                }
            }
        }

        if (!rooted) {
            // Magisk binary check
            rooted = SelectionGroupAdapter.commandExists("magisk")
        }
        // At this point rooted is true only through the path checks, the su command, test-keys or
        // magisk.
        rooted
    }
}
