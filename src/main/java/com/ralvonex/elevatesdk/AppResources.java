/*
 * Publishes integer resource identifiers as public static final fields, one nested class per
 * resource kind, so callers write a value as AppResources.kind.field and never create an object.
 * There are no methods. Each int field is either a constant written at its declaration or a blank
 * final assigned by a static block just below it. That choice decides whether the compiler copies
 * the number into calling code, or the value is read from the nested class once that class is
 * initialized. The nested classes do not depend on one another, and the styleable class repeats
 * attr values inside int arrays, with index constants that name each slot.
 */
package com.ralvonex.elevatesdk;

/**
 * Resource identifiers of the SDK, grouped by resource type.
 */
public final class AppResources {

    /**
     * The private constructor and the final modifier keep AppResources from being created or
     * extended, so it serves only as a namespace for the nested classes. It declares no fields and
     * no static initializer of its own. Initializing a nested class such as color does not
     * initialize AppResources, because a static nested class is initialized separately from its
     * enclosing class.
     */
    private AppResources(){}

    /**
     * Holds a single identifier. Like every nested class here it is public, static and final with
     * a private constructor, so it is used only through its fields and can neither be extended nor
     * instantiated.
     */
    public static final class anim {

        /**
         * Without this private constructor the compiler would supply a public no-argument one for
         * this public class, and callers could write new anim() to get an object with no instance
         * state; the same reasoning applies to the identical constructors of the other nested
         * classes.
         */
        private anim(){}

        /**
         * Written as a constant expression at the declaration, so it is a constant variable: code
         * that reads it gets 2130771996 copied in at compile time, the read never initializes
         * anim, and it may serve as a switch case label. A new value here reaches other classes
         * only once they are recompiled.
         */
        public static final int elevate_anim_nothing = 2130771996;

    }

    /**
     * Holds the attribute identifiers that reappear inside the styleable arrays, and every field
     * here is a plain constant, with none set in a static block. The link is by value, not by
     * reference: ElevateCustomEditText[2] is written as the literal 2130969019 rather than as
     * attr.edtHint, so a change to a value here leaves the arrays untouched, and the two places
     * must be edited together.
     */
    public static final class attr {

        private attr(){}

        /**
         * 2130968668 is the lowest value in attr, and it is also the middle entry of
         * styleable.ElevatePrimaryButton, the slot that ElevatePrimaryButton_backgroundTint, equal
         * to 1, points at.
         */
        public static final int backgroundTint = 2130968668;

        /**
         * Occupies slot 2 of styleable.ElevateCustomEditText, the slot named by
         * ElevateCustomEditText_edtHint. The next two attr values, 2130969020 and 2130969021,
         * follow one apart and fill slots 3 and 4 for edtHintTextColor and edtType.
         */
        public static final int edtHint = 2130969019;

        public static final int edtHintTextColor = 2130969020;

        public static final int edtType = 2130969021;

        /**
         * errorText is 2130969048 and errorTextColor is 2130969050, so attr values do not form a
         * run of consecutive numbers. The value between them belongs to no field in this class,
         * and an identifier cannot be found by adding one to its neighbor.
         */
        public static final int errorText = 2130969048;

        public static final int errorTextColor = 2130969050;

        public static final int errorTextVisibility = 2130969051;

        /**
         * fullscreenBackgroundColor and fullscreenTextColor, 2130969142 and 2130969143, make up
         * the whole of styleable.FullscreenAttrs, in that order, at indices 0 and 1.
         */
        public static final int fullscreenBackgroundColor = 2130969142;

        public static final int fullscreenTextColor = 2130969143;

        /**
         * isCrossShow, isShow and isTitleShow are three separate identifiers: 2130969206,
         * 2130969211 and 2130969212. isShow sits at index 2 of the button array, while isCrossShow
         * and isTitleShow sit at indices 8 and 9 of the edit text array. Mixing up these similar
         * names therefore selects a slot in a different array.
         */
        public static final int isCrossShow = 2130969206;

        public static final int isShow = 2130969211;

        public static final int isTitleShow = 2130969212;

        /**
         * 2130969870 is the highest attr value. It is therefore the last entry, index 10, of
         * styleable.ElevateCustomEditText, whose entries run in ascending numeric order.
         */
        public static final int titleText = 2130969870;

    }

    /**
     * Mixes both field forms. Constant fields such as black_overlay are set before any static
     * block runs, and reading them does not trigger initialization. The first read of a
     * static-block field such as elevate_button_primary_color initializes the whole class, which
     * runs every static block in the order written, ending with onboarding_white. Values rise in
     * listing order from 2131099690 to 2131100595 but with gaps, so they are not positions in a
     * list.
     */
    public static final class color {

        private color(){}

        /**
         * black_overlay is the only color field below 2131099801. The next field holds 2131099801,
         * which is 111 higher, so a color cannot be located by offsetting from the first one.
         */
        public static final int black_overlay = 2131099690;

        /**
         * This field is a constant, yet the next field, elevate_button_primary_color, one higher
         * at 2131099802, is not. Whether a field can appear in a case label depends only on its
         * own declaration, not on the fields around it.
         */
        public static final int elevate_button_primary_background_color = 2131099801;

        /**
         * A blank final: the declaration gives no value, and Java requires the static block below
         * to assign it exactly once before color finishes initializing. Because no constant
         * expression sits at the declaration, callers read the field at run time instead of
         * receiving a copied number, and the field cannot be used as a case label or as an
         * annotation element value.
         */
        public static final int elevate_button_primary_color;
        static{
            // Deleting this assignment, or assigning the field again in another block, is a
            // compile error for a static final field. Moving the number into the declaration would
            // make the field a compile-time constant and change how calling code binds to it.
            elevate_button_primary_color = 2131099802;
        }


        /**
         * Each static block assigns a literal to the field declared just above it and reads no
         * other field. No block therefore depends on another having run first, even though they
         * run top to bottom.
         */
        public static final int elevate_button_primary_loader_color;
        static{
            elevate_button_primary_loader_color = 2131099803;
        }


        public static final int elevate_button_primary_text_color;
        static{
            elevate_button_primary_text_color = 2131099804;
        }


        public static final int elevate_button_secondary_color;
        static{
            elevate_button_secondary_color = 2131099805;
        }


        /**
         * From here through elevate_edittext_unfocused_border_color the values run without a gap,
         * 2131099806 to 2131099822, each one higher than the field listed before it.
         */
        public static final int elevate_can_monopoly_info_icon_color;
        static{
            elevate_can_monopoly_info_icon_color = 2131099806;
        }


        public static final int elevate_can_monopoly_otp_footer_text_color;
        static{
            elevate_can_monopoly_otp_footer_text_color = 2131099807;
        }


        public static final int elevate_can_monopoly_scan_placeholder_color;
        static{
            elevate_can_monopoly_scan_placeholder_color = 2131099808;
        }


        public static final int elevate_can_monopoly_switch_button_checked_color;
        static{
            elevate_can_monopoly_switch_button_checked_color = 2131099809;
        }


        public static final int elevate_circle_progress_bar_color;
        static{
            elevate_circle_progress_bar_color = 2131099810;
        }


        public static final int elevate_deposit_text_background_color;
        static{
            elevate_deposit_text_background_color = 2131099811;
        }


        public static final int elevate_edittext_border_color;
        static{
            elevate_edittext_border_color = 2131099812;
        }


        public static final int elevate_edittext_btn_show_color;
        static{
            elevate_edittext_btn_show_color = 2131099813;
        }


        public static final int elevate_edittext_error_border_color;
        static{
            elevate_edittext_error_border_color = 2131099814;
        }


        public static final int elevate_edittext_error_icon_color;
        static{
            elevate_edittext_error_icon_color = 2131099815;
        }


        public static final int elevate_edittext_error_text_color;
        static{
            elevate_edittext_error_text_color = 2131099816;
        }


        public static final int elevate_edittext_secondary_text_color;
        static{
            elevate_edittext_secondary_text_color = 2131099817;
        }


        public static final int elevate_edittext_secondary_text_valid_color;
        static{
            elevate_edittext_secondary_text_valid_color = 2131099818;
        }


        public static final int elevate_edittext_text_color;
        static{
            elevate_edittext_text_color = 2131099819;
        }


        public static final int elevate_edittext_text_hint_color;
        static{
            elevate_edittext_text_hint_color = 2131099820;
        }


        public static final int elevate_edittext_title_color;
        static{
            elevate_edittext_title_color = 2131099821;
        }


        public static final int elevate_edittext_unfocused_border_color;
        static{
            elevate_edittext_unfocused_border_color = 2131099822;
        }


        /**
         * These three fields, 2131099823 to 2131099825, return to the constant form. They can
         * appear in case labels, while elevate_login_btn_text_color just after them cannot.
         */
        public static final int elevate_header_title_brand_name_color = 2131099823;

        public static final int elevate_header_title_color = 2131099824;

        public static final int elevate_hint_primary_color = 2131099825;

        public static final int elevate_login_btn_text_color;
        static{
            elevate_login_btn_text_color = 2131099826;
        }


        public static final int elevate_mobile_screen_section_divider_color;
        static{
            elevate_mobile_screen_section_divider_color = 2131099827;
        }


        /**
         * From 2131099828 to 2131099864 a run of 37 colors reuses many suffixes of the plain
         * elevate_ colors, such as _button_primary_color and _edittext_border_color, and each
         * field has its own number. In that run, _button_primary_color is 2131099828, while
         * elevate_button_primary_color is 2131099802, so a shared suffix does not mean a shared
         * value.
         */
        public static final int elevate_monopoly_button_primary_color;
        static{
            elevate_monopoly_button_primary_color = 2131099828;
        }


        public static final int elevate_monopoly_button_primary_loader_color;
        static{
            elevate_monopoly_button_primary_loader_color = 2131099829;
        }


        public static final int elevate_monopoly_button_primary_text_color;
        static{
            elevate_monopoly_button_primary_text_color = 2131099830;
        }


        public static final int elevate_monopoly_button_secondary_color;
        static{
            elevate_monopoly_button_secondary_color = 2131099831;
        }


        public static final int elevate_monopoly_edittext_border_color;
        static{
            elevate_monopoly_edittext_border_color = 2131099832;
        }


        public static final int elevate_monopoly_edittext_btn_show_color;
        static{
            elevate_monopoly_edittext_btn_show_color = 2131099833;
        }


        public static final int elevate_monopoly_edittext_error_border_color;
        static{
            elevate_monopoly_edittext_error_border_color = 2131099834;
        }


        public static final int elevate_monopoly_edittext_error_icon_color;
        static{
            elevate_monopoly_edittext_error_icon_color = 2131099835;
        }


        public static final int elevate_monopoly_edittext_error_text_color;
        static{
            elevate_monopoly_edittext_error_text_color = 2131099836;
        }


        public static final int elevate_monopoly_edittext_secondary_text_color;
        static{
            elevate_monopoly_edittext_secondary_text_color = 2131099837;
        }


        public static final int elevate_monopoly_edittext_text_color;
        static{
            elevate_monopoly_edittext_text_color = 2131099838;
        }


        public static final int elevate_monopoly_edittext_text_hint_color;
        static{
            elevate_monopoly_edittext_text_hint_color = 2131099839;
        }


        public static final int elevate_monopoly_edittext_title_color;
        static{
            elevate_monopoly_edittext_title_color = 2131099840;
        }


        public static final int elevate_monopoly_edittext_unfocused_border_color;
        static{
            elevate_monopoly_edittext_unfocused_border_color = 2131099841;
        }


        public static final int elevate_monopoly_login_btn_text_color;
        static{
            elevate_monopoly_login_btn_text_color = 2131099842;
        }


        public static final int elevate_monopoly_mobile_screen_section_divider_color;
        static{
            elevate_monopoly_mobile_screen_section_divider_color = 2131099843;
        }


        public static final int elevate_monopoly_otp_disable_text_color;
        static{
            elevate_monopoly_otp_disable_text_color = 2131099844;
        }


        public static final int elevate_monopoly_otp_footer_text_color;
        static{
            elevate_monopoly_otp_footer_text_color = 2131099845;
        }


        public static final int elevate_monopoly_otp_hint_text_color;
        static{
            elevate_monopoly_otp_hint_text_color = 2131099846;
        }


        public static final int elevate_monopoly_primary_color;
        static{
            elevate_monopoly_primary_color = 2131099847;
        }


        public static final int elevate_monopoly_scan_info_bg_color;
        static{
            elevate_monopoly_scan_info_bg_color = 2131099848;
        }


        public static final int elevate_monopoly_scan_info_lock_icon_color;
        static{
            elevate_monopoly_scan_info_lock_icon_color = 2131099849;
        }


        public static final int elevate_monopoly_scan_info_text_color;
        static{
            elevate_monopoly_scan_info_text_color = 2131099850;
        }


        public static final int elevate_monopoly_scan_transparent_bg_color;
        static{
            elevate_monopoly_scan_transparent_bg_color = 2131099851;
        }


        public static final int elevate_monopoly_screen_sub_title_color;
        static{
            elevate_monopoly_screen_sub_title_color = 2131099852;
        }


        public static final int elevate_monopoly_screen_title_color;
        static{
            elevate_monopoly_screen_title_color = 2131099853;
        }


        public static final int elevate_monopoly_section_divider_color;
        static{
            elevate_monopoly_section_divider_color = 2131099854;
        }


        public static final int elevate_monopoly_sign_in_btn_color;
        static{
            elevate_monopoly_sign_in_btn_color = 2131099855;
        }


        public static final int elevate_monopoly_stepper_default_line_color;
        static{
            elevate_monopoly_stepper_default_line_color = 2131099856;
        }


        public static final int elevate_monopoly_stepper_filled_color;
        static{
            elevate_monopoly_stepper_filled_color = 2131099857;
        }


        public static final int elevate_monopoly_stepper_selected_bg_color;
        static{
            elevate_monopoly_stepper_selected_bg_color = 2131099858;
        }


        public static final int elevate_monopoly_stepper_text_color;
        static{
            elevate_monopoly_stepper_text_color = 2131099859;
        }


        public static final int elevate_monopoly_stepper_unselected_bg_color;
        static{
            elevate_monopoly_stepper_unselected_bg_color = 2131099860;
        }


