/*
 * Binds the review-information layout by turning a root view into an object with typed fields.
 * These cover the text rows, error labels, header, next button, dividers and footer, and the root
 * comes from either an inflate overload or a direct bind call. bind checks each of its seventeen
 * required children in turn and wraps the included footer in a FooterTextLayoutBinding before the
 * private constructor stores everything. A missing child stops the process with a
 * NullPointerException whose message carries that child's resource name, so a partly filled
 * binding never exists.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import com.ralvonex.elevatesdk.customviews.ElevateScreenTitleTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once in the private constructor. Only bind calls that
 * constructor, so a finished instance never holds a null view reference.
 */
public final class ElevateFragmentReviewInformationScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to LinearLayoutCompat, so the layout's
     * top-level element has to be that class or a subclass.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView elevateAddressEditTxt;

    @NonNull
    public final TextView elevateAddressTxt;

    @NonNull
    public final TextView elevateDobEditTxt;

    @NonNull
    public final TextView elevateDobError;

    @NonNull
    public final TextView elevateDobTxt;

    @NonNull
    public final TextView elevateEditTxt;

    @NonNull
    public final TextView elevateFirstNameTxt;

    @NonNull
    public final TextView elevateFullAddressError;

    @NonNull
    public final TextView elevateFullNameError;

    @NonNull
    public final TextView elevateLabelAddressTxt;

    @NonNull
    public final TextView elevateLabelDateOfBirthTxt;

    @NonNull
    public final TextView elevateLabelNameTxt;

    /**
     * Declared with the module's own custom view type, so bind's cast fails with
     * ClassCastException if the view under this id is a plain TextView.
     */
    @NonNull
    public final ElevateScreenTitleTextView elevateNameHeaderTv;

    /**
     * Like the header, this field is typed as a custom class, so the layout must declare that
     * class, or a subclass of it, for this id.
     */
    @NonNull
    public final ElevatePrimaryButton elevateNextButton;

    @NonNull
    public final View elevateSectionDividerOne;

    @NonNull
    public final View elevateSectionDividerTwo;

    /**
     * A nested binding for the included footer rather than a view; the footer's inner views are
     * reached through it.
     */
    @NonNull
    public final FooterTextLayoutBinding layoutFooter;

    /**
     * Delegates with a null parent and attachToParent false, which leaves the root without any
     * layout params taken from a parent.
     */
    @NonNull
    public static ElevateFragmentReviewInformationScreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElevateFragmentReviewInformationScreenBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout root that bind expects;
        // the parent, when given, only supplies layout params.
        View root = inflater.inflate(
                AppResources.layout.elevate_fragment_review_information_screen, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        // The root is added before bind runs, so a failure in bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Private, so that bind is the only caller; the arguments are stored as given, with bind
     * having already checked each one for null.
     */
    private ElevateFragmentReviewInformationScreenBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView elevateAddressEditTxt, @NonNull TextView elevateAddressTxt,
            @NonNull TextView elevateDobEditTxt, @NonNull TextView elevateDobError,
            @NonNull TextView elevateDobTxt, @NonNull TextView elevateEditTxt,
            @NonNull TextView elevateFirstNameTxt, @NonNull TextView elevateFullAddressError,
            @NonNull TextView elevateFullNameError, @NonNull TextView elevateLabelAddressTxt,
            @NonNull TextView elevateLabelDateOfBirthTxt, @NonNull TextView elevateLabelNameTxt,
            @NonNull ElevateScreenTitleTextView elevateNameHeaderTv,
            @NonNull ElevatePrimaryButton elevateNextButton,
            @NonNull View elevateSectionDividerOne, @NonNull View elevateSectionDividerTwo,
            @NonNull FooterTextLayoutBinding layoutFooter) {
        this.rootView = rootView;
        this.elevateAddressEditTxt = elevateAddressEditTxt;
        this.elevateAddressTxt = elevateAddressTxt;
        this.elevateDobEditTxt = elevateDobEditTxt;
        this.elevateDobError = elevateDobError;
        this.elevateDobTxt = elevateDobTxt;
        this.elevateEditTxt = elevateEditTxt;
        this.elevateFirstNameTxt = elevateFirstNameTxt;
        this.elevateFullAddressError = elevateFullAddressError;
        this.elevateFullNameError = elevateFullNameError;
        this.elevateLabelAddressTxt = elevateLabelAddressTxt;
        this.elevateLabelDateOfBirthTxt = elevateLabelDateOfBirthTxt;
        this.elevateLabelNameTxt = elevateLabelNameTxt;
        this.elevateNameHeaderTv = elevateNameHeaderTv;
        this.elevateNextButton = elevateNextButton;
        this.elevateSectionDividerOne = elevateSectionDividerOne;
        this.elevateSectionDividerTwo = elevateSectionDividerTwo;
        this.layoutFooter = layoutFooter;
    }

    /**
     * Child ids are tried in a fixed order from elevate_address_edit_txt to layoutFooter. When
     * several views are absent, the error reports the earliest one in that order.
     */
    @NonNull
    public static ElevateFragmentReviewInformationScreenBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = AppResources.ViewIds.elevate_address_edit_txt;
            TextView elevateAddressEditTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateAddressEditTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_address_txt;
            TextView elevateAddressTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateAddressTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_dob_edit_txt;
            TextView elevateDobEditTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateDobEditTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_dob_error;
            TextView elevateDobError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateDobError == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_dob_txt;
            TextView elevateDobTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateDobTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_edit_txt;
            TextView elevateEditTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateEditTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_first_name_txt;
            TextView elevateFirstNameTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateFirstNameTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_full_address_error;
            TextView elevateFullAddressError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateFullAddressError == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_full_name_error;
            TextView elevateFullNameError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateFullNameError == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_label_address_txt;
            TextView elevateLabelAddressTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateLabelAddressTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_label_date_of_birth_txt;
            TextView elevateLabelDateOfBirthTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateLabelDateOfBirthTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_label_name_txt;
            TextView elevateLabelNameTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateLabelNameTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_name_header_tv;
            ElevateScreenTitleTextView elevateNameHeaderTv = (ElevateScreenTitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateNameHeaderTv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_next_button;
            ElevatePrimaryButton elevateNextButton = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (elevateNextButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_section_divider_one;
            // The two divider lookups use no cast, so any view class under these ids is accepted
            // and only a missing view can fail them.
            View elevateSectionDividerOne = ViewBindings.findChildViewById(rootView, id);
            if (elevateSectionDividerOne == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_section_divider_two;
            View elevateSectionDividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (elevateSectionDividerTwo == null) {
                break missingId;
            }

            // The footer is taken as a plain View and handed to FooterTextLayoutBinding.bind,
            // which resolves the views inside that included layout.
            id = AppResources.ViewIds.layoutFooter;
            View layoutFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFooter == null) {
                break missingId;
            }
            FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

            // Built only after all seventeen lookups pass. The root cast to LinearLayoutCompat
            // happens here, last, so a wrong root type is reported only once every child has been
            // found.
            return new ElevateFragmentReviewInformationScreenBinding((LinearLayoutCompat) rootView,
                    elevateAddressEditTxt, elevateAddressTxt, elevateDobEditTxt, elevateDobError,
                    elevateDobTxt, elevateEditTxt, elevateFirstNameTxt, elevateFullAddressError,
                    elevateFullNameError, elevateLabelAddressTxt, elevateLabelDateOfBirthTxt,
                    elevateLabelNameTxt, elevateNameHeaderTv, elevateNextButton,
                    elevateSectionDividerOne, elevateSectionDividerTwo, binding_layoutFooter);
        }
        // Reached only by a break. For example, if the first twelve lookups pass but
        // elevate_name_header_tv is absent, id still holds that constant when control leaves the
        // block. getResourceName then expands it to its package:type/name form, and an id unknown
        // to the resources would raise Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
