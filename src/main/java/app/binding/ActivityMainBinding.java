/*
 * Holds the main activity's root layout and its child views, so callers reach each view through a
 * field instead of looking it up. The constructor only stores the views it is given. Every field
 * is final and set once, and nothing is checked, so a null passed in stays null. getRoot returns
 * the coordinator layout, which the ViewBinding contract treats as the whole layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

// View binding for activity_main (layout 2131558429); BaseActivity looks the views up and builds it.
public final class ActivityMainBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ComposeView alerts;

    public final ComposeView ballyBottomSheet;

    public final ComposeView banner;

    public final ComposeView bottomNavigation;

    public final ComposeView dialogs;

    public final ComposeView fullScreenVideoComposeView;

    public final ComposeView header;

    public final ComposeView jalvedorBottomSheet;

    public final FrameLayout viewContainer;

    public final ComposeView loadingView;

    public final ComposeView overlay;

    public final ComposeView pageSwitcherBottomSheet;

    /**
     * This is the only fragment host among the fields. The others are Compose hosts, apart from
     * one plain frame layout.
     */
    public final FragmentContainerView navHostFragmentContentMain;

    public final ComposeView secondaryDialogs;

    public final ComposeView toast;

    /**
     * The parameters come in the same order as the fields, so each view must be passed in its own
     * position. Two ComposeViews passed in the wrong order would still compile but would fill the
     * wrong slots.
     */
    public ActivityMainBinding(CoordinatorLayout rootView, ComposeView alerts, ComposeView ballyBottomSheet,
            ComposeView banner, ComposeView bottomNavigation, ComposeView dialogs,
            ComposeView fullScreenVideoComposeView, ComposeView header, ComposeView jalvedorBottomSheet,
            FrameLayout viewContainer, ComposeView loadingView, ComposeView overlay,
            ComposeView pageSwitcherBottomSheet, FragmentContainerView navHostFragmentContentMain,
            ComposeView secondaryDialogs, ComposeView toast) {
        this.rootView = rootView;
        this.alerts = alerts;
        this.ballyBottomSheet = ballyBottomSheet;
        this.banner = banner;
        this.bottomNavigation = bottomNavigation;
        this.dialogs = dialogs;
        this.fullScreenVideoComposeView = fullScreenVideoComposeView;
        this.header = header;
        this.jalvedorBottomSheet = jalvedorBottomSheet;
        this.viewContainer = viewContainer;
        this.loadingView = loadingView;
        this.overlay = overlay;
        this.pageSwitcherBottomSheet = pageSwitcherBottomSheet;
        this.navHostFragmentContentMain = navHostFragmentContentMain;
        this.secondaryDialogs = secondaryDialogs;
        this.toast = toast;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
