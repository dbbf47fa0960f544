/*
 * Holds one flashEnabled flag, used by camera checks and a form check. The constructors set the
 * flag from a boolean, from a quirk lookup chosen by variant, or from a Quirks set. Both request
 * queries return true only when the flag is set and isFrontCamera is true, and validate uses the
 * flag as a required switch. withFlashOff is static and ignores the flag.
 */
package app.validation;

import app.form.errors.CheckBoxListError;
import app.form.errors.ValidationResult;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.config5.SizeLimits;

import camera.AutoFlashQuirk;
import camera.DeviceQuirks;
import camera.FlashQuirk;
import camera.TorchQuirk;

import capture.CaptureConfig;
import capture.CaptureConfigBuilder;
import capture.CaptureSurface;

import extensions.ExtensionFlashQuirk;
import extensions.ExtensionQuirks;
import extensions.ExtensionTorchQuirk;

import kotlin.ranges.IntRange;

import options.MutableConfigBuilder;

import validation.Validator;

public final class FlashValidator implements Validator {
  public boolean flashEnabled;

  public FlashValidator(boolean flashEnabled) {
    this.flashEnabled = flashEnabled;
  }

  public FlashValidator() {
    flashEnabled = true;
  }

  /**
   * Variant 1 checks TorchQuirk, 3 checks ExtensionFlashQuirk, 4 checks ExtensionTorchQuirk, and
   * any other value checks FlashQuirk. The flag is true when the quirk is present.
   */
  public FlashValidator(int variant) {
    if (variant != 1) {
      if (variant != 3) {
        if (variant != 4) {
          flashEnabled = (FlashQuirk) DeviceQuirks.quirks.get(FlashQuirk.class) != null;
        } else {
          flashEnabled = ExtensionQuirks.quirks.get(ExtensionTorchQuirk.class) != null;
        }
      } else {
        flashEnabled = ExtensionQuirks.quirks.get(ExtensionFlashQuirk.class) != null;
      }
    } else {
      flashEnabled = DeviceQuirks.quirks.get(TorchQuirk.class) != null;
    }
  }

  public FlashValidator(Quirks characteristics) {
    flashEnabled = characteristics.contains(AutoFlashQuirk.class);
  }

  /**
   * The flag keeps its default false, so both queries return false and validate accepts every
   * value.
   */
  public FlashValidator(int variant, int mode) {
    // leaves the flag off
  }

  /**
   * Copies the given config and forces the flash off.
   */
  public static CaptureConfig withFlashOff(CaptureConfig config) {
    CaptureConfigBuilder builder =
        new CaptureConfigBuilder();
    builder.templateType = config.templateType;

    Iterator iterator = Collections.unmodifiableList(config.surfaces).iterator();

    while (iterator.hasNext()) {
      CaptureSurface surface = (CaptureSurface) iterator.next();
      builder.surfaces.add(surface);
    }

    builder.addOptions(config.options);
    MutableConfigBuilder flashOptions =
        new MutableConfigBuilder(0);
    // This off option is added after all copied options. The copy otherwise keeps the same
    // template, surfaces and options.
    flashOptions.set(CaptureRequest.FLASH_MODE, Integer.valueOf(CaptureRequest.FLASH_MODE_OFF));

    builder.addOptions(flashOptions.toConfig());
    return builder.build();
  }

  public boolean hasFlashModeOn(ArrayList<CaptureRequest> reqs, boolean isFrontCamera) {
    if (!flashEnabled || !isFrontCamera) return false;

    Iterator iterator = reqs.iterator();

    while(iterator.hasNext()) {
      CaptureRequest capture = (CaptureRequest)iterator.next();
      Integer flashMode = capture.get(CaptureRequest.FLASH_MODE);
      // 2 is CaptureRequest.FLASH_MODE_TORCH, and the first match ends the scan.
      if (flashMode != null && flashMode.intValue() == 2) {
        return true;
      }
    }

    return false;
  }

  public boolean hasAutoExposureFlash(ArrayList<CaptureRequest> reqs, boolean isFrontCamera) {
    if (!flashEnabled || !isFrontCamera) return false;

    Iterator iterator = reqs.iterator();

    int aeMode;
    do {
      if (!iterator.hasNext()) {
        return false;
      }

      CaptureRequest request = (CaptureRequest)iterator.next();
      // Every request must carry CONTROL_AE_MODE, because unboxing null throws. 2 and 3 are
      // ON_AUTO_FLASH and ON_ALWAYS_FLASH. An empty list returns false.
      aeMode = request.get(CaptureRequest.CONTROL_AE_MODE).intValue();
    } while(aeMode != 2 && aeMode != 3);

    return true;
  }


  @Override
  public ValidationResult validate(String value) {
    ValidationResult result;
    // With the flag set, any value parseBoolean does not read as true gives CheckBoxListError.
    if (flashEnabled && !Boolean.parseBoolean(value)) {
      result = new CheckBoxListError();
    } else {
      IntRange range = SizeLimits.sizeRange;
      result = null;
    }

    return result;
  }
}
