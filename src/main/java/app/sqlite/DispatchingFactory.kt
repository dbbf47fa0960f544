/*
 * Bundles several factory, encoder, lifecycle and WebView-bridge roles in one class, with the
 * untyped delegate as the only collaborator. Constructors fill delegate according to kind.
 * createInstance, createFor, toString and unregisterCallbacks branch on kind, while the other
 * methods cast delegate directly and throw if it holds another type. registerCallbacks and
 * unregisterCallbacks share delegate: the first stores the callbacks it registers there, and the
 * second unregisters them and clears it.
 */
package app.sqlite

import app.boundary.BoundaryProxies
import app.buffers.BufferPool
import app.common.DefaultProvider
import app.composite.CompositeLifecycleCallbacks
import app.coordinated.CoordinatedLifecycleCallbacks
import app.core.CoreModule
import app.credentials.CredentialModule
import app.di.AppComponent
import app.di.LoginCredentialViewModel
import app.digest.DigestContainer
import app.digest.DigestPool
import app.encoding.DataEncoder
import app.encoding.EncodeOptions
import app.engine.DiskCacheSource
import app.engine.EngineTask
import app.engine.ResourceListener
import app.engine.TaskListener
import app.executor.TaskExecutor
import app.extras.ExtrasModule
import app.ids.IdCounter
import app.lifecycle.LifecycleConfig
import app.lifecycle.LifecycleHost
import app.loader.DispatchingLoader
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.StreamLoaderFactory
import app.platform.PlatformLifecycleCallbacks
import pool.ObjectPool
import app.pooling.InstanceFactory
import app.session.SessionListener
import app.session.SessionProvider
import app.store.DefaultStore
import app.streams.StreamLoader
import app.tracking.TrackingId
import app.types.TypeDescriptor
import app.util.Holder
import app.webview.WebViewFactory

import android.app.Application
import android.util.Base64
import android.util.Log

import androidx.appcompat.widget.a1_2

import com.pritebex.ballysports.cyvatra.di.CyvaTraModule
import com.pritebex.ballysports.networking.di.NetworkingModule
import com.bumptech.glide.manager.RequestManagerFragment
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.fullstory.FS

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

import unnamed.DefaultModule

// Each instance serves one role, selected by kind.
class DispatchingFactory : InstanceFactory, LifecycleHost, StreamLoaderFactory, LoaderFactory, DataEncoder, WebViewFactory {
  /**
   * Fixed per instance; any value with no matching case in a method falls to that method's else
   * branch.
   */
  val kind: Int
  /**
   * Its expected type depends on kind and on the method called; a mismatch surfaces as
   * ClassCastException, or as NullPointerException after !!.
   */
  var delegate: Any? = null

  companion object {
    // Decode a base64 image data URL string into an InputStream
    @JvmStatic
    fun decodeBase64DataUrl(str: String): ByteArrayInputStream {
      // For "data:image/png;base64,XXXX" the prefix check passes, the comma splits the header
      // "data:image/png;base64" from the payload "XXXX", and only the payload is decoded.
      if (!str.startsWith("data:image")) {
        throw IllegalArgumentException("Not a valid image data URL.")
      }

      val pos = str.indexOf(',')
      if (pos == -1) {
        throw IllegalArgumentException("Missing comma in data URL.")
      }

      val data = str.substring(0, pos)
      if (!data.endsWith(";base64")) {
        throw IllegalArgumentException("Not a base64 image data URL.")
      }

      val b64 = str.substring(pos + 1)
      // Flag 0 is Base64.DEFAULT; a malformed payload makes decode throw IllegalArgumentException,
      // the same type as the checks above.
      val bytes: ByteArray = Base64.decode(b64, 0)
      return ByteArrayInputStream(bytes)
    }
  }

  constructor(kind: Int) {
    this.kind = kind
    // Kind 17 gets a fresh kind-15 factory with its own DigestPool, kind 20 gets a DefaultStore,
    // and every other kind gets a kind-13 factory whose delegate points back to this one.
    delegate = when (kind) {
      17 -> DispatchingFactory()
      20 -> DefaultStore()
      else -> DispatchingFactory(this, 13)
    }
  }

