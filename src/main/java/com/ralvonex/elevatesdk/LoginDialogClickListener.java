/*
 * Sends a view click to one of two static LoginDialog handlers. The choice depends on an index
 * fixed when the listener is built: 0 calls onLoginClick, and every other value calls
 * onForgotPasswordClick. Each instance keeps the dialog it acts on.
 */
package com.ralvonex.elevatesdk;

import android.view.View;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final LoginDialog loginDialog;

    public LoginDialogClickListener(LoginDialog loginDialog, int actionIndex) {
        this.actionIndex = actionIndex;
        this.loginDialog = loginDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionIndex = this.actionIndex;
        LoginDialog loginDialog = this.loginDialog;
        switch (actionIndex) {
            case 0:
                LoginDialog.onLoginClick(loginDialog, view);
                return;
            // Default covers every nonzero index, so an unexpected value still opens the
            // forgot-password handler rather than doing nothing.
            default:
                LoginDialog.onForgotPasswordClick(loginDialog, view);
                return;
        }
    }
}