        public static final int elevate_monopoly_terms_and_privacy_text_color;
        static{
            elevate_monopoly_terms_and_privacy_text_color = 2131099861;
        }


        public static final int elevate_monopoly_text_on_primary_color;
        static{
            elevate_monopoly_text_on_primary_color = 2131099862;
        }


        public static final int elevate_monopoly_text_primary_color;
        static{
            elevate_monopoly_text_primary_color = 2131099863;
        }


        public static final int elevate_monopoly_text_secondary_color = 2131099864;

        /**
         * elevate_otp_disable_text_color, elevate_otp_footer_text_color and
         * elevate_otp_hint_text_color take 2131099865 to 2131099867. Other color fields with otp
         * in their names carry different numbers, such as 2131099807 and 2131099844, so a field
         * has to be chosen by its full name.
         */
        public static final int elevate_otp_disable_text_color;
        static{
            elevate_otp_disable_text_color = 2131099865;
        }


        public static final int elevate_otp_footer_text_color;
        static{
            elevate_otp_footer_text_color = 2131099866;
        }


        public static final int elevate_otp_hint_text_color;
        static{
            elevate_otp_hint_text_color = 2131099867;
        }


        public static final int elevate_picker_btn_text_color = 2131099868;

        public static final int elevate_picker_color = 2131099869;

        /**
         * Read at run time rather than inlined, so a switch over color identifiers cannot list
         * this field as a case. An if chain that compares against elevate_primary_color works,
         * because == on int compares the value read when the comparison runs.
         */
        public static final int elevate_primary_color;
        static{
            elevate_primary_color = 2131099870;
        }


        /**
         * elevate_primary_dark, at 2131099871, is one above elevate_primary_color but is a
         * constant, so the two bind differently. A caller compiled against an older
         * elevate_primary_dark keeps the old number until it is recompiled, while
         * elevate_primary_color is fetched each time from the initialized class.
         */
        public static final int elevate_primary_dark = 2131099871;

        public static final int elevate_scan_info_bg_color;
        static{
            elevate_scan_info_bg_color = 2131099872;
        }


        public static final int elevate_scan_info_lock_icon_color;
        static{
            elevate_scan_info_lock_icon_color = 2131099873;
        }


        public static final int elevate_scan_info_text_color;
        static{
            elevate_scan_info_text_color = 2131099874;
        }


        public static final int elevate_scan_transparent_bg_color;
        static{
            elevate_scan_transparent_bg_color = 2131099875;
        }


        public static final int elevate_screen_sub_title_color;
        static{
            elevate_screen_sub_title_color = 2131099876;
        }


        public static final int elevate_screen_title_color;
        static{
            elevate_screen_title_color = 2131099877;
        }


        public static final int elevate_section_divider_color;
        static{
            elevate_section_divider_color = 2131099878;
        }


        /**
         * elevate_selector_stepper_text_color, 2131099879, is a constant and a different
         * identifier from elevate_stepper_text_color, 2131099887, which is set in a static block.
         * The two names share most of their words but differ in both value and binding.
         */
        public static final int elevate_selector_stepper_text_color = 2131099879;

        public static final int elevate_sign_in_btn_color;
        static{
            elevate_sign_in_btn_color = 2131099880;
        }


        /**
         * elevate_ssn_front_hint_text_color is a constant set among static-block neighbors.
         * Because of it, 2131099881 can be a case label while elevate_ssn_info_bg_color at
         * 2131099882 cannot.
         */
        public static final int elevate_ssn_front_hint_text_color = 2131099881;

        public static final int elevate_ssn_info_bg_color;
        static{
            elevate_ssn_info_bg_color = 2131099882;
        }


        public static final int elevate_ssn_info_text_color;
        static{
            elevate_ssn_info_text_color = 2131099883;
        }


        public static final int elevate_stepper_default_line_color;
        static{
            elevate_stepper_default_line_color = 2131099884;
        }


        public static final int elevate_stepper_filled_color;
        static{
            elevate_stepper_filled_color = 2131099885;
        }


        public static final int elevate_stepper_selected_bg_color;
        static{
            elevate_stepper_selected_bg_color = 2131099886;
        }


        public static final int elevate_stepper_text_color;
        static{
            elevate_stepper_text_color = 2131099887;
        }


        public static final int elevate_stepper_unselected_bg_color;
        static{
            elevate_stepper_unselected_bg_color = 2131099888;
        }


        public static final int elevate_switch_thumb_selector = 2131099889;

        public static final int elevate_switch_track_selector = 2131099890;

        public static final int elevate_terms_and_privacy_text_color;
        static{
            elevate_terms_and_privacy_text_color = 2131099891;
        }


        public static final int elevate_terms_border_color = 2131099892;

        public static final int elevate_text_on_primary_color;
        static{
            elevate_text_on_primary_color = 2131099893;
        }


        public static final int elevate_text_primary_color;
        static{
            elevate_text_primary_color = 2131099894;
        }


        public static final int elevate_transparent;
        static{
            elevate_transparent = 2131099895;
        }


        /**
         * elevate_white, at 2131099896, ends the run of elevate_ colors. The next field,
         * light_blue_600, is 2131099916, so none of the nineteen numbers in between belongs to a
         * field of this class.
         */
        public static final int elevate_white;
        static{
            elevate_white = 2131099896;
        }


        /**
         * The four light_blue_ fields run from 2131099916 to 2131099919 in listing order. The
         * suffixes 600, 900, A200 and A400 belong to the names only and are not derived from the
         * values.
         */
        public static final int light_blue_600 = 2131099916;

        public static final int light_blue_900 = 2131099917;

        public static final int light_blue_A200 = 2131099918;

        public static final int light_blue_A400 = 2131099919;

        /**
         * onboarding_bg_color, at 2131100577, is 658 above light_blue_A400 at 2131099919. From
         * here the onboarding_ colors climb by one each up to onboarding_white at 2131100595,
         * nineteen fields in all.
         */
        public static final int onboarding_bg_color = 2131100577;

        public static final int onboarding_black = 2131100578;

        public static final int onboarding_blue = 2131100579;

        public static final int onboarding_dark_orange = 2131100580;

        public static final int onboarding_flash_semi_trans_bg = 2131100581;

        public static final int onboarding_orange = 2131100582;

        /**
         * onboarding_purple is the only static-block field between onboarding_orange and
         * onboarding_white. A switch that already names onboarding_orange as a case cannot add
         * onboarding_purple without a change to its declaration.
         */
        public static final int onboarding_purple;
        static{
            onboarding_purple = 2131100583;
        }


        public static final int onboarding_retake_button_text_color = 2131100584;

        public static final int onboarding_review_title_color = 2131100585;

        public static final int onboarding_user_info_error_color = 2131100586;

        public static final int onboarding_user_info_stroke_color = 2131100587;

        public static final int onboarding_user_information_edittext_bg_color = 2131100588;

        public static final int onboarding_user_information_edittext_hint_color = 2131100589;

        public static final int onboarding_user_information_non_editable_edittext_bg_color = 2131100590;

        public static final int onboarding_verify_error_desc_color = 2131100591;

        public static final int onboarding_verify_error_title_color = 2131100592;

        public static final int onboarding_verify_loading_desc_color = 2131100593;

        public static final int onboarding_verify_loading_title_color = 2131100594;

        /**
         * onboarding_white is the last blank final of color, so its static block is the final one
         * to run when the class initializes, after every block above it.
         */
        public static final int onboarding_white;
        static{
            onboarding_white = 2131100595;
        }


    }

    /**
     * Holds dimension identifiers. The number in a name such as elevate_100dp is part of the name
     * only, and that field holds 2131165368, not 100. Values rise in listing order from 2131165367
     * to 2131166132, and the names are ordered as text, so elevate_100dp, elevate_108dp and
     * elevate_10dp sit next to each other.
     */
    public static final class dimen {

        private dimen(){}

        /**
         * elevate_0dp holds 2131165367: the 0 in the name is not its value, so an expression such
         * as elevate_0dp == 0 is false.
         */
        public static final int elevate_0dp = 2131165367;

        public static final int elevate_100dp = 2131165368;

        public static final int elevate_108dp = 2131165369;

        /**
         * elevate_10dp, at 2131165370, is larger than elevate_100dp at 2131165368. Values here
         * follow the text order of the names, where 100dp and 108dp come before 10dp character by
         * character, not the number inside them.
         */
        public static final int elevate_10dp = 2131165370;

        public static final int elevate_110dp = 2131165371;

        public static final int elevate_112dp = 2131165372;

        public static final int elevate_113dp = 2131165373;

        public static final int elevate_11dp = 2131165374;

        /**
         * elevate_11sp, 2131165375, and elevate_11dp, 2131165374, are different identifiers. The
         * sp and dp suffixes separate fields that share a number in their names, as do
         * elevate_14dp and elevate_14sp, and elevate_16dp and elevate_16sp.
         */
        public static final int elevate_11sp = 2131165375;

        public static final int elevate_120dp = 2131165376;

        public static final int elevate_12dp = 2131165377;

        public static final int elevate_14dp = 2131165378;

        public static final int elevate_14sp = 2131165379;

        public static final int elevate_15dp = 2131165380;

        public static final int elevate_160dp = 2131165381;

        public static final int elevate_16dp = 2131165382;

        public static final int elevate_16sp = 2131165383;

        public static final int elevate_18sp = 2131165384;

        public static final int elevate_1dp = 2131165385;

        public static final int elevate_1sp = 2131165386;

        public static final int elevate_20dp = 2131165387;

        public static final int elevate_21dp = 2131165388;

        public static final int elevate_24dp = 2131165389;

        public static final int elevate_25dp = 2131165390;

        public static final int elevate_26dp = 2131165391;

        public static final int elevate_27dp = 2131165392;

        /**
         * elevate_28, 2131165393, has no unit suffix and is a separate field from elevate_28dp,
         * 2131165394. The two differ by one in value and by dp in name, so adding or dropping the
         * suffix in a caller still compiles but selects the other identifier.
         */
        public static final int elevate_28 = 2131165393;

        public static final int elevate_28dp = 2131165394;

        public static final int elevate_2dp = 2131165395;

        public static final int elevate_32dp = 2131165396;

        public static final int elevate_33dp = 2131165397;

        public static final int elevate_35dp = 2131165398;

        public static final int elevate_37dp = 2131165399;

        public static final int elevate_39dp = 2131165400;

        public static final int elevate_40dp = 2131165401;

        public static final int elevate_44dp = 2131165402;

        public static final int elevate_4dp = 2131165403;

        public static final int elevate_55dp = 2131165404;

        public static final int elevate_57dp = 2131165405;

        /**
         * elevate_60dp is the only field in the numbered elevate_ dimensions that is set in a
         * static block. elevate_57dp before it and elevate_64dp after it are constants, so a
         * switch can name 57dp and 64dp as cases but not 60dp.
         */
        public static final int elevate_60dp;
        static{
            elevate_60dp = 2131165406;
        }


        public static final int elevate_64dp = 2131165407;

        public static final int elevate_70dp = 2131165408;

        public static final int elevate_72dp = 2131165409;

        public static final int elevate_80dp = 2131165410;

        public static final int elevate_88dp = 2131165411;

        public static final int elevate_8dp = 2131165412;

        /**
         * From here through elevate_stepper_text_size the values run 2131165413 to 2131165431,
         * nineteen consecutive numbers. All of these fields except elevate_deposit_match_text_size
         * and elevate_privacy_policy_text_size are set in static blocks, so the first read of any
         * of the others initializes dimen.
         */
        public static final int elevate_btn_primary_text_size;
        static{
            elevate_btn_primary_text_size = 2131165413;
        }


        public static final int elevate_deposit_match_text_size = 2131165414;

        public static final int elevate_edittext_error_text_size;
        static{
            elevate_edittext_error_text_size = 2131165415;
        }


        public static final int elevate_edittext_text_size;
        static{
            elevate_edittext_text_size = 2131165416;
        }


        public static final int elevate_edittext_title_text_size;
        static{
            elevate_edittext_title_text_size = 2131165417;
        }


        public static final int elevate_header_sub_title_text_size;
        static{
            elevate_header_sub_title_text_size = 2131165418;
        }


        public static final int elevate_header_title_text_size;
        static{
            elevate_header_title_text_size = 2131165419;
        }


        public static final int elevate_login_btn_text_size;
        static{
            elevate_login_btn_text_size = 2131165420;
        }


        public static final int elevate_monopoly_btn_primary_text_size;
        static{
            elevate_monopoly_btn_primary_text_size = 2131165421;
        }


        public static final int elevate_monopoly_edittext_error_text_size;
        static{
            elevate_monopoly_edittext_error_text_size = 2131165422;
        }


        public static final int elevate_monopoly_edittext_text_size;
        static{
            elevate_monopoly_edittext_text_size = 2131165423;
        }


        public static final int elevate_monopoly_edittext_title_text_size;
        static{
            elevate_monopoly_edittext_title_text_size = 2131165424;
        }


        public static final int elevate_monopoly_header_sub_title_text_size;
        static{
            elevate_monopoly_header_sub_title_text_size = 2131165425;
        }


        public static final int elevate_monopoly_header_title_text_size;
        static{
            elevate_monopoly_header_title_text_size = 2131165426;
        }


        public static final int elevate_monopoly_login_btn_text_size;
        static{
            elevate_monopoly_login_btn_text_size = 2131165427;
        }


        public static final int elevate_monopoly_stepper_text_size;
        static{
            elevate_monopoly_stepper_text_size = 2131165428;
        }


        public static final int elevate_next_button_elevation;
        static{
            elevate_next_button_elevation = 2131165429;
        }


        public static final int elevate_privacy_policy_text_size = 2131165430;

        public static final int elevate_stepper_text_size;
        static{
            elevate_stepper_text_size = 2131165431;
        }


        /**
         * The three onboarding_ dimensions, 2131166130 to 2131166132, jump 699 above
         * elevate_stepper_text_size at 2131165431. No field of this class holds any of the numbers
         * in between.
         */
        public static final int onboarding_camera_icon_size = 2131166130;

        public static final int onboarding_capture_button_size = 2131166131;

        public static final int onboarding_flash_button_size = 2131166132;

    }

    /**
     * Holds drawable identifiers that rise in listing order from 2131231130 to 2131231685. The
     * fields mix both forms, so a switch over drawables can list only the constants, and any read
     * of a static-block field initializes this class.
     */
    public static final class drawable {

