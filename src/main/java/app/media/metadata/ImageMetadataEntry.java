/*
 * A section header whose time offset is unset, which is visible by default and uses the share
 * action drawable as its icon.
 */
package app.media.metadata;

import sections.SectionHeader;

import androidx.media3.common.C;

import com.pritebex.ballysports.R;

public final class ImageMetadataEntry extends SectionHeader {

    public final long offsetUs;
    public final int iconResId;
    public final boolean visible;

    public ImageMetadataEntry() {
        this.offsetUs = C.TIME_UNSET;
        this.visible = true;
        this.iconResId = R.drawable.lds_ic_action_share;
    }
}