  /**
   * Leaves delegate null, so methods that cast it non-nullably fail until it is set.
   */
  constructor(kind: Int, ignored: Int) {
    this.kind = kind
  }

  constructor(delegate: Any?, kind: Int) {
    this.kind = kind
    this.delegate = delegate
  }

  constructor(parentType: TypeDescriptor) {
    this.kind = 4
    this.delegate = parentType
  }

  constructor() {
    this.kind = 15
    // Hands this factory to the pool; with kind 15, createInstance takes its else branch and
    // returns SHA-256 DigestContainers.
    this.delegate = DigestPool(this)
  }

  override fun getFeatureNames(): Array<String> {
    // Requires delegate to be a non-null WebViewProviderFactoryBoundaryInterface; !! throws on
    // null.
    return (delegate as WebViewProviderFactoryBoundaryInterface?)!!.supportedFeatures
  }

  override fun createInstance(): Any {
    when (kind) {
      // Delegate must be a Holder whose first is the disk cache source and whose second is the
      // object pool.
      7 -> {
        val holder = delegate as Holder?
        return com.bumptech.glide.load.engine.a_2(
          holder!!.first as DiskCacheSource?,
          holder.second as ObjectPool?
        )
      }
      8 -> {
        // The delegate's fields a to g map in order to four executors, two listeners and the pool,
        // so the casts depend on that order.
        val parts = delegate as a1_2?
        return EngineTask(
          parts!!.a as TaskExecutor?,
          parts.b as TaskExecutor?,
          parts.c as TaskExecutor?,
          parts.d as TaskExecutor?,
          parts.e as TaskListener?,
          parts.f as ResourceListener?,
          parts.g as ObjectPool?
        )
      }
      else -> {
        try {
          // Every Java platform must provide SHA-256, so the RuntimeException wrap covers a case
          // that should not occur.
          return DigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
          throw RuntimeException(e)
        }
      }
    }
  }

  override fun createFor(registry: LoaderRegistry?): Loader {
    when (kind) {
      // Kind 14 yields a DispatchingLoader tagged 1, and any other kind yields a StreamLoader;
      // both are built from delegate cast to DispatchingFactory.
      14 -> {
        return DispatchingLoader(delegate as DispatchingFactory?, 1)
      }
      else -> {
        return StreamLoader(delegate as DispatchingFactory?)
      }
    }
  }

  /**
   * Builds a new AppComponent with fresh modules on every call and caches nothing; arguments are
   * positional, so the repeated CoreModule and DefaultModule entries must stay in constructor
   * order.
   */
  fun createAppComponent(): Any {
    val credentialModule = CredentialModule(delegate as LoginCredentialViewModel?)
    val coreModule = CoreModule(0)
    val defaultModule = DefaultModule()
    val coreModule1 = CoreModule(0)
    val defaultModule1 = DefaultModule()
    val coreModule2 = CoreModule(0)
    val defaultModule2 = DefaultModule()
    val networkingModule = NetworkingModule()
    val cyvaTraModule = CyvaTraModule()
    val coreModule3 = CoreModule(0)
    val extrasModule = ExtrasModule()
    val coreModule4 = CoreModule(0)
    val defaultProvider = DefaultProvider()
    val extrasModule1 = ExtrasModule()

    return AppComponent(
      credentialModule,
      coreModule,
      defaultModule,
      coreModule1,
      defaultModule1,
      coreModule2,
      defaultModule2,
      networkingModule,
      cyvaTraModule,
      coreModule3,
      extrasModule,
      coreModule4,
      defaultProvider,
      extrasModule1
    )
  }