        private drawable(){}

        /**
         * This field and the next two take 2131231130 to 2131231132. Only the third,
         * elevate_address_finder_results_background_gray_complete, is a static-block field, so
         * only the first two of the trio can be case labels.
         */
        public static final int elevate_address_finder_manual_address_background_og = 2131231130;

        public static final int elevate_address_finder_results_background = 2131231131;

        public static final int elevate_address_finder_results_background_gray_complete;
        static{
            elevate_address_finder_results_background_gray_complete = 2131231132;
        }


        public static final int elevate_alert_icon = 2131231133;

        public static final int elevate_background_img;
        static{
            elevate_background_img = 2131231134;
        }


        public static final int elevate_bally_icon;
        static{
            elevate_bally_icon = 2131231135;
        }


        public static final int elevate_camera = 2131231136;

        public static final int elevate_camera_icon = 2131231137;

        public static final int elevate_can_monopoly_terms_and_condition_icon;
        static{
            elevate_can_monopoly_terms_and_condition_icon = 2131231138;
        }


        public static final int elevate_capture_progress = 2131231139;

        public static final int elevate_card_sample = 2131231140;

        /**
         * elevate_checkbox_checked, elevate_checkbox_error and elevate_checkbox_unchecked are
         * consecutive constants, 2131231141 to 2131231143. elevate_selector_checkbox_error further
         * down, at 2131231196, is a separate identifier despite the shared wording.
         */
        public static final int elevate_checkbox_checked = 2131231141;

        public static final int elevate_checkbox_error = 2131231142;

        public static final int elevate_checkbox_unchecked = 2131231143;

        public static final int elevate_chevron_right = 2131231144;

        public static final int elevate_customer_service;
        static{
            elevate_customer_service = 2131231145;
        }


        public static final int elevate_deposit_match_backfround = 2131231146;

        public static final int elevate_drop_down_background = 2131231147;

        public static final int elevate_editetxt_cursor_bg_otp;
        static{
            elevate_editetxt_cursor_bg_otp = 2131231148;
        }


        public static final int elevate_edittext_clear_btn = 2131231149;

        public static final int elevate_edittext_cursor_bg = 2131231150;

        /**
         * The four elevate_edittext_ border drawables, 2131231151 to 2131231154, are all
         * static-block fields. None of them can be a case label, so code that distinguishes them
         * has to compare them in an if chain.
         */
        public static final int elevate_edittext_error_border;
        static{
            elevate_edittext_error_border = 2131231151;
        }


        public static final int elevate_edittext_focused_border;
        static{
            elevate_edittext_focused_border = 2131231152;
        }


        public static final int elevate_edittext_unfocused_empty_border;
        static{
            elevate_edittext_unfocused_empty_border = 2131231153;
        }


        public static final int elevate_edittext_unfocused_value_border;
        static{
            elevate_edittext_unfocused_value_border = 2131231154;
        }


        public static final int elevate_green_tick;
        static{
            elevate_green_tick = 2131231155;
        }


        public static final int elevate_green_tick_icon;
        static{
            elevate_green_tick_icon = 2131231156;
        }


        public static final int elevate_header_title_img;
        static{
            elevate_header_title_img = 2131231157;
        }


        public static final int elevate_header_title_img_canada;
        static{
            elevate_header_title_img_canada = 2131231158;
        }


        public static final int elevate_ic_back = 2131231159;

        public static final int elevate_ic_cross = 2131231160;

        public static final int elevate_ic_down_arrow;
        static{
            elevate_ic_down_arrow = 2131231161;
        }


        public static final int elevate_ic_home;
        static{
            elevate_ic_home = 2131231162;
        }


        public static final int elevate_ic_info = 2131231163;

        public static final int elevate_ic_keyboard = 2131231164;

        public static final int elevate_ic_locked;
        static{
            elevate_ic_locked = 2131231165;
        }


        public static final int elevate_ic_plus;
        static{
            elevate_ic_plus = 2131231166;
        }


        /**
         * elevate_ic_progress_chip, 2131231167, and elevate_progress_chip, 2131231189, are
         * different drawables. Dropping the ic_ part of the name in a caller still compiles but
         * selects the other one.
         */
        public static final int elevate_ic_progress_chip = 2131231167;

        public static final int elevate_ic_promo_code_activated = 2131231168;

        public static final int elevate_ic_search;
        static{
            elevate_ic_search = 2131231169;
        }


        public static final int elevate_ic_search_20;
        static{
            elevate_ic_search_20 = 2131231170;
        }


        public static final int elevate_info_icon;
        static{
            elevate_info_icon = 2131231171;
        }


        public static final int elevate_kyc_promotion_bg = 2131231172;

        public static final int elevate_kyc_promotion_icon = 2131231173;

        public static final int elevate_kyc_start_background_gradient;
        static{
            elevate_kyc_start_background_gradient = 2131231174;
        }


        public static final int elevate_layout_bg = 2131231175;

        public static final int elevate_login_btn_background;
        static{
            elevate_login_btn_background = 2131231176;
        }


        public static final int elevate_monopoly_header_title_image = 2131231177;

        public static final int elevate_monopoly_lock_icon;
        static{
            elevate_monopoly_lock_icon = 2131231178;
        }


        public static final int elevate_monopoly_login_background;
        static{
            elevate_monopoly_login_background = 2131231179;
        }


        public static final int elevate_monopoly_unable_to_identify_icon;
        static{
            elevate_monopoly_unable_to_identify_icon = 2131231180;
        }


        public static final int elevate_monopoly_unable_to_verify_acount_icon;
        static{
            elevate_monopoly_unable_to_verify_acount_icon = 2131231181;
        }


        public static final int elevate_monopoly_unable_to_verify_bg_icon;
        static{
            elevate_monopoly_unable_to_verify_bg_icon = 2131231182;
        }


        public static final int elevate_monopoly_verifying_details_icon;
        static{
            elevate_monopoly_verifying_details_icon = 2131231183;
        }


        public static final int elevate_picker_btn_bg = 2131231184;

        public static final int elevate_plus_promo_code;
        static{
            elevate_plus_promo_code = 2131231185;
        }


        public static final int elevate_primary_button_background;
        static{
            elevate_primary_button_background = 2131231186;
        }


        /**
         * elevate_primary_button_background just above is a static-block field at 2131231186. This
         * field and elevate_primary_button_bg_selector, 2131231187 and 2131231188, are constants,
         * so the first of the three binds at run time and the other two at compile time.
         */
        public static final int elevate_primary_button_background_pressed = 2131231187;

        public static final int elevate_primary_button_bg_selector = 2131231188;

        public static final int elevate_progress_chip = 2131231189;

        public static final int elevate_promotion_free_spin_icon = 2131231190;

        public static final int elevate_promotion_grafity = 2131231191;

        public static final int elevate_responsible_gaming_img;
        static{
            elevate_responsible_gaming_img = 2131231192;
        }


        public static final int elevate_scan_progress_bar_bg = 2131231193;

        public static final int elevate_search_result_divider;
        static{
            elevate_search_result_divider = 2131231194;
        }


        public static final int elevate_search_result_divider_bottom;
        static{
            elevate_search_result_divider_bottom = 2131231195;
        }


        /**
         * The four elevate_selector_ drawables run from 2131231196 to 2131231199 as constants.
         */
        public static final int elevate_selector_checkbox_error = 2131231196;

        public static final int elevate_selector_stepper_bg = 2131231197;

        public static final int elevate_selector_stepper_line_bg = 2131231198;

        public static final int elevate_selector_terms_checkbox = 2131231199;

        public static final int elevate_ssn_border;
        static{
            elevate_ssn_border = 2131231200;
        }


        public static final int elevate_ssn_description_bg;
        static{
            elevate_ssn_description_bg = 2131231201;
        }


        public static final int elevate_ssn_lock_img;
        static{
            elevate_ssn_lock_img = 2131231202;
        }


        public static final int elevate_start_screen_background;
        static{
            elevate_start_screen_background = 2131231203;
        }


        public static final int elevate_step_complete_img = 2131231204;

        public static final int elevate_stepper_line_selected = 2131231205;

        public static final int elevate_stepper_line_unselected = 2131231206;

        public static final int elevate_stepper_selected_bg = 2131231207;

        public static final int elevate_stepper_unselected_bg;
        static{
            elevate_stepper_unselected_bg = 2131231208;
        }


        public static final int elevate_terms_border;
        static{
            elevate_terms_border = 2131231209;
        }


        public static final int elevate_toast_check_icon = 2131231210;

        /**
         * elevate_unable_to_verfy and the three names that extend it are four fields, 2131231211
         * to 2131231214. Only this first one is a constant; the _account, _identity and
         * _identity_two fields are set in static blocks.
         */
        public static final int elevate_unable_to_verfy = 2131231211;

        public static final int elevate_unable_to_verfy_account;
        static{
            elevate_unable_to_verfy_account = 2131231212;
        }


        public static final int elevate_unable_to_verfy_identity;
        static{
            elevate_unable_to_verfy_identity = 2131231213;
        }


        public static final int elevate_unable_to_verfy_identity_two;
        static{
            elevate_unable_to_verfy_identity_two = 2131231214;
        }


        /**
         * elevate_validation_error_icon and elevate_validation_error_icon_grey, 2131231215 and
         * 2131231216, are both static-block fields and close the unbroken elevate_ run that began
         * at 2131231130.
         */
        public static final int elevate_validation_error_icon;
        static{
            elevate_validation_error_icon = 2131231215;
        }


        public static final int elevate_validation_error_icon_grey;
        static{
            elevate_validation_error_icon_grey = 2131231216;
        }


        /**
         * The ic_ drawables start at 2131231356, which is 140 above
         * elevate_validation_error_icon_grey at 2131231216. Values after the elevate_ run are
         * sparse, so each field must be read by name rather than computed from the one before it.
         */
        public static final int ic_can_monopoly_isolated_logo;
        static{
            ic_can_monopoly_isolated_logo = 2131231356;
        }


        public static final int ic_monopoly_isolated_logo;
        static{
            ic_monopoly_isolated_logo = 2131231430;
        }


        public static final int ic_monopoly_pop_up_logo = 2131231431;

        public static final int ic_scan_document = 2131231490;

        public static final int ic_terms_description;
        static{
            ic_terms_description = 2131231538;
        }


        public static final int ic_upload_btn_extended;
        static{
            ic_upload_btn_extended = 2131231549;
        }


        public static final int ic_upload_document = 2131231550;

        public static final int igaming_icon_ca;
        static{
            igaming_icon_ca = 2131231561;
        }


        public static final int monopoly_bg_image;
        static{
            monopoly_bg_image = 2131231584;
        }


        public static final int monopoly_contact_pref_bg_icon = 2131231585;

        public static final int monopoly_kba_bg_icon = 2131231586;

        public static final int monopoly_primary_bg_image;
        static{
            monopoly_primary_bg_image = 2131231587;
        }


        public static final int onboarding_camera_analysis_bg;
        static{
            onboarding_camera_analysis_bg = 2131231639;
        }


        public static final int onboarding_camera_retake_icon = 2131231640;

        /**
         * The twelve onboarding_capture_border_ drawables fill 2131231641 to 2131231652 without a
         * gap. Corners come in the order bottom_end, bottom_start, top_end, top_start, each as
         * plain, infocus, outfocus. For top_start that gives 2131231650, 2131231651 and
         * 2131231652; nothing in the code enforces that spacing.
         */
        public static final int onboarding_capture_border_bottom_end = 2131231641;

        public static final int onboarding_capture_border_bottom_end_infocus = 2131231642;

        public static final int onboarding_capture_border_bottom_end_outfocus = 2131231643;

        public static final int onboarding_capture_border_bottom_start = 2131231644;

        public static final int onboarding_capture_border_bottom_start_infocus = 2131231645;

        public static final int onboarding_capture_border_bottom_start_outfocus = 2131231646;

        public static final int onboarding_capture_border_top_end = 2131231647;

        public static final int onboarding_capture_border_top_end_infocus = 2131231648;

        public static final int onboarding_capture_border_top_end_outfocus = 2131231649;

        public static final int onboarding_capture_border_top_start = 2131231650;

        public static final int onboarding_capture_border_top_start_infocus = 2131231651;

        public static final int onboarding_capture_border_top_start_outfocus = 2131231652;

        public static final int onboarding_capture_header_bg = 2131231653;

        public static final int onboarding_gradient_camera = 2131231654;

        /**
         * The four flash drawables, auto, bg, off and on, run from 2131231655 to 2131231658 in
         * listing order and are all constants.
         */
        public static final int onboarding_ic_flash_auto = 2131231655;

        public static final int onboarding_ic_flash_bg = 2131231656;

        public static final int onboarding_ic_flash_off = 2131231657;

        public static final int onboarding_ic_flash_on = 2131231658;

        public static final int onboarding_ic_retake;
        static{
            onboarding_ic_retake = 2131231659;
        }


        public static final int onboarding_ic_thumb_up_alt = 2131231660;

        public static final int onboarding_icon_camera = 2131231661;

        public static final int onboarding_io_scan_card = 2131231662;

        /**
         * The permission button trio takes 2131231663 to 2131231665. The next field,
         * onboarding_rectangle_background, is 2131231669, so none of the three numbers between
         * them belongs to a drawable field here.
         */
        public static final int onboarding_permission_button_background = 2131231663;

        public static final int onboarding_permission_button_background_pressed = 2131231664;

        public static final int onboarding_permission_button_bg_selector = 2131231665;

        public static final int onboarding_rectangle_background = 2131231669;

        public static final int onboarding_rounded_dialogue = 2131231670;

        public static final int onboarding_secondary_button_background = 2131231671;

        public static final int onboarding_secondary_button_background_pressed = 2131231672;

        public static final int onboarding_secondary_button_bg_selector = 2131231673;

        public static final int onboarding_user_verification_editable_edittext_border = 2131231674;

        public static final int onboarding_user_verification_editable_stroke_border = 2131231675;

        public static final int onboarding_user_verification_editfield_bg_selector = 2131231676;

        public static final int onboarding_user_verification_error_bg_selector = 2131231677;

        public static final int onboarding_user_verification_non_editable_border = 2131231678;

        public static final int onboarding_verify_error_alt = 2131231679;

