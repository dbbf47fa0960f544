package vpninjection;

/**
 * Empty type; VpnInfoFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface FragmentEntryPoint {

}