  override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
    // Takes the converter from the delegate, passes it to BoundaryProxies.castTo together with the
    // target interface class, then casts the result.
    return BoundaryProxies.castTo(
      WebkitToCompatConverterBoundaryInterface::class.java,
      (delegate as WebViewProviderFactoryBoundaryInterface?)!!.webkitToCompatConverter
    ) as WebkitToCompatConverterBoundaryInterface
  }

  fun newTrackingId(): TrackingId {
    // IdCounter.NEXT_ID is shared by all callers and getAndIncrement is atomic, so a counter at 5
    // yields id 5 and leaves 6 for the next call.
    return TrackingId(
      (delegate as SessionProvider).sessionId(),
      IdCounter.NEXT_ID.getAndIncrement()
    )
  }

  fun registerCallbacks(app: Application) {
    if (kind == 25) {
      // Overwrites delegate, so any earlier registration can no longer be reached by
      // unregisterCallbacks.
      delegate = CoordinatedLifecycleCallbacks(
        LifecycleConfig(25),
        this,
        DefaultProvider(),
        this
      )
      app.registerActivityLifecycleCallbacks(delegate as CoordinatedLifecycleCallbacks)
    } else {
      // Every kind other than 25 registers a composite that starts with a single SessionListener.
      delegate = CompositeLifecycleCallbacks(LifecycleConfig(25))
      (delegate as CompositeLifecycleCallbacks).listeners.add(SessionListener())
      app.registerActivityLifecycleCallbacks(delegate as CompositeLifecycleCallbacks?)
    }
  }

  fun unregisterCallbacks(app: Application) {
    // Each branch casts delegate to the type expected for that kind, unregisters it and clears
    // delegate; a null delegate skips the call, so a repeated unregister does nothing.
    when (kind) {
      24 -> {
        val callback = delegate as Application.ActivityLifecycleCallbacks?
        if (callback != null) {
          app.unregisterActivityLifecycleCallbacks(callback)
          delegate = null
        }
      }
      25 -> {
        val coordinatedCallback = delegate as CoordinatedLifecycleCallbacks?
        if (coordinatedCallback != null) {
          app.unregisterActivityLifecycleCallbacks(coordinatedCallback)
          delegate = null
        }
      }
      26 -> {
        val compositeCallback = delegate as CompositeLifecycleCallbacks?
        if (compositeCallback != null) {
          app.unregisterActivityLifecycleCallbacks(compositeCallback)
          delegate = null
        }
      }
      else -> {
        val platformLifecycleCallback = delegate as PlatformLifecycleCallbacks?
        if (platformLifecycleCallback != null) {
          app.unregisterActivityLifecycleCallbacks(platformLifecycleCallback)
          delegate = null
        }
      }
    }
  }

  override fun encode(t: Any?, file: File?, options: EncodeOptions?): Boolean {
    var success = false
    val fis = t as InputStream?
    val buffer: ByteArray = (delegate as BufferPool).get(ByteArray::class.java, 65536) as ByteArray
    var fos: FileOutputStream? = null
    try {
      fos = FileOutputStream(file)
      var len: Int
      // Copies until read returns -1; a 150000-byte stream read in full chunks takes 65536, 65536
      // and then 18928 bytes. The input stream is left open for the caller.
      while (fis!!.read(buffer).also { len = it } != -1) {
        fos.write(buffer, 0, len)
      }
      fos.close()
      // Success is set only after the explicit close, so an IOException from close also yields
      // false.
      success = true
    } catch (e: IOException) {
      // The IOException is swallowed and reported as false; it is logged only when the
      // StreamEncoder tag allows DEBUG.
      if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
        FS.log_d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
      }
    } finally {
      // After success this second close has no effect on FileOutputStream; on an early failure it
      // is the only close.
      if (fos != null) {
        try {
          fos.close()
        } catch (ignored: IOException) {
        }
      }
      (delegate as BufferPool).put(buffer)
    }
    return success
  }

  override fun toString(): String {
    // Kinds 18 and 19 append the held fragment, and all other kinds use the default Object form.
    when (kind) {
      18 -> {
        return super.toString() + "{fragment=" + (delegate as RequestManagerFragment?) + "}"
      }
      19 -> {
        return super.toString() + "{fragment=" + (delegate as SupportRequestManagerFragment?) + "}"
      }
      else -> {
        return super.toString()
      }
    }
  }
}