        /**
         * success_tick_icon is 2131231681, and the last drawable, transition_bg_icon, is
         * 2131231685. The static block of transition_bg_icon is the final one to run when drawable
         * initializes.
         */
        public static final int success_tick_icon = 2131231681;

        public static final int transition_bg_icon;
        static{
            transition_bg_icon = 2131231685;
        }


    }

    /**
     * Holds font identifiers. Its 28 fields run without a gap from 2131296272 to 2131296299 in
     * listing order, so the span of values equals the field count: 2131296299 minus 2131296272
     * plus 1 is 28. Exactly 14 of the 28 are static-block fields, and every field whose name ends
     * in an italic suffix, it or italic, is a constant.
     */
    public static final class font {

        private font(){}

        /**
         * The first font field is a static-block final, so unlike the constant right after it, it
         * cannot be a case label. A switch over fonts must handle this one in a default branch or
         * an if test.
         */
        public static final int elevate_bally_thrill_bd;
        static{
            elevate_bally_thrill_bd = 2131296272;
        }


        public static final int elevate_bally_thrill_bdit = 2131296273;

        public static final int elevate_bally_thrill_cdbd = 2131296274;

        public static final int elevate_bally_thrill_cdbdit = 2131296275;

        public static final int elevate_bally_thrill_cdxbd;
        static{
            elevate_bally_thrill_cdxbd = 2131296276;
        }


        public static final int elevate_bally_thrill_cdxbdit = 2131296277;

        public static final int elevate_bally_thrill_rg;
        static{
            elevate_bally_thrill_rg = 2131296278;
        }


        public static final int elevate_bally_thrill_rgit = 2131296279;

        public static final int elevate_ballythrill_cdbd;
        static{
            elevate_ballythrill_cdbd = 2131296280;
        }


        public static final int elevate_ballythrill_medium;
        static{
            elevate_ballythrill_medium = 2131296281;
        }


        public static final int elevate_inter_medium = 2131296282;

        public static final int elevate_inter_regular = 2131296283;

        public static final int elevate_outfit_bold;
        static{
            elevate_outfit_bold = 2131296284;
        }


        public static final int elevate_outfit_extra_bold;
        static{
            elevate_outfit_extra_bold = 2131296285;
        }


        public static final int elevate_outfit_medium;
        static{
            elevate_outfit_medium = 2131296286;
        }


        public static final int elevate_outfit_regular;
        static{
            elevate_outfit_regular = 2131296287;
        }


        public static final int elevate_sf_pro_ext_light = 2131296288;

        public static final int elevate_sf_pro_text_bold;
        static{
            elevate_sf_pro_text_bold = 2131296289;
        }


        public static final int elevate_sf_pro_text_bolditalic = 2131296290;

        public static final int elevate_sf_pro_text_heavy;
        static{
            elevate_sf_pro_text_heavy = 2131296291;
        }


        public static final int elevate_sf_pro_text_heavyitalic = 2131296292;

        public static final int elevate_sf_pro_text_lightitalic = 2131296293;

        public static final int elevate_sf_pro_text_medium;
        static{
            elevate_sf_pro_text_medium = 2131296294;
        }


        public static final int elevate_sf_pro_text_mediumitalic = 2131296295;

        public static final int elevate_sf_pro_text_regular;
        static{
            elevate_sf_pro_text_regular = 2131296296;
        }


        public static final int elevate_sf_pro_text_regularitalic = 2131296297;

        public static final int elevate_sf_pro_text_semibold;
        static{
            elevate_sf_pro_text_semibold = 2131296298;
        }


        public static final int elevate_sf_pro_text_semibolditalic = 2131296299;

    }

    /**
     * Holds identifiers from 2131361795 to 2131363031. Listing order and value order agree
     * throughout except at txtFooterTextView. Several names here also occur in other nested
     * classes with different numbers, so qualifying a field with its class, as in
     * ViewIds.elevate_loader, decides which identifier is meant.
     */
    public static final class ViewIds {

        private ViewIds(){}

        /**
         * BtnRetry and BtnTryAgain are separate identifiers, 2131361795 and 2131361796, one apart.
         * Replacing one with the other in a caller still compiles because both are int.
         */
        public static final int BtnRetry = 2131361795;

        public static final int BtnTryAgain = 2131361796;

        public static final int address_proof_document = 2131361908;

        public static final int back_and_login_layout = 2131361933;

        public static final int bottomDivider = 2131361944;

        public static final int btn_elevate_virgin_sign_in = 2131361958;

        public static final int btn_join_now = 2131361959;

        public static final int btn_lly = 2131361960;

        public static final int btn_primary = 2131361961;

        public static final int btn_promo_apply = 2131361962;

        public static final int bttn_start_chat = 2131361963;

        public static final int capture_progressbar = 2131361969;

        public static final int centerView = 2131361979;

        public static final int cl_elevate_or_view = 2131361989;

        public static final int clickable = 2131361991;

        public static final int constraintScrollContainer = 2131362113;

        public static final int custom_toast_container = 2131362127;

        public static final int cv_mobile_number_view = 2131362129;

        public static final int dl_back_upload = 2131362162;

        public static final int dl_document = 2131362163;

        public static final int dl_front_upload = 2131362164;

        public static final int dob_btn_join_now = 2131362165;

        public static final int edt_base_edittext = 2131362182;

        public static final int edt_dob = 2131362183;

        public static final int edt_mobile_number = 2131362184;

        public static final int edt_promo_code = 2131362185;

        public static final int elevateTermsScrollview = 2131362187;

        public static final int elevate_account_detail_fragment = 2131362188;

        public static final int elevate_acount_header_tv = 2131362189;

        /**
         * The elevate_action_ identifiers run from 2131362190 to 2131362212, 23 fields one apart
         * each. Three of them, elevate_action_address_fragment,
         * elevate_action_kyc_capture_document_fragment and elevate_action_start_fragment, are set
         * in static blocks; the rest are constants.
         */
        public static final int elevate_action_account_detail_fragment = 2131362190;

        public static final int elevate_action_address_decision_fragment = 2131362191;

        public static final int elevate_action_address_fragment;
        static{
            elevate_action_address_fragment = 2131362192;
        }


        public static final int elevate_action_address_scan_fragment = 2131362193;

        public static final int elevate_action_contact_preference_fragment = 2131362194;

        public static final int elevate_action_dob_fragment = 2131362195;

        public static final int elevate_action_elevate_front_back_upload_fragment = 2131362196;

        public static final int elevate_action_employment_detail_fragment = 2131362197;

        public static final int elevate_action_kba_questions_fragment = 2131362198;

        public static final int elevate_action_kyc_capture_document_fragment;
        static{
            elevate_action_kyc_capture_document_fragment = 2131362199;
        }


        public static final int elevate_action_kyc_start_fragment = 2131362200;

        public static final int elevate_action_live_chat_start_fragment = 2131362201;

        public static final int elevate_action_mobile_number_fragment = 2131362202;

        public static final int elevate_action_name_fragment = 2131362203;

        public static final int elevate_action_otp_fragment = 2131362204;

        public static final int elevate_action_pa_scan_dl_fragment = 2131362205;

        public static final int elevate_action_scan_fragment = 2131362206;

        public static final int elevate_action_scan_ssn_fragment = 2131362207;

        public static final int elevate_action_ssn_fragment = 2131362208;

        public static final int elevate_action_start_fragment;
        static{
            elevate_action_start_fragment = 2131362209;
        }


        public static final int elevate_action_terms_and_conditions_fragment = 2131362210;

        public static final int elevate_action_transition_fragment = 2131362211;

        public static final int elevate_action_user_review_fragment = 2131362212;

        public static final int elevate_add_icon = 2131362213;

        public static final int elevate_address_edit_txt = 2131362214;

        public static final int elevate_address_finder_recycler_view = 2131362215;

        /**
         * The same name exists in string as 2131951925, while this field is 2131362216. If a
         * caller statically imports both classes' members on demand, an unqualified use of the
         * name fails to compile as ambiguous, so callers write ViewIds.elevate_address_line_1 or
         * string.elevate_address_line_1.
         */
        public static final int elevate_address_line_1 = 2131362216;

        public static final int elevate_address_line_2 = 2131362217;

        /**
         * elevate_address_scan_fragment, 2131362218, and elevate_action_address_scan_fragment,
         * 2131362193, differ only by action_ in the name. The same pairing holds for
         * elevate_dob_fragment at 2131362250 against 2131362195, and for elevate_otp_fragment at
         * 2131362330 against 2131362204, and each pair is two distinct values.
         */
        public static final int elevate_address_scan_fragment = 2131362218;

        public static final int elevate_address_txt = 2131362219;

        public static final int elevate_barrier = 2131362220;

        public static final int elevate_btn_cancel = 2131362221;

        public static final int elevate_btn_choose_file = 2131362222;

        public static final int elevate_btn_photo_library = 2131362223;

        public static final int elevate_cancel_button = 2131362224;

        public static final int elevate_card_view = 2131362225;

        public static final int elevate_city = 2131362226;

        public static final int elevate_clear_edittext = 2131362227;

        public static final int elevate_close = 2131362228;

        public static final int elevate_complete_step_img = 2131362229;

        public static final int elevate_contact_des_txt = 2131362230;

        public static final int elevate_contact_pref_down_icon = 2131362231;

        public static final int elevate_contact_pref_header_tv = 2131362232;

        public static final int elevate_contact_pref_lly = 2131362233;

        public static final int elevate_contact_preference_fragment = 2131362234;

        public static final int elevate_contact_sub_header_text = 2131362235;

        public static final int elevate_contact_sub_header_text1 = 2131362236;

        public static final int elevate_continue_without_scan = 2131362237;

        public static final int elevate_country = 2131362238;

        public static final int elevate_create_your_header_tv = 2131362239;

        public static final int elevate_custom_view = 2131362240;

        public static final int elevate_data_layout = 2131362241;

        public static final int elevate_decide_address_fragment = 2131362242;

        public static final int elevate_deposit_match_bonus_tv = 2131362243;

        public static final int elevate_description_bg = 2131362244;

        public static final int elevate_did_not_get_txt = 2131362245;

        public static final int elevate_direct_mail_switch = 2131362246;

        public static final int elevate_direct_mail_txt = 2131362247;

        public static final int elevate_dob_edit_txt = 2131362248;

        public static final int elevate_dob_error = 2131362249;

        public static final int elevate_dob_fragment = 2131362250;

        public static final int elevate_dob_txt = 2131362251;

        public static final int elevate_document_upload = 2131362252;

        public static final int elevate_edit_txt = 2131362253;

        /**
         * elevate_edittext_error and its _2 and _3 variants are three consecutive constants,
         * 2131362254 to 2131362256. The suffix picks a different identifier, not an index into
         * one.
         */
        public static final int elevate_edittext_error = 2131362254;

        public static final int elevate_edittext_error_2 = 2131362255;

        public static final int elevate_edittext_error_3 = 2131362256;

        public static final int elevate_edittext_search_icon = 2131362257;

        public static final int elevate_edt_base_edittext_layout = 2131362258;

        public static final int elevate_edt_industry = 2131362259;

        public static final int elevate_edt_job_title = 2131362260;

        public static final int elevate_email = 2131362261;

        public static final int elevate_email_switch = 2131362262;

        public static final int elevate_email_txt = 2131362263;

        public static final int elevate_employment_detail_fragment = 2131362264;

        public static final int elevate_employment_details_finder_recycler_view = 2131362265;

        public static final int elevate_employment_details_header_tv = 2131362266;

        public static final int elevate_enter_promo_code_layout = 2131362267;

        public static final int elevate_error_layout = 2131362268;

        public static final int elevate_first_name_edt = 2131362269;

        public static final int elevate_first_name_txt = 2131362270;

        public static final int elevate_front_back_header_tv = 2131362271;

        public static final int elevate_front_back_upload_fragment = 2131362272;

        public static final int elevate_full_address_error = 2131362273;

        public static final int elevate_full_name_error = 2131362274;

        public static final int elevate_header_imageview = 2131362275;

        public static final int elevate_header_tv = 2131362276;

        public static final int elevate_help_support = 2131362277;

        public static final int elevate_home_icon = 2131362278;

        public static final int elevate_img_promo_code_activated = 2131362279;

        public static final int elevate_join_button = 2131362280;

        public static final int elevate_kba_current_question_tv = 2131362281;

        public static final int elevate_kba_header_tv = 2131362282;

        public static final int elevate_kba_question_option_tv = 2131362283;

        public static final int elevate_kba_question_radio_box = 2131362284;

        public static final int elevate_kba_question_slash_tv = 2131362285;

        public static final int elevate_kba_questions_fragment = 2131362286;

        public static final int elevate_kba_questions_recycler_view = 2131362287;

        public static final int elevate_kba_total_question_tv = 2131362288;

        public static final int elevate_kba_validation_error = 2131362289;

        public static final int elevate_kyc_capture_document_fragment = 2131362290;

        public static final int elevate_kyc_start_fragment = 2131362291;

        public static final int elevate_label_address_txt = 2131362292;

        public static final int elevate_label_date_of_birth_txt = 2131362293;

        public static final int elevate_label_name_txt = 2131362294;

        public static final int elevate_last_name_edt = 2131362295;

        public static final int elevate_layout_direct_mail = 2131362296;

        public static final int elevate_layout_match_bonus = 2131362297;

        public static final int elevate_live_chat_start_fragment;
        static{
            elevate_live_chat_start_fragment = 2131362298;
        }


        /**
         * ViewIds.elevate_loader is 2131362299 and layout.elevate_loader is 2131558514. The shared
         * name refers to two identifiers depending on the enclosing class, and passing one where
         * the other is meant compiles because both are plain int.
         */
        public static final int elevate_loader = 2131362299;

        public static final int elevate_loader_overlay = 2131362300;

        public static final int elevate_loader_progressbar = 2131362301;

        public static final int elevate_loader_text = 2131362302;

        public static final int elevate_lock_imageview = 2131362303;

        public static final int elevate_login_tv = 2131362304;

        public static final int elevate_main_layout = 2131362305;

        public static final int elevate_manual_address = 2131362306;

        public static final int elevate_manual_address_2 = 2131362307;

        public static final int elevate_manual_address_fragment = 2131362308;

        public static final int elevate_manual_address_tv = 2131362309;

