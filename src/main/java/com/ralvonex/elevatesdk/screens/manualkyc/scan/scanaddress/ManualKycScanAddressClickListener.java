/*
 * Routes a click on the address-scan screen to one of two fragment handlers, picked by the kind
 * set at construction.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scanaddress;

public final class ManualKycScanAddressClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final ManualKycScanAddressFragment fragment;

    public ManualKycScanAddressClickListener(ManualKycScanAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Any non-zero kind opens settings; only kind 0 takes the join-manually handler.
        if (kind != 0) {
            ManualKycScanAddressFragment.onOpenSettingsClicked(fragment, view);
        } else {
            ManualKycScanAddressFragment.onJoinManuallyClicked(fragment, view);
        }
    }
}
