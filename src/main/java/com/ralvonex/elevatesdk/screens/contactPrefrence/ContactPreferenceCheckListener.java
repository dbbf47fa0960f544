/*
 * Forwards a compound button's checked change to one of five static handlers chosen by the kind
 * fixed at construction, so one listener class can serve several switches; no state besides kind
 * is kept.
 */
package com.ralvonex.elevatesdk.screens.contactPrefrence;

import android.widget.CompoundButton;

public final class ContactPreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    public ContactPreferenceCheckListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isEnabled) {
        // Kinds 0 to 3 reach ContactPreferenceActivity, and the button and its new state pass
        // through unchanged.
        switch (kind) {
            case 0:
                ContactPreferenceActivity.onEmailToggled(compoundButton, isEnabled);
                break;
            case 1:
                ContactPreferenceActivity.onPostToggled(compoundButton, isEnabled);
                break;
            case 2:
                ContactPreferenceActivity.onPhoneCallToggled(compoundButton, isEnabled);
                break;
            case 3:
                ContactPreferenceActivity.onSmsToggled(compoundButton, isEnabled);
                break;
            // Every other kind, negatives included, falls to the select-all handler, for example
            // kind 4 or -1.
            default:
                ElevateContactPreferenceFragment.onSelectAllSwitchChanged(compoundButton, isEnabled);
                break;
        }
    }
}