        public static final int elevate_manual_capture_view = 2131362310;

        public static final int elevate_middle_name_edt = 2131362311;

        public static final int elevate_mobile_number_fragment = 2131362312;

        public static final int elevate_name_descr_tv = 2131362313;

        public static final int elevate_name_fragment = 2131362314;

        public static final int elevate_name_header_tv = 2131362315;

        public static final int elevate_name_header_tv_2 = 2131362316;

        public static final int elevate_name_header_tv_3 = 2131362317;

        /**
         * elevate_next_button and its three suffixed variants take 2131362318 to 2131362321, one
         * per field, all constants.
         */
        public static final int elevate_next_button = 2131362318;

        public static final int elevate_next_button_account_detail = 2131362319;

        public static final int elevate_next_button_contact_pref = 2131362320;

        public static final int elevate_next_button_employment_detail = 2131362321;

        public static final int elevate_no_address_tv = 2131362322;

        public static final int elevate_no_data_found_tv = 2131362323;

        /**
         * elevate_otp1 to elevate_otp6 are six consecutive values, 2131362324 to 2131362329, so
         * elevate_otp1 plus k equals the field numbered k plus 1 for the values shown. No code
         * here enforces that spacing; each value is an independent literal.
         */
        public static final int elevate_otp1 = 2131362324;

        public static final int elevate_otp2 = 2131362325;

        public static final int elevate_otp3 = 2131362326;

        public static final int elevate_otp4 = 2131362327;

        public static final int elevate_otp5 = 2131362328;

        public static final int elevate_otp6 = 2131362329;

        public static final int elevate_otp_fragment = 2131362330;

        public static final int elevate_otp_lly = 2131362331;

        public static final int elevate_otp_number_tv = 2131362332;

        public static final int elevate_otp_progress = 2131362333;

        public static final int elevate_pa_scan_dl_fragment = 2131362334;

        public static final int elevate_pa_scan_info = 2131362335;

        public static final int elevate_password = 2131362336;

        public static final int elevate_phone_number_txt = 2131362337;

        public static final int elevate_phone_switch = 2131362338;

        public static final int elevate_phone_txt = 2131362339;

        public static final int elevate_post_switch = 2131362340;

        public static final int elevate_post_txt = 2131362341;

        public static final int elevate_privacy_txt = 2131362342;

        public static final int elevate_progress_bar = 2131362343;

        public static final int elevate_progress_chip_img = 2131362344;

        public static final int elevate_promo_code_activated_view = 2131362345;

        public static final int elevate_promo_code_view = 2131362346;

        public static final int elevate_promotion_layout = 2131362347;

        public static final int elevate_question_tv = 2131362348;

        public static final int elevate_questions_number_ll = 2131362349;

        public static final int elevate_resend_code_txt = 2131362350;

        public static final int elevate_resend_otp_timer = 2131362351;

        public static final int elevate_resend_otp_txt = 2131362352;

        public static final int elevate_responsible_gaming = 2131362353;

        public static final int elevate_right_header = 2131362354;

        public static final int elevate_scan_fragment;
        static{
            elevate_scan_fragment = 2131362355;
        }


        public static final int elevate_scan_loader_bg = 2131362356;

        public static final int elevate_scan_loader_sub_tv = 2131362357;

        public static final int elevate_scan_loader_tv = 2131362358;

        public static final int elevate_scan_ssn_fragment = 2131362359;

        public static final int elevate_scan_white_bg = 2131362360;

        public static final int elevate_search = 2131362361;

        public static final int elevate_section_divider_end = 2131362362;

        public static final int elevate_section_divider_one = 2131362363;

        public static final int elevate_section_divider_start = 2131362364;

        public static final int elevate_section_divider_two = 2131362365;

        public static final int elevate_select_all_switch = 2131362366;

        public static final int elevate_select_all_txt = 2131362367;

        public static final int elevate_select_your_address = 2131362368;

        public static final int elevate_select_your_address1 = 2131362369;

        public static final int elevate_select_your_address_tv = 2131362370;

        public static final int elevate_sms_switch = 2131362371;

        public static final int elevate_sms_txt = 2131362372;

        public static final int elevate_ssn_border_layout = 2131362373;

        public static final int elevate_ssn_description = 2131362374;

        public static final int elevate_ssn_fragment = 2131362375;

        public static final int elevate_ssn_layout = 2131362376;

        public static final int elevate_ssn_lly = 2131362377;

        public static final int elevate_start_fragment;
        static{
            elevate_start_fragment = 2131362378;
        }


        public static final int elevate_state = 2131362379;

        public static final int elevate_stepper_right_line = 2131362380;

        public static final int elevate_stepper_selected_layout = 2131362381;

        public static final int elevate_stepper_tv = 2131362382;

        public static final int elevate_stepper_view = 2131362383;

        public static final int elevate_term_progress_bar = 2131362384;

        public static final int elevate_term_retry_view = 2131362385;

        public static final int elevate_terms_and_conditions_fragment = 2131362386;

        public static final int elevate_terms_checkbox = 2131362387;

        public static final int elevate_terms_condition_description_tv = 2131362388;

        public static final int elevate_terms_condition_header_description_tv = 2131362389;

        public static final int elevate_terms_condition_header_title_tv = 2131362390;

        public static final int elevate_terms_condition_header_tv = 2131362391;

        public static final int elevate_terms_condition_sub_header_tv = 2131362392;

        public static final int elevate_terms_header_view = 2131362393;

        public static final int elevate_terms_layout;
        static{
            elevate_terms_layout = 2131362394;
        }


        public static final int elevate_terms_recycler_view = 2131362395;

        public static final int elevate_terms_retry_btn = 2131362396;

        public static final int elevate_terms_tv = 2131362397;

        public static final int elevate_text = 2131362398;

        public static final int elevate_textView_forgot_password = 2131362399;

        public static final int elevate_title = 2131362400;

        public static final int elevate_toast_text = 2131362401;

        public static final int elevate_top_line = 2131362402;

        public static final int elevate_transition_fragment = 2131362403;

        public static final int elevate_tv = 2131362404;

        public static final int elevate_tv_2 = 2131362405;

        public static final int elevate_tv_editext_title_show = 2131362406;

        public static final int elevate_tv_pa_scan_info = 2131362407;

        public static final int elevate_user_review_fragment = 2131362408;

        public static final int elevate_verify_code_text = 2131362409;

        public static final int elevate_webview = 2131362410;

        public static final int elevate_webview_back = 2131362411;

        public static final int elevate_webview_close = 2131362412;

        public static final int elevate_webview_title = 2131362413;

        public static final int elevate_zip_code = 2131362414;

        /**
         * After elevate_zip_code at 2131362414, the next field, fragmentContainer, is 2131362506,
         * which is 92 higher. The elevate_ identifiers above form one unbroken run from 2131362188
         * to 2131362414.
         */
        public static final int fragmentContainer = 2131362506;

        public static final int graphicOverlay = 2131362520;

        public static final int groupBelow = 2131362521;

        public static final int groupTop = 2131362523;

        public static final int header_title_icon = 2131362529;

        public static final int imageViewBanner = 2131362546;

        public static final int imgViewBallyIcon = 2131362547;

        public static final int imgViewGrafityBg = 2131362548;

        public static final int img_close = 2131362549;

        public static final int iv_address_finder = 2131362563;

        public static final int iv_back = 2131362564;

        public static final int iv_banner = 2131362565;

        public static final int iv_bg_banner = 2131362566;

        public static final int iv_cross = 2131362567;

        public static final int iv_enter_address_manually = 2131362568;

        public static final int iv_loader_banner = 2131362569;

        public static final int iv_scan_document = 2131362570;

        public static final int iv_success = 2131362571;

        public static final int iv_upload_document = 2131362572;

        public static final int layoutFooter = 2131362578;

        public static final int ll_capture_btn = 2131362589;

        public static final int ll_clickable = 2131362590;

        public static final int ll_container = 2131362591;

        public static final int ll_elevate_scan_info = 2131362592;

        public static final int ll_layout = 2131362593;

        public static final int ll_phone = 2131362594;

        public static final int ll_phone_call = 2131362595;

        public static final int ll_post = 2131362596;

        public static final int ll_sms = 2131362597;

        public static final int logIn = 2131362602;

        public static final int main = 2131362610;

        /**
         * nav_graph is a static-block field at 2131362674 and is distinct from
         * navigation.elevate_nav_graph at 2131755012. A read of this one initializes ViewIds, and
         * a read of the other initializes navigation.
         */
        public static final int nav_graph;
        static{
            nav_graph = 2131362674;
        }


        public static final int nav_host_fragment = 2131362675;

        public static final int normal = 2131362691;

        public static final int onboarding_camera_analysis = 2131362703;

        public static final int onboarding_camera_feed = 2131362704;

        public static final int onboarding_camera_image_icon = 2131362705;

        public static final int onboarding_capture_button = 2131362706;

        public static final int onboarding_capture_header_text = 2131362707;

        public static final int onboarding_confirm_button = 2131362714;

        public static final int onboarding_crop_view = 2131362715;

        public static final int onboarding_enable_camera_acess_txt = 2131362716;

        public static final int onboarding_error_description = 2131362717;

        public static final int onboarding_error_layout = 2131362718;

        public static final int onboarding_error_title_text = 2131362719;

        public static final int onboarding_flash_iv = 2131362725;

        public static final int onboarding_image_in_review = 2131362728;

        /**
         * onboarding_join_manually_btn and onboarding_join_manually_button, the next field, are
         * separate identifiers, 2131362730 and 2131362731. Callers must use the exact suffix.
         */
        public static final int onboarding_join_manually_btn = 2131362730;

        public static final int onboarding_join_manually_button = 2131362731;

        public static final int onboarding_loader_title_txt = 2131362735;

        public static final int onboarding_loading_description = 2131362736;

        public static final int onboarding_loading_layout = 2131362737;

        public static final int onboarding_looks_good_txt = 2131362738;

        public static final int onboarding_progressbar = 2131362740;

        public static final int onboarding_retake_button = 2131362741;

        public static final int onboarding_retake_icon = 2131362742;

        public static final int onboarding_retake_txt = 2131362743;

        public static final int onboarding_review_image_cv = 2131362744;

        public static final int onboarding_review_sub_title = 2131362745;

        public static final int onboarding_review_title = 2131362746;

        public static final int onboarding_scan_again_button = 2131362747;

        public static final int onboarding_thumbs_up_icon = 2131362756;

        public static final int onboarding_verify_error_icon = 2131362760;

        public static final int onbording_camera_access_permission_description = 2131362764;

        public static final int onbording_setting = 2131362765;

        /**
         * otp, at 2131362781, is its own identifier and unrelated in value to elevate_otp1 through
         * elevate_otp6 or to elevate_otp_fragment. The same holds for ssn at 2131362912 against
         * elevate_ssn_fragment at 2131362375.
         */
        public static final int otp = 2131362781;

        public static final int parent_cardview_lyt = 2131362791;

        public static final int progress_bar = 2131362805;

        public static final int questionChevronRightIcon = 2131362811;

        public static final int questionChevronRightLayout = 2131362812;

        public static final int questionLayoutContainer = 2131362813;

        public static final int questionSubTitle = 2131362814;

        public static final int questionTitle = 2131362815;

        public static final int review_background_lyt = 2131362826;

        public static final int review_buttons_container_ll = 2131362827;

        public static final int rl_progress_bar = 2131362832;

        public static final int scanChevronRight = 2131362842;

        public static final int scanLayoutContainer = 2131362843;

        public static final int scanSubTitle = 2131362844;

        public static final int scanTitle = 2131362845;

        /**
         * The four scan_area_ identifiers take 2131362846 to 2131362849 in the order bottom_left,
         * bottom_right, top_left, top_right.
         */
        public static final int scan_area_bottom_left = 2131362846;

        public static final int scan_area_bottom_right = 2131362847;

        public static final int scan_area_top_left = 2131362848;

        public static final int scan_area_top_right = 2131362849;

        public static final int scan_info_bottom = 2131362850;

        public static final int scan_progress_bar = 2131362851;

        /**
         * scrollView, 2131362856, and scrollview, 2131362858, differ only in the case of one
         * letter. Java names are case-sensitive, so each is a separate field, and a wrong capital
         * in a caller compiles and yields the other identifier.
         */
        public static final int scrollView = 2131362856;

        public static final int scrollview = 2131362858;

        public static final int ssn = 2131362912;

        public static final int ssn_document = 2131362913;

        /**
         * step_1 to step_7 are seven consecutive constants, 2131362922 to 2131362928.
         */
        public static final int step_1 = 2131362922;

        public static final int step_2 = 2131362923;

        public static final int step_3 = 2131362924;

        public static final int step_4 = 2131362925;

        public static final int step_5 = 2131362926;

        public static final int step_6 = 2131362927;

        public static final int step_7 = 2131362928;

        public static final int test_fragment_container = 2131362951;

        public static final int textViewCancel = 2131362959;

        public static final int textViewOr = 2131362960;

        public static final int textViewSubTitle = 2131362961;

        public static final int textViewTitle = 2131362962;

        /**
         * txtFooterTextView holds 2131363015, which is above every tv_ value listed after it, up
         * to tv_verifying_details at 2131363012. This is the one place in ViewIds where listing
         * order and value order differ.
         */
        public static final int txtFooterTextView = 2131363015;

        public static final int tv_editext_title = 2131362994;

        public static final int tv_editext_title_optional = 2131362995;

        public static final int tv_editext_title_show = 2131362996;

        public static final int tv_elevate_or_text = 2131362997;

        public static final int tv_enter_promo_code = 2131362998;

        public static final int tv_front_hint = 2131362999;

        public static final int tv_help_and_support = 2131363000;

        public static final int tv_item_desc = 2131363001;

        public static final int tv_nearly_there = 2131363002;

        public static final int tv_privacy_policy = 2131363003;

        public static final int tv_promo_code_activated = 2131363004;

        public static final int tv_promo_code_remove = 2131363005;

        public static final int tv_promo_code_successful = 2131363006;

        public static final int tv_scan_loader_sub_title = 2131363007;

        public static final int tv_scan_loader_title = 2131363008;

        public static final int tv_ssn_description = 2131363009;

        public static final int tv_sub_title_text = 2131363010;

        public static final int tv_title_text = 2131363011;

