/*
 * Dispatches a compound button's checked change to a handler chosen by kind, passing the stored
 * target along with the button and its new state. Kinds 0 to 3 treat target as an
 * ElevateContactPreferenceFragment and call its email, phone, SMS or direct-mail handler; any
 * other kind treats target as a Chip.
 */
package com.ralvonex.elevatesdk.screens.contactPrefrence;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ContactPreferenceChipCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    /**
     * Typed as Object because its real type depends on kind; a mismatch, such as a Chip with kind
     * 0, makes the cast throw ClassCastException when the listener fires.
     */
    public final Object target;

    public ContactPreferenceChipCheckListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isEnabled) {
        switch (kind) {
            case 0:
                ElevateContactPreferenceFragment.onEmailSwitchChanged(
                        (ElevateContactPreferenceFragment) target, compoundButton, isEnabled);
                break;
            case 1:
                ElevateContactPreferenceFragment.onPhoneSwitchChanged(
                        (ElevateContactPreferenceFragment) target, compoundButton, isEnabled);
                break;
            case 2:
                ElevateContactPreferenceFragment.onSmsSwitchChanged(
                        (ElevateContactPreferenceFragment) target, compoundButton, isEnabled);
                break;
            case 3:
                ElevateContactPreferenceFragment.onDirectMailSwitchChanged(
                        (ElevateContactPreferenceFragment) target, compoundButton, isEnabled);
                break;
            default:
                Chip.a((Chip) target, compoundButton, isEnabled);
                break;
        }
    }
}
