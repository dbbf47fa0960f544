/*
 * Binds the elevate_activity_contact_preference_view layout, rooted at a LinearLayout, to typed
 * fields: four switches, seven text views, a close image and four inner linear layouts. Callers
 * inflate through an inflate overload or pass a ready view to bind. Both paths end in bind, which
 * finds all sixteen children by id in a fixed order before building the instance. If any child is
 * absent, bind throws instead of returning, so every field of a returned binding refers to a found
 * view.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.AppResources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ElevateActivityContactPreferenceViewBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView elevateContactDesTxt;

  @NonNull
  public final SwitchCompat elevateEmailSwitch;

  @NonNull
  public final TextView elevateEmailTxt;

  @NonNull
  public final SwitchCompat elevatePhoneSwitch;

  @NonNull
  public final TextView elevatePhoneTxt;

  @NonNull
  public final SwitchCompat elevatePostSwitch;

  @NonNull
  public final TextView elevatePostTxt;

  @NonNull
  public final TextView elevatePrivacyTxt;

  @NonNull
  public final SwitchCompat elevateSmsSwitch;

  @NonNull
  public final TextView elevateSmsTxt;

  @NonNull
  public final ImageView elevateWebviewClose;

  @NonNull
  public final TextView elevateWebviewTitle;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneCall;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llSms;

  /**
   * Private, so instances come only from bind after all sixteen lookups succeed. The argument
   * order must match the field list, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ElevateActivityContactPreferenceViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elevateContactDesTxt, @NonNull SwitchCompat elevateEmailSwitch,
      @NonNull TextView elevateEmailTxt, @NonNull SwitchCompat elevatePhoneSwitch,
      @NonNull TextView elevatePhoneTxt, @NonNull SwitchCompat elevatePostSwitch,
      @NonNull TextView elevatePostTxt, @NonNull TextView elevatePrivacyTxt,
      @NonNull SwitchCompat elevateSmsSwitch, @NonNull TextView elevateSmsTxt,
      @NonNull ImageView elevateWebviewClose, @NonNull TextView elevateWebviewTitle,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPhoneCall, @NonNull LinearLayout llPost,
      @NonNull LinearLayout llSms) {
    this.rootView = rootView;
    this.elevateContactDesTxt = elevateContactDesTxt;
    this.elevateEmailSwitch = elevateEmailSwitch;
    this.elevateEmailTxt = elevateEmailTxt;
    this.elevatePhoneSwitch = elevatePhoneSwitch;
    this.elevatePhoneTxt = elevatePhoneTxt;
    this.elevatePostSwitch = elevatePostSwitch;
    this.elevatePostTxt = elevatePostTxt;
    this.elevatePrivacyTxt = elevatePrivacyTxt;
    this.elevateSmsSwitch = elevateSmsSwitch;
    this.elevateSmsTxt = elevateSmsTxt;
    this.elevateWebviewClose = elevateWebviewClose;
    this.elevateWebviewTitle = elevateWebviewTitle;
    this.llPhone = llPhone;
    this.llPhoneCall = llPhoneCall;
    this.llPost = llPost;
    this.llSms = llSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateActivityContactPreferenceViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so layout parameters on the layout's root are not applied
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateActivityContactPreferenceViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, and the addView below attaches instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.elevate_activity_contact_preference_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateActivityContactPreferenceViewBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    // Every lookup breaks to the shared error path on null, so only a full set of views reaches
    // the return. Order decides what is reported: if both elevate_sms_switch and ll_sms are
    // absent, the sms switch is checked first and is the one named.
    missingId: {
      id = ViewIds.elevate_contact_des_txt;
      TextView elevateContactDesTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateContactDesTxt == null) {
        break missingId;
      }

      id = ViewIds.elevate_email_switch;
      // The cast assumes the view found for this id is a SwitchCompat. A different widget type
      // throws a ClassCastException instead of taking the missing-view path.
      SwitchCompat elevateEmailSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (elevateEmailSwitch == null) {
        break missingId;
      }

      id = ViewIds.elevate_email_txt;
      TextView elevateEmailTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateEmailTxt == null) {
        break missingId;
      }

      id = ViewIds.elevate_phone_switch;
      SwitchCompat elevatePhoneSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (elevatePhoneSwitch == null) {
        break missingId;
      }

      id = ViewIds.elevate_phone_txt;
      TextView elevatePhoneTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevatePhoneTxt == null) {
        break missingId;
      }

      id = ViewIds.elevate_post_switch;
      SwitchCompat elevatePostSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (elevatePostSwitch == null) {
        break missingId;
      }

      id = ViewIds.elevate_post_txt;
      TextView elevatePostTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevatePostTxt == null) {
        break missingId;
      }

      id = ViewIds.elevate_privacy_txt;
      TextView elevatePrivacyTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevatePrivacyTxt == null) {
        break missingId;
      }

      id = ViewIds.elevate_sms_switch;
      SwitchCompat elevateSmsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (elevateSmsSwitch == null) {
        break missingId;
      }

      id = ViewIds.elevate_sms_txt;
      TextView elevateSmsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateSmsTxt == null) {
        break missingId;
      }

      id = ViewIds.elevate_webview_close;
      ImageView elevateWebviewClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateWebviewClose == null) {
        break missingId;
      }

      id = ViewIds.elevate_webview_title;
      TextView elevateWebviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateWebviewTitle == null) {
        break missingId;
      }

      // The four inner linear layouts are checked last, so they are reported only after every
      // switch, text view and image was found.
      id = ViewIds.ll_phone;
      LinearLayout llPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = ViewIds.ll_phone_call;
      LinearLayout llPhoneCall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCall == null) {
        break missingId;
      }

      id = ViewIds.ll_post;
      LinearLayout llPost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = ViewIds.ll_sms;
      LinearLayout llSms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all children are found, so a wrong root type
      // throws a ClassCastException at this point.
      return new ElevateActivityContactPreferenceViewBinding((LinearLayout) rootView,
          elevateContactDesTxt, elevateEmailSwitch, elevateEmailTxt, elevatePhoneSwitch,
          elevatePhoneTxt, elevatePostSwitch, elevatePostTxt, elevatePrivacyTxt, elevateSmsSwitch,
          elevateSmsTxt, elevateWebviewClose, elevateWebviewTitle, llPhone, llPhoneCall, llPost,
          llSms);
    }
    // Looks up the readable resource name of the failed id for the message. The exception is a
    // NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