        public static final int tv_verifying_details = 2131363012;

        /**
         * verification_main_layout, at 2131363024, resumes ascending order after the tv_ run.
         * view_test at 2131363031 closes the class.
         */
        public static final int verification_main_layout = 2131363024;

        public static final int viewLeft = 2131363027;

        public static final int viewRight = 2131363028;

        public static final int view_test = 2131363031;

    }

    /**
     * Holds layout identifiers rising in listing order from 2131558428 to 2131558632.
     * activity_elevate_main is the only static-block field, so it is the one layout identifier
     * that cannot be a case label, and the only one whose read initializes this class.
     */
    public static final class layout {

        private layout(){}

        public static final int activity_elevate_main;
        static{
            activity_elevate_main = 2131558428;
        }


        public static final int capture_upload_item = 2131558433;

        /**
         * The elevate_ layouts form one unbroken run from 2131558480 to 2131558516, 37 fields one
         * apart each, from elevate_activity_contact_preference_view to
         * elevate_stepper_header_container_view.
         */
        public static final int elevate_activity_contact_preference_view = 2131558480;

        public static final int elevate_activity_edit_personal_detail = 2131558481;

        public static final int elevate_activity_test_main = 2131558482;

        public static final int elevate_activity_web_view = 2131558483;

        public static final int elevate_address_finder_manual_address = 2131558484;

        public static final int elevate_address_finder_search_item = 2131558485;

        public static final int elevate_choose_file_dialog = 2131558486;

        public static final int elevate_custom_toast_view = 2131558487;

        public static final int elevate_dialog_promotion = 2131558488;

        public static final int elevate_drop_down = 2131558489;

        public static final int elevate_duplicate_account_layout = 2131558490;

        public static final int elevate_edittext = 2131558491;

        public static final int elevate_fragment_account_detail = 2131558492;

        public static final int elevate_fragment_address = 2131558493;

        public static final int elevate_fragment_address_decision = 2131558494;

        public static final int elevate_fragment_address_finder = 2131558495;

        public static final int elevate_fragment_detail = 2131558496;

        public static final int elevate_fragment_dob = 2131558497;

        public static final int elevate_fragment_employment_detail = 2131558498;

        public static final int elevate_fragment_industry_job_finder = 2131558499;

        public static final int elevate_fragment_kba_questions = 2131558500;

        public static final int elevate_fragment_kyc_start = 2131558501;

        public static final int elevate_fragment_live_chat_start = 2131558502;

        public static final int elevate_fragment_manual_kyc_scan_address = 2131558503;

        public static final int elevate_fragment_manual_kyc_scan_dl = 2131558504;

        public static final int elevate_fragment_manual_kyc_scan_ssn = 2131558505;

        public static final int elevate_fragment_mobile_number = 2131558506;

        public static final int elevate_fragment_name = 2131558507;

        public static final int elevate_fragment_otp = 2131558508;

        public static final int elevate_fragment_review_information_screen = 2131558509;

        public static final int elevate_fragment_s_s_n_ = 2131558510;

        public static final int elevate_fragment_scan = 2131558511;

        public static final int elevate_fragment_terms_and_conditions = 2131558512;

        public static final int elevate_header_step_view = 2131558513;

        public static final int elevate_loader = 2131558514;

        public static final int elevate_scan_info_ui = 2131558515;

        public static final int elevate_stepper_header_container_view = 2131558516;

        /**
         * footer_text_layout, at 2131558528, is 12 above the end of the elevate_ run. Past that
         * run the layout values are not consecutive: 2131558534, 2131558536, 2131558541,
         * 2131558552 and so on.
         */
        public static final int footer_text_layout = 2131558528;

        public static final int fragment_elevate_contact_preference = 2131558534;

        public static final int fragment_front_back_upload_document = 2131558536;

        public static final int fragment_kyc_capture_document = 2131558541;

        public static final int fragment_transition = 2131558552;

        public static final int http_connection_layout = 2131558557;

        public static final int item_view_kba_questions = 2131558560;

        public static final int item_view_terms_conditions = 2131558561;

        public static final int no_internet_connection_layout = 2131558613;

        public static final int onboarding_camera_permission_alert_dialog = 2131558629;

        public static final int onboarding_review_dialog = 2131558630;

        public static final int onboarding_screen_verification = 2131558631;

        /**
         * primary_button, at 2131558632, is the highest and last layout identifier.
         */
        public static final int primary_button = 2131558632;

    }

    /**
     * Holds one identifier, set in a static block, so every read of elevate_nav_graph initializes
     * navigation and is resolved at run time.
     */
    public static final class navigation {

        private navigation(){}

        public static final int elevate_nav_graph;
        static{
            elevate_nav_graph = 2131755012;
        }


    }

    /**
     * Holds text identifiers, starting at 2131951729 and ending at 2131953094. Several names
     * appear in more than one form, here and in other nested classes, and each form is its own
     * field with its own number. Because of this, callers must match a name exactly, including any
     * prefix and spelling.
     */
    public static final class string {

        private string(){}

        /**
         * bo_elevate_direct_mail, at 2131951729, and elevate_direct_mail, at 2131951988, are two
         * separate identifiers.
         */
        public static final int bo_elevate_direct_mail = 2131951729;

        public static final int bo_elevate_dob_hint_text_can_monopoly;
        static{
            bo_elevate_dob_hint_text_can_monopoly = 2131951730;
        }


        public static final int bo_elevate_search = 2131951731;

        public static final int camera_permission_denied = 2131951756;

        public static final int canada;
        static{
            canada = 2131951757;
        }


        /**
         * The seven fields from elevateApplyPromoCodeRequest_observer to
         * elevateVerifyotpapirequest_observer take 2131951909 to 2131951915, all set in static
         * blocks. Their mixed capitalization is part of each name and must be written exactly as
         * given.
         */
        public static final int elevateApplyPromoCodeRequest_observer;
        static{
            elevateApplyPromoCodeRequest_observer = 2131951909;
        }


        public static final int elevateEmploymentDetailsRequest_observer;
        static{
            elevateEmploymentDetailsRequest_observer = 2131951910;
        }


        public static final int elevateGetTermsConditionData;
        static{
            elevateGetTermsConditionData = 2131951911;
        }


        public static final int elevateGetotpapirequest_observer;
        static{
            elevateGetotpapirequest_observer = 2131951912;
        }


        public static final int elevateRegisteruser;
        static{
            elevateRegisteruser = 2131951913;
        }


        public static final int elevateUploadAndScan;
        static{
            elevateUploadAndScan = 2131951914;
        }


        public static final int elevateVerifyotpapirequest_observer;
        static{
            elevateVerifyotpapirequest_observer = 2131951915;
        }


        public static final int elevate_account = 2131951916;

        public static final int elevate_account_details_header = 2131951917;

        public static final int elevate_additional_details_in_pennsylvania = 2131951918;

        public static final int elevate_address = 2131951919;

        public static final int elevate_address_finder;
        static{
            elevate_address_finder = 2131951920;
        }


        public static final int elevate_address_finder_can_monopoly;
        static{
            elevate_address_finder_can_monopoly = 2131951921;
        }


        public static final int elevate_address_finder_hint;
        static{
            elevate_address_finder_hint = 2131951922;
        }


        public static final int elevate_address_finder_hint_canada;
        static{
            elevate_address_finder_hint_canada = 2131951923;
        }


        public static final int elevate_address_header = 2131951924;

        public static final int elevate_address_line_1;
        static{
            elevate_address_line_1 = 2131951925;
        }


        public static final int elevate_address_line_1_can_monopoly;
        static{
            elevate_address_line_1_can_monopoly = 2131951926;
        }


        public static final int elevate_address_line_1_invalid;
        static{
            elevate_address_line_1_invalid = 2131951927;
        }


        public static final int elevate_address_line_2;
        static{
            elevate_address_line_2 = 2131951928;
        }


        public static final int elevate_address_line_2_can_monopoly;
        static{
            elevate_address_line_2_can_monopoly = 2131951929;
        }


        public static final int elevate_address_updated;
        static{
            elevate_address_updated = 2131951930;
        }


        public static final int elevate_agree_terms;
        static{
            elevate_agree_terms = 2131951931;
        }


        public static final int elevate_analysing_your_license = 2131951932;

        public static final int elevate_answer_questions_about_you = 2131951933;

        /**
         * elevate_api_failure_generic_descr is 2131951934 and elevate_api_failure_generic_title is
         * 2131951935, so descr sorts and numbers before title. The same holds for
         * elevate_config_api_fail_descr and elevate_config_api_fail_title at 2131951968 and
         * 2131951969.
         */
        public static final int elevate_api_failure_generic_descr;
        static{
            elevate_api_failure_generic_descr = 2131951934;
        }


        public static final int elevate_api_failure_generic_title;
        static{
            elevate_api_failure_generic_title = 2131951935;
        }


        public static final int elevate_apply = 2131951936;

        public static final int elevate_are_you_sure_you_want_to_go_back;
        static{
            elevate_are_you_sure_you_want_to_go_back = 2131951937;
        }


        public static final int elevate_back;
        static{
            elevate_back = 2131951938;
        }


        public static final int elevate_back_image_request = 2131951939;

        public static final int elevate_back_image_review;
        static{
            elevate_back_image_review = 2131951940;
        }


        public static final int elevate_back_license;
        static{
            elevate_back_license = 2131951941;
        }


        public static final int elevate_bally_bet;
        static{
            elevate_bally_bet = 2131951942;
        }


        public static final int elevate_bally_casino;
        static{
            elevate_bally_casino = 2131951943;
        }


        public static final int elevate_bally_icon = 2131951944;

        public static final int elevate_bally_rewards;
        static{
            elevate_bally_rewards = 2131951945;
        }


        public static final int elevate_cam_feedback_align;
        static{
            elevate_cam_feedback_align = 2131951946;
        }


        public static final int elevate_cam_feedback_hold_tight;
        static{
            elevate_cam_feedback_hold_tight = 2131951947;
        }


        public static final int elevate_cam_feedback_too_close;
        static{
            elevate_cam_feedback_too_close = 2131951948;
        }


        public static final int elevate_cam_feedback_too_far;
        static{
            elevate_cam_feedback_too_far = 2131951949;
        }


        public static final int elevate_camera_access_denied;
        static{
            elevate_camera_access_denied = 2131951950;
        }


        public static final int elevate_camera_access_permission_description = 2131951951;

        public static final int elevate_camera_access_rationale;
        static{
            elevate_camera_access_rationale = 2131951952;
        }


        public static final int elevate_camera_rationale_title = 2131951953;

        public static final int elevate_can_monopoly_agree_terms;
        static{
            elevate_can_monopoly_agree_terms = 2131951954;
        }


        public static final int elevate_can_monopoly_text_privacy_policy_mobile_number_screen;
        static{
            elevate_can_monopoly_text_privacy_policy_mobile_number_screen = 2131951955;
        }


        public static final int elevate_can_t_verify_your_mobile_number = 2131951956;

        public static final int elevate_cancel;
        static{
            elevate_cancel = 2131951957;
        }


        public static final int elevate_capture_upload_your_address_proof;
        static{
            elevate_capture_upload_your_address_proof = 2131951958;
        }


        public static final int elevate_capture_upload_your_drivers_license;
        static{
            elevate_capture_upload_your_drivers_license = 2131951959;
        }


        public static final int elevate_capture_upload_your_ssl;
        static{
            elevate_capture_upload_your_ssl = 2131951960;
        }


        public static final int elevate_capture_your_card = 2131951961;

        public static final int elevate_capture_your_proof_of_address = 2131951962;

        public static final int elevate_changes = 2131951963;

        public static final int elevate_check_detail = 2131951964;

        public static final int elevate_chevron_right = 2131951965;

        public static final int elevate_choose_file = 2131951966;

        public static final int elevate_city = 2131951967;

        public static final int elevate_config_api_fail_descr;
        static{
            elevate_config_api_fail_descr = 2131951968;
        }


        public static final int elevate_config_api_fail_title;
        static{
            elevate_config_api_fail_title = 2131951969;
        }


        public static final int elevate_contact_customer_support;
        static{
            elevate_contact_customer_support = 2131951970;
        }


        public static final int elevate_contact_pre_desc = 2131951971;

        public static final int elevate_contact_preference = 2131951972;

        public static final int elevate_contact_preference_header_text = 2131951973;

        public static final int elevate_contact_sub_header_text = 2131951974;

        public static final int elevate_contain_one_number;
        static{
            elevate_contain_one_number = 2131951975;
        }


        public static final int elevate_contain_one_uppercase_and_one_lowercase;
        static{
            elevate_contain_one_uppercase_and_one_lowercase = 2131951976;
        }


        public static final int elevate_continue_manually = 2131951977;

        public static final int elevate_continue_without_scan = 2131951978;

        public static final int elevate_country = 2131951979;

        public static final int elevate_create_account = 2131951980;

        public static final int elevate_dash;
        static{
            elevate_dash = 2131951981;
        }


        public static final int elevate_date_format;
        static{
            elevate_date_format = 2131951982;
        }


        public static final int elevate_date_format_can_monopoly;
        static{
            elevate_date_format_can_monopoly = 2131951983;
        }


        public static final int elevate_date_of_birth = 2131951984;

        public static final int elevate_deposit = 2131951985;

        public static final int elevate_detail_screen = 2131951986;

        public static final int elevate_didn_t_get_it = 2131951987;

        public static final int elevate_direct_mail = 2131951988;

        /**
         * The six elevate_dob_ prefix and postfix strings fill 2131951989 to 2131951994. In each
         * pair the postfix is one below its prefix: beyondAge 2131951989 and 2131951990, over_age
         * 2131951991 and 2131951992, underAge 2131951993 and 2131951994.
         */
        public static final int elevate_dob_beyondAge_postfix;
        static{
            elevate_dob_beyondAge_postfix = 2131951989;
        }


        public static final int elevate_dob_beyondAge_prefix;
        static{
            elevate_dob_beyondAge_prefix = 2131951990;
        }


        public static final int elevate_dob_over_age_postfix;
        static{
            elevate_dob_over_age_postfix = 2131951991;
        }


        public static final int elevate_dob_over_age_prefix;
        static{
            elevate_dob_over_age_prefix = 2131951992;
        }


