/*
 * Binds the contact preference screen. It holds a title, two sub-header texts, and four switches
 * (direct mail, email, phone, SMS), each paired with a text view. It also has a select-all switch
 * with its text, a next button, a direct mail LinearLayout, a container, a scroll view and a
 * nested footer. bind resolves eighteen ids in a fixed order and stops at the first one missing,
 * reporting its resource name in a NullPointerException. The footer view is passed to
 * FooterTextLayoutBinding.bind, so the view with that id must itself be a BOLinkableTextView. A
 * layout change that drops or retypes any of these views therefore fails as soon as the screen is
 * bound.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import com.ralvonex.elevatesdk.customviews.ElevateScreenTitleTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once; only bind creates instances, so no field is ever null on a
 * returned binding.
 */
public final class FragmentElevateContactPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ElevateScreenTitleTextView elevateContactPrefHeaderTv;

  @NonNull
  public final TextView elevateContactSubHeaderText;

  @NonNull
  public final TextView elevateContactSubHeaderText1;

  @NonNull
  public final SwitchCompat elevateDirectMailSwitch;

  @NonNull
  public final TextView elevateDirectMailTxt;

  @NonNull
  public final SwitchCompat elevateEmailSwitch;

  @NonNull
  public final TextView elevateEmailTxt;

  @NonNull
  public final LinearLayout elevateLayoutDirectMail;

  @NonNull
  public final ElevatePrimaryButton elevateNextButtonContactPref;

  @NonNull
  public final SwitchCompat elevatePhoneSwitch;

  @NonNull
  public final TextView elevatePhoneTxt;

  @NonNull
  public final SwitchCompat elevateSelectAllSwitch;

  @NonNull
  public final TextView elevateSelectAllTxt;

  @NonNull
  public final SwitchCompat elevateSmsSwitch;

  @NonNull
  public final TextView elevateSmsTxt;

  /**
   * A nested binding, not a view. Its root and its txtFooterTextView are the same
   * BOLinkableTextView found under the layoutFooter id.
   */
  @NonNull
  public final FooterTextLayoutBinding layoutFooter;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Argument order in bind must match this parameter list. Several neighbours share a type
   * (TextView, SwitchCompat), so a swap would still compile but put the wrong view in a field.
   */
  private FragmentElevateContactPreferenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ElevateScreenTitleTextView elevateContactPrefHeaderTv,
      @NonNull TextView elevateContactSubHeaderText, @NonNull TextView elevateContactSubHeaderText1,
      @NonNull SwitchCompat elevateDirectMailSwitch, @NonNull TextView elevateDirectMailTxt,
      @NonNull SwitchCompat elevateEmailSwitch, @NonNull TextView elevateEmailTxt,
      @NonNull LinearLayout elevateLayoutDirectMail,
      @NonNull ElevatePrimaryButton elevateNextButtonContactPref,
      @NonNull SwitchCompat elevatePhoneSwitch, @NonNull TextView elevatePhoneTxt,
      @NonNull SwitchCompat elevateSelectAllSwitch, @NonNull TextView elevateSelectAllTxt,
      @NonNull SwitchCompat elevateSmsSwitch, @NonNull TextView elevateSmsTxt,
      @NonNull FooterTextLayoutBinding layoutFooter, @NonNull LinearLayout llContainer,
      @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.elevateContactPrefHeaderTv = elevateContactPrefHeaderTv;
    this.elevateContactSubHeaderText = elevateContactSubHeaderText;
    this.elevateContactSubHeaderText1 = elevateContactSubHeaderText1;
    this.elevateDirectMailSwitch = elevateDirectMailSwitch;
    this.elevateDirectMailTxt = elevateDirectMailTxt;
    this.elevateEmailSwitch = elevateEmailSwitch;
    this.elevateEmailTxt = elevateEmailTxt;
    this.elevateLayoutDirectMail = elevateLayoutDirectMail;
    this.elevateNextButtonContactPref = elevateNextButtonContactPref;
    this.elevatePhoneSwitch = elevatePhoneSwitch;
    this.elevatePhoneTxt = elevatePhoneTxt;
    this.elevateSelectAllSwitch = elevateSelectAllSwitch;
    this.elevateSelectAllTxt = elevateSelectAllTxt;
    this.elevateSmsSwitch = elevateSmsSwitch;
    this.elevateSmsTxt = elevateSmsTxt;
    this.layoutFooter = layoutFooter;
    this.llContainer = llContainer;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElevateContactPreferenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElevateContactPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_elevate_contact_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElevateContactPreferenceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // This order decides which id the error reports when several views are missing: the first
      // absent one in this sequence wins.
      id = AppResources.ViewIds.elevate_contact_pref_header_tv;
      // A view with this id but another type throws ClassCastException, not the missing-view
      // message.
      ElevateScreenTitleTextView elevateContactPrefHeaderTv = (ElevateScreenTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateContactPrefHeaderTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_contact_sub_header_text;
      TextView elevateContactSubHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateContactSubHeaderText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_contact_sub_header_text1;
      TextView elevateContactSubHeaderText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateContactSubHeaderText1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_direct_mail_switch;
      // Worked case: if only elevate_direct_mail_switch is absent, the three text lookups above
      // succeed, id is set here, and the lookup returns null. The block is left with that id, and
      // the message ends with id/elevate_direct_mail_switch.
      SwitchCompat elevateDirectMailSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (elevateDirectMailSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_direct_mail_txt;
      TextView elevateDirectMailTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateDirectMailTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_email_switch;
      SwitchCompat elevateEmailSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (elevateEmailSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_email_txt;
      TextView elevateEmailTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateEmailTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_layout_direct_mail;
      LinearLayout elevateLayoutDirectMail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateLayoutDirectMail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_next_button_contact_pref;
      ElevatePrimaryButton elevateNextButtonContactPref = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (elevateNextButtonContactPref == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_phone_switch;
      SwitchCompat elevatePhoneSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (elevatePhoneSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_phone_txt;
      TextView elevatePhoneTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevatePhoneTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_select_all_switch;
      SwitchCompat elevateSelectAllSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (elevateSelectAllSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_select_all_txt;
      TextView elevateSelectAllTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateSelectAllTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_sms_switch;
      SwitchCompat elevateSmsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (elevateSmsSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_sms_txt;
      TextView elevateSmsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateSmsTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutFooter;
      // Looked up as a plain View because its type is checked by FooterTextLayoutBinding.bind,
      // which casts it to BOLinkableTextView.
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // If the footer view has the wrong type, the footer binding throws ClassCastException, and
      // the remaining two ids are never checked.
      FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

      id = AppResources.ViewIds.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayoutCompat runs only after all eighteen children were
      // found, so a wrong root type shows up last.
      return new FragmentElevateContactPreferenceBinding((LinearLayoutCompat) rootView,
          elevateContactPrefHeaderTv, elevateContactSubHeaderText, elevateContactSubHeaderText1,
          elevateDirectMailSwitch, elevateDirectMailTxt, elevateEmailSwitch, elevateEmailTxt,
          elevateLayoutDirectMail, elevateNextButtonContactPref, elevatePhoneSwitch,
          elevatePhoneTxt, elevateSelectAllSwitch, elevateSelectAllTxt, elevateSmsSwitch,
          elevateSmsTxt, binding_layoutFooter, llContainer, scrollview);
    }
    // getResourceName turns the numeric id into package:type/entry text so the message names the
    // view. An id the resources do not know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