        public static final int elevate_dob_underAge_postfix;
        static{
            elevate_dob_underAge_postfix = 2131951993;
        }


        public static final int elevate_dob_underAge_prefix;
        static{
            elevate_dob_underAge_prefix = 2131951994;
        }


        public static final int elevate_dont_worry_our_account_help_and_support;
        static{
            elevate_dont_worry_our_account_help_and_support = 2131951995;
        }


        public static final int elevate_dont_worry_our_account_live_chat;
        static{
            elevate_dont_worry_our_account_live_chat = 2131951996;
        }


        public static final int elevate_downloading_form;
        static{
            elevate_downloading_form = 2131951997;
        }


        public static final int elevate_downloading_form_toast;
        static{
            elevate_downloading_form_toast = 2131951998;
        }


        public static final int elevate_duplicate_account_information;
        static{
            elevate_duplicate_account_information = 2131951999;
        }


        public static final int elevate_edit;
        static{
            elevate_edit = 2131952000;
        }


        public static final int elevate_edit_address_title;
        static{
            elevate_edit_address_title = 2131952001;
        }


        public static final int elevate_edit_can_monopoly;
        static{
            elevate_edit_can_monopoly = 2131952002;
        }


        public static final int elevate_edit_dob_title;
        static{
            elevate_edit_dob_title = 2131952003;
        }


        public static final int elevate_edit_name_title;
        static{
            elevate_edit_name_title = 2131952004;
        }


        public static final int elevate_edt_title_mobile_number = 2131952005;

        public static final int elevate_edt_title_promo_code = 2131952006;

        public static final int elevate_email = 2131952007;

        public static final int elevate_employment_description = 2131952008;

        public static final int elevate_employment_details_header = 2131952009;

        public static final int elevate_enter_address_manually;
        static{
            elevate_enter_address_manually = 2131952010;
        }


        public static final int elevate_enter_address_manually_can_monopoly;
        static{
            elevate_enter_address_manually_can_monopoly = 2131952011;
        }


        public static final int elevate_enter_details_manually = 2131952012;

        public static final int elevate_enter_promo_code = 2131952013;

        public static final int elevate_enter_your_verification_code = 2131952014;

        public static final int elevate_error = 2131952015;

        public static final int elevate_error_description = 2131952016;

        public static final int elevate_error_no_internet = 2131952017;

        public static final int elevate_footer_text_ontario = 2131952018;

        public static final int elevate_form_download;
        static{
            elevate_form_download = 2131952019;
        }


        public static final int elevate_front;
        static{
            elevate_front = 2131952020;
        }


        public static final int elevate_front_image_request = 2131952021;

        public static final int elevate_front_image_review;
        static{
            elevate_front_image_review = 2131952022;
        }


        public static final int elevate_front_license;
        static{
            elevate_front_license = 2131952023;
        }


        public static final int elevate_full_name = 2131952024;

        public static final int elevate_gathering_your_information = 2131952025;

        public static final int elevate_go_back;
        static{
            elevate_go_back = 2131952026;
        }


        public static final int elevate_grab = 2131952027;

        public static final int elevate_having_trouble_get_in;
        static{
            elevate_having_trouble_get_in = 2131952028;
        }


        public static final int elevate_having_trouble_get_in_touch;
        static{
            elevate_having_trouble_get_in_touch = 2131952029;
        }


        public static final int elevate_hello_blank_fragment = 2131952030;

        public static final int elevate_help_and_support_cta;
        static{
            elevate_help_and_support_cta = 2131952031;
        }


        public static final int elevate_help_support = 2131952032;

        public static final int elevate_hide;
        static{
            elevate_hide = 2131952033;
        }


        public static final int elevate_i_ve_forgotten_my_password = 2131952034;

        public static final int elevate_industry_hint;
        static{
            elevate_industry_hint = 2131952035;
        }


        public static final int elevate_industry_title;
        static{
            elevate_industry_title = 2131952036;
        }


        public static final int elevate_industry_title_can_monopoly;
        static{
            elevate_industry_title_can_monopoly = 2131952037;
        }


        public static final int elevate_industry_title_required_can_monopoly;
        static{
            elevate_industry_title_required_can_monopoly = 2131952038;
        }


        public static final int elevate_internet_error = 2131952039;

        public static final int elevate_invalid_city;
        static{
            elevate_invalid_city = 2131952040;
        }


        public static final int elevate_invalid_country;
        static{
            elevate_invalid_country = 2131952041;
        }


        public static final int elevate_invalid_email_address;
        static{
            elevate_invalid_email_address = 2131952042;
        }


        public static final int elevate_invalid_otp;
        static{
            elevate_invalid_otp = 2131952043;
        }


        public static final int elevate_invalid_postal_code;
        static{
            elevate_invalid_postal_code = 2131952044;
        }


        public static final int elevate_invalid_ssn;
        static{
            elevate_invalid_ssn = 2131952045;
        }


        public static final int elevate_invalid_state = 2131952046;

        public static final int elevate_invalid_zip_code;
        static{
            elevate_invalid_zip_code = 2131952047;
        }


        public static final int elevate_issue_fetching_config = 2131952048;

        public static final int elevate_job_title;
        static{
            elevate_job_title = 2131952049;
        }


        public static final int elevate_job_title_can_monopoly;
        static{
            elevate_job_title_can_monopoly = 2131952050;
        }


        public static final int elevate_job_title_hint;
        static{
            elevate_job_title_hint = 2131952051;
        }


        public static final int elevate_job_title_required_can_monopoly;
        static{
            elevate_job_title_required_can_monopoly = 2131952052;
        }


        public static final int elevate_job_title_small_can_monopoly;
        static{
            elevate_job_title_small_can_monopoly = 2131952053;
        }


        public static final int elevate_join;
        static{
            elevate_join = 2131952054;
        }


        public static final int elevate_join_edtNumber = 2131952055;

        public static final int elevate_join_manually = 2131952056;

        public static final int elevate_join_now = 2131952057;

        public static final int elevate_kba_title = 2131952058;

        public static final int elevate_kyc_promotion = 2131952059;

        public static final int elevate_legal_first_name = 2131952060;

        public static final int elevate_legal_last_name = 2131952061;

        public static final int elevate_legal_middle_name = 2131952062;

        public static final int elevate_loading_description = 2131952063;

        public static final int elevate_log_in = 2131952064;

        public static final int elevate_login = 2131952065;

        public static final int elevate_looks_good = 2131952066;

        public static final int elevate_low_light;
        static{
            elevate_low_light = 2131952067;
        }


        public static final int elevate_make_sure_that_wi_fi_or_mobile_data_is_turned_on_then_try_again = 2131952068;

        public static final int elevate_max_upload_file_size_message;
        static{
            elevate_max_upload_file_size_message = 2131952069;
        }


        public static final int elevate_mobile_number_hint = 2131952070;

        public static final int elevate_monopoly_agree_terms;
        static{
            elevate_monopoly_agree_terms = 2131952071;
        }


        public static final int elevate_monopoly_duplicate_account_information;
        static{
            elevate_monopoly_duplicate_account_information = 2131952072;
        }


        public static final int elevate_monopoly_join_button_text;
        static{
            elevate_monopoly_join_button_text = 2131952073;
        }


        public static final int elevate_monopoly_text_privacy_policy_mobile_number_screen;
        static{
            elevate_monopoly_text_privacy_policy_mobile_number_screen = 2131952074;
        }


        public static final int elevate_must_be_110_years_or_under_to_create_an_account = 2131952075;

        public static final int elevate_name_header = 2131952076;

        public static final int elevate_name_update;
        static{
            elevate_name_update = 2131952077;
        }


        /**
         * elevate_nearly_there, a constant at 2131952078, differs from nearly_there, a
         * static-block field at 2131952690. Besides the values, only the first can appear in a
         * case label.
         */
        public static final int elevate_nearly_there = 2131952078;

        public static final int elevate_next;
        static{
            elevate_next = 2131952079;
        }


        public static final int elevate_no;
        static{
            elevate_no = 2131952080;
        }


        /**
         * elevate_no_internet_connection at 2131952081, elevate_no_internet_connectionn at
         * 2131952082, and no_internet_connection at 2131952693 are three fields. The first and
         * third are constants and the middle one is set in a static block, so only two of them can
         * be case labels.
         */
        public static final int elevate_no_internet_connection = 2131952081;

        public static final int elevate_no_internet_connectionn;
        static{
            elevate_no_internet_connectionn = 2131952082;
        }


        public static final int elevate_no_internet_message = 2131952083;

        public static final int elevate_no_result_found = 2131952084;

        public static final int elevate_not_used;
        static{
            elevate_not_used = 2131952085;
        }


        public static final int elevate_of_your_drivers_license = 2131952086;

        public static final int elevate_of_your_license = 2131952087;

        public static final int elevate_ok;
        static{
            elevate_ok = 2131952088;
        }


        public static final int elevate_oops;
        static{
            elevate_oops = 2131952089;
        }


        public static final int elevate_oops_looks_like_that_didn_t_work;
        static{
            elevate_oops_looks_like_that_didn_t_work = 2131952090;
        }


        public static final int elevate_oops_something_went_wrong;
        static{
            elevate_oops_something_went_wrong = 2131952091;
        }


        public static final int elevate_option_select_all = 2131952092;

        public static final int elevate_optional = 2131952093;

        public static final int elevate_or = 2131952094;

        public static final int elevate_or_text = 2131952095;

        public static final int elevate_pa_scan_header_subtitle = 2131952096;

        public static final int elevate_pa_scan_info_message = 2131952097;

        public static final int elevate_password = 2131952098;

        public static final int elevate_password_cannot_be_same_to_email;
        static{
            elevate_password_cannot_be_same_to_email = 2131952099;
        }


        public static final int elevate_phone_call = 2131952100;

        public static final int elevate_photo_library = 2131952101;

        public static final int elevate_please_enter_a_valid_date_of_birth;
        static{
            elevate_please_enter_a_valid_date_of_birth = 2131952102;
        }


        public static final int elevate_please_wait = 2131952103;

        public static final int elevate_post = 2131952104;

        public static final int elevate_postal_code;
        static{
            elevate_postal_code = 2131952105;
        }


        public static final int elevate_privacy_policy;
        static{
            elevate_privacy_policy = 2131952106;
        }


        public static final int elevate_privacy_policy_text;
        static{
            elevate_privacy_policy_text = 2131952107;
        }


        public static final int elevate_promo_code_activated = 2131952108;

        public static final int elevate_promo_code_remove = 2131952109;

        public static final int elevate_promo_code_successful;
        static{
            elevate_promo_code_successful = 2131952110;
        }


        public static final int elevate_promotion_description;
        static{
            elevate_promotion_description = 2131952111;
        }


        public static final int elevate_promotion_title = 2131952112;

        public static final int elevate_province;
        static{
            elevate_province = 2131952113;
        }


        public static final int elevate_registration_fail_descr;
        static{
            elevate_registration_fail_descr = 2131952114;
        }


        public static final int elevate_required_document_to_verify = 2131952115;

        public static final int elevate_required_field;
        static{
            elevate_required_field = 2131952116;
        }


        public static final int elevate_required_field_can_monopoly;
        static{
            elevate_required_field_can_monopoly = 2131952117;
        }


        public static final int elevate_required_fields = 2131952118;

        public static final int elevate_resend_code;
        static{
            elevate_resend_code = 2131952119;
        }


        public static final int elevate_resend_code_in;
        static{
            elevate_resend_code_in = 2131952120;
        }


        public static final int elevate_responsible_gaming;
        static{
            elevate_responsible_gaming = 2131952121;
        }


        public static final int elevate_responsible_gaming_description = 2131952122;

        public static final int elevate_responsible_gaming_limits = 2131952123;

        public static final int elevate_retake = 2131952124;

        public static final int elevate_retry;
        static{
            elevate_retry = 2131952125;
        }


        public static final int elevate_returning_to_the_previous_screen_you_will_lose_any_uploads_you_have_made;
        static{
            elevate_returning_to_the_previous_screen_you_will_lose_any_uploads_you_have_made = 2131952126;
        }


        public static final int elevate_save;
        static{
            elevate_save = 2131952127;
        }


        public static final int elevate_scan_address_header_subtitle = 2131952128;

        public static final int elevate_scan_again = 2131952129;

        public static final int elevate_scan_api_fail_button_2_text;
        static{
            elevate_scan_api_fail_button_2_text = 2131952130;
        }


        public static final int elevate_scan_api_fail_button_text;
        static{
            elevate_scan_api_fail_button_text = 2131952131;
        }


        public static final int elevate_scan_error;
        static{
            elevate_scan_error = 2131952132;
        }


        public static final int elevate_scan_header_subtitle = 2131952133;

        public static final int elevate_scan_info_message = 2131952134;

        public static final int elevate_scan_info_message_title = 2131952135;

        public static final int elevate_scan_the = 2131952136;

        /**
         * elevate_scan_your_licence, 2131952137, and elevate_scan_your_license, 2131952138, are
         * two static-block fields that differ by one letter, so each spelling selects a different
         * identifier.
         */
        public static final int elevate_scan_your_licence;
        static{
            elevate_scan_your_licence = 2131952137;
        }


        public static final int elevate_scan_your_license;
        static{
            elevate_scan_your_license = 2131952138;
        }


        public static final int elevate_sdk_close_attention;
        static{
            elevate_sdk_close_attention = 2131952139;
        }


        public static final int elevate_sdk_close_pop_up_text;
        static{
            elevate_sdk_close_pop_up_text = 2131952140;
        }


        /**
         * elevate_select_province is 2131952148, eight above elevate_sdk_close_pop_up_text at
         * 2131952140. None of the seven numbers between them belongs to a field of this class.
         */
        public static final int elevate_select_province;
        static{
            elevate_select_province = 2131952148;
        }


        public static final int elevate_select_state;
        static{
            elevate_select_state = 2131952149;
        }


        public static final int elevate_select_your_address_from_the_list_below;
        static{
            elevate_select_your_address_from_the_list_below = 2131952150;
        }


        public static final int elevate_select_your_address_from_the_list_below_can_monopoly;
        static{
            elevate_select_your_address_from_the_list_below_can_monopoly = 2131952151;
        }


        public static final int elevate_settings = 2131952152;

        public static final int elevate_show;
        static{
            elevate_show = 2131952153;
        }


        public static final int elevate_sms = 2131952154;

        public static final int elevate_social_media = 2131952155;

        public static final int elevate_ssn_front_hint = 2131952156;

        public static final int elevate_ssn_header = 2131952157;

        public static final int elevate_ssn_scan_subtitle = 2131952158;

        public static final int elevate_ssn_security_description = 2131952159;

        public static final int elevate_ssn_title = 2131952160;

        public static final int elevate_start_live_chat;
        static{
            elevate_start_live_chat = 2131952161;
        }


        public static final int elevate_start_live_chat_cta;
        static{
            elevate_start_live_chat_cta = 2131952162;
        }


        public static final int elevate_start_typing_address_street_postal_code;
        static{
            elevate_start_typing_address_street_postal_code = 2131952163;
        }


        public static final int elevate_start_typing_address_street_zip_code;
        static{
            elevate_start_typing_address_street_zip_code = 2131952164;
        }


        public static final int elevate_state;
        static{
            elevate_state = 2131952165;
        }


        public static final int elevate_state_hint = 2131952166;

        /**
         * The seven elevate_stepper_ strings take 2131952167 to 2131952173, and every one of them
         * is set in a static block.
         */
        public static final int elevate_stepper_account;
        static{
            elevate_stepper_account = 2131952167;
        }


        public static final int elevate_stepper_additional_details;
        static{
            elevate_stepper_additional_details = 2131952168;
        }


        public static final int elevate_stepper_driver_licence;
        static{
            elevate_stepper_driver_licence = 2131952169;
        }


        public static final int elevate_stepper_mobile;
        static{
            elevate_stepper_mobile = 2131952170;
        }


        public static final int elevate_stepper_more_information;
        static{
            elevate_stepper_more_information = 2131952171;
        }


        public static final int elevate_stepper_personal;
        static{
            elevate_stepper_personal = 2131952172;
        }


        public static final int elevate_stepper_tc;
        static{
            elevate_stepper_tc = 2131952173;
        }


        public static final int elevate_submit;
        static{
            elevate_submit = 2131952174;
        }


        public static final int elevate_terms_fetch_api_failed;
        static{
            elevate_terms_fetch_api_failed = 2131952175;
        }


        public static final int elevate_terms_of_use;
        static{
            elevate_terms_of_use = 2131952176;
        }


        public static final int elevate_terms_retry = 2131952177;

        public static final int elevate_text_privacy_policy_mobile_number_screen;
        static{
            elevate_text_privacy_policy_mobile_number_screen = 2131952178;
        }


        public static final int elevate_title_activity_main = 2131952179;

        public static final int elevate_to_protect_your_account_a_verification_code_has_been_sent_to;
        static{
            elevate_to_protect_your_account_a_verification_code_has_been_sent_to = 2131952180;
        }


        public static final int elevate_to_protect_your_account_a_verification_code_has_been_sent_to_can_monopoly;
        static{
            elevate_to_protect_your_account_a_verification_code_has_been_sent_to_can_monopoly = 2131952181;
        }


        public static final int elevate_to_verify_your_account_we_need_the_following_documents = 2131952182;

        public static final int elevate_to_verify_your_identity_answer = 2131952183;

        public static final int elevate_toast_dob_updated;
        static{
            elevate_toast_dob_updated = 2131952184;
        }


        public static final int elevate_try_again;
        static{
            elevate_try_again = 2131952185;
        }


        public static final int elevate_try_scan_again;
        static{
            elevate_try_scan_again = 2131952186;
        }


        public static final int elevate_unable_to_verify_your_account;
        static{
            elevate_unable_to_verify_your_account = 2131952187;
        }


        public static final int elevate_unable_verify_account_contact_customer_support;
        static{
            elevate_unable_verify_account_contact_customer_support = 2131952188;
        }


        public static final int elevate_upload_api_error;
        static{
            elevate_upload_api_error = 2131952189;
        }


        public static final int elevate_upload_your_license = 2131952190;

        /**
         * Holds 2131952191. As with the dimensions, numbers inside a string field's name are not
         * its value.
         */
        public static final int elevate_use_between_8_and_64_characters;
        static{
            elevate_use_between_8_and_64_characters = 2131952191;
        }


        public static final int elevate_user_info_city = 2131952192;

        public static final int elevate_user_info_confirm = 2131952193;

        public static final int elevate_user_info_date_of_birth = 2131952194;

        public static final int elevate_user_info_expiration_date = 2131952195;

        public static final int elevate_user_info_first_name = 2131952196;

        public static final int elevate_user_info_id_number = 2131952197;

        public static final int elevate_user_info_last_name = 2131952198;

        public static final int elevate_user_info_scan_again = 2131952199;

        public static final int elevate_user_info_state = 2131952200;

        public static final int elevate_user_info_street_1 = 2131952201;

        public static final int elevate_user_info_street_2 = 2131952202;

        public static final int elevate_user_info_street_address = 2131952203;

        public static final int elevate_user_info_this_field_cannot_be_empty = 2131952204;

        public static final int elevate_user_info_verify_your_information = 2131952205;

        public static final int elevate_user_info_you_can_edit_the_details_so_that_the_information_is_updated = 2131952206;

        public static final int elevate_user_info_zip_code = 2131952207;

        /**
         * The six elevate_validation_error_ strings take 2131952208 to 2131952213, all set in
         * static blocks.
         */
        public static final int elevate_validation_error_first_name_invalid;
        static{
            elevate_validation_error_first_name_invalid = 2131952208;
        }


        public static final int elevate_validation_error_full_address_invalid;
        static{
            elevate_validation_error_full_address_invalid = 2131952209;
        }


        public static final int elevate_validation_error_full_name_invalid;
        static{
            elevate_validation_error_full_name_invalid = 2131952210;
        }


        public static final int elevate_validation_error_last_name_invalid;
        static{
            elevate_validation_error_last_name_invalid = 2131952211;
        }


        public static final int elevate_validation_error_mobile_number_invalid;
        static{
            elevate_validation_error_mobile_number_invalid = 2131952212;
        }


        public static final int elevate_validation_error_required_field;
        static{
            elevate_validation_error_required_field = 2131952213;
        }


        public static final int elevate_verifying_details = 2131952214;

        public static final int elevate_virgin_sign_in = 2131952215;

        public static final int elevate_we_couldn_t_verify_your_account;
        static{
            elevate_we_couldn_t_verify_your_account = 2131952216;
        }


        public static final int elevate_we_need_some_additional_details = 2131952217;

        public static final int elevate_we_re_here_to_help;
        static{
            elevate_we_re_here_to_help = 2131952218;
        }


        public static final int elevate_we_were_unable_to_verify_your_identity = 2131952219;

        public static final int elevate_welcome_back = 2131952220;

        public static final int elevate_what_s_your_date_of_birth = 2131952221;

        public static final int elevate_while_we_are_scanning_your_document = 2131952222;

        public static final int elevate_while_we_are_uploading_your_document = 2131952223;

        public static final int elevate_yes;
        static{
            elevate_yes = 2131952224;
        }


        public static final int elevate_you_must_be_at_least_21_years_old_to_proceed = 2131952225;

        public static final int elevate_you_must_be_over_21_to_play_with_us = 2131952226;

        public static final int elevate_zip_code;
        static{
            elevate_zip_code = 2131952227;
        }


        /**
         * having_trouble_get_in, a constant at 2131952402, is distinct from
         * elevate_having_trouble_get_in, a static-block field at 2131952028.
         */
        public static final int having_trouble_get_in = 2131952402;

        public static final int is_your_id_clean = 2131952423;

        public static final int nearly_there;
        static{
            nearly_there = 2131952690;
        }


        public static final int no_internet_connection = 2131952693;

        public static final int proceed_manually_error = 2131952832;

        public static final int responsible_gaming_icon = 2131952914;

        public static final int scan_id_verification_failed = 2131952969;

        public static final int server_failed_to_respond = 2131952994;

        /**
         * try_scan_again, at 2131953089, is distinct from elevate_try_scan_again at 2131952186.
         * Here too, the unprefixed name and the elevate_ name point to different identifiers.
         */
        public static final int try_scan_again = 2131953089;

        public static final int united_state;
        static{
            united_state = 2131953091;
        }


        /**
         * upload_failed, at 2131953094, is the last string field. united_state, just above at
         * 2131953091, is the last static-block field, so its block runs last when string
         * initializes.
         */
        public static final int upload_failed = 2131953094;

    }

    /**
     * Style values are not in listing order. ThemeOverlay_PritebexElevate_FullscreenContainer
     * (2132018028) is declared before Theme_PritebexElevate (2132017929).
     */
    public static final class style {

        /**
         * ElevateCustomDialog and ElevateSheetDialog, 2132017628 and 2132017629, are the only
         * static-block fields in style. Every other style identifier is a constant and can be a
         * case label.
         */
        private style(){}

        public static final int ElevateCustomDialog;
        static{
            ElevateCustomDialog = 2132017628;
        }


        public static final int ElevateSheetDialog;
        static{
            ElevateSheetDialog = 2132017629;
        }


        public static final int ThemeOverlay_PritebexElevate_FullscreenContainer = 2132018028;

        public static final int Theme_PritebexElevate = 2132017929;

        public static final int Theme_PritebexElevate_Fullscreen = 2132017930;

        public static final int Theme_Ballyselevatesdk = 2132017934;

        /**
         * The two Widget_ styles, 2132018520 and 2132018521, start an unbroken run through
         * elevate_title_text_style_two at 2132018540, 21 fields in all.
         */
        public static final int Widget_Theme_PritebexElevate_ActionBar_Fullscreen = 2132018520;

        public static final int Widget_Theme_PritebexElevate_ButtonBar_Fullscreen = 2132018521;

        public static final int analysing_your_license = 2132018522;

        public static final int document_item_style = 2132018523;

        public static final int document_sub_title_style = 2132018524;

        public static final int elevate_edittext_secondary_title_style = 2132018525;

        public static final int elevate_edittext_show_style = 2132018526;

        public static final int elevate_edittext_style = 2132018527;

        public static final int elevate_edittext_title_style = 2132018528;

        public static final int elevate_footer_text_style = 2132018529;

        public static final int elevate_header_style = 2132018530;

        public static final int elevate_header_style_white = 2132018531;

        public static final int elevate_login_btn_style = 2132018532;

        public static final int elevate_primary_button_style = 2132018533;

        public static final int elevate_privacy_policy_style = 2132018534;

        public static final int elevate_sub_title_text_style = 2132018535;

        public static final int elevate_sub_title_text_style_two = 2132018536;

        /**
         * style.elevate_text, 2132018537, and ViewIds.elevate_text, 2131362398, share a name but
         * are different identifiers, so the enclosing class must be named.
         */
        public static final int elevate_text = 2132018537;

        public static final int elevate_text_secondary_style = 2132018538;

        public static final int elevate_title_text_style = 2132018539;

        public static final int elevate_title_text_style_two = 2132018540;

    }

    /**
     * Pairs each int array with named indices into it. For example, ElevateCustomEditText_edtHint
     * is 2, and ElevateCustomEditText[2] is 2130969019, the value of attr.edtHint. The int index
     * fields are constants, but the arrays are not constant expressions, so the first read of an
     * array initializes styleable and builds all three. Each array is in ascending numeric order,
     * and the indices follow that order, not the listing order of the index fields.
     */
    public static final class styleable {

        private styleable(){}

        /**
         * This index is 1, while android_maxLength, listed after it, is 0. The indices match the
         * array, whose slot 0 holds 16843104 and slot 1 holds 16843296, not the order in which
         * these two fields are written.
         */
        public static final int ElevateCustomEditText_android_inputType = 1;

        public static final int ElevateCustomEditText_android_maxLength = 0;

        public static final int ElevateCustomEditText_edtHint = 2;

        public static final int ElevateCustomEditText_edtHintTextColor = 3;

        public static final int ElevateCustomEditText_edtType = 4;

        /**
         * Index 5 holds 2130969048, the value of attr.errorText. Indices 5, 6 and 7 hold
         * 2130969048, 2130969050 and 2130969051, so adjacent indices can point at values that are
         * two apart.
         */
        public static final int ElevateCustomEditText_errorText = 5;

        public static final int ElevateCustomEditText_errorTextColor = 6;

        public static final int ElevateCustomEditText_errorTextVisibility = 7;

        public static final int ElevateCustomEditText_isCrossShow = 8;

        public static final int ElevateCustomEditText_isTitleShow = 9;

        public static final int ElevateCustomEditText_titleText = 10;

        /**
         * Eleven entries, indexed 0 to 10. Each of the eleven ElevateCustomEditText_ index fields
         * names a different slot, so every slot has exactly one name. Slots 2 to 10 repeat attr
         * values as literals, not references, so they match attr only while both are edited
         * together. If the ascending order is kept, inserting an entry shifts every later index by
         * one.
         */
        public static final int[] ElevateCustomEditText = {
            16843104, 16843296, 2130969019, 2130969020, 2130969021, 2130969048, 2130969050, 2130969051, 2130969206, 2130969212, 2130969870
        };

        /**
         * Index 0 is the slot holding 16843087, the lowest entry of the three-element array.
         */
        public static final int ElevatePrimaryButton_android_text = 0;

        /**
         * Index 1 holds 2130968668, the value of attr.backgroundTint.
         */
        public static final int ElevatePrimaryButton_backgroundTint = 1;

        /**
         * Index 2 holds 2130969211, the value of attr.isShow, not attr.isCrossShow or
         * attr.isTitleShow, which belong to the edit text array.
         */
        public static final int ElevatePrimaryButton_isShow = 2;

        /**
         * Three entries in ascending order, indexed by the three ElevatePrimaryButton_ fields
         * above. The array length, 3, is one more than the highest index, 2.
         */
        public static final int[] ElevatePrimaryButton = {
            16843087, 2130968668, 2130969211
        };

        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;

        public static final int FullscreenAttrs_fullscreenTextColor = 1;

        /**
         * Both entries, 2130969142 and 2130969143, are attr values, at the indices given by
         * FullscreenAttrs_fullscreenBackgroundColor and FullscreenAttrs_fullscreenTextColor, 0 and
         * 1. Unlike the other two arrays, this one has no slot whose value lies outside attr.
         */
        public static final int[] FullscreenAttrs = {
            2130969142, 2130969143
        };

    }

}
