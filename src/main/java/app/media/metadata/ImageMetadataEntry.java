package app.media.metadata;

import app.connection.AbstractMapperHolder;

import app.numeric.OverAskData;

import com.pritebex.ballysports.R;

public final class ImageMetadataEntry extends AbstractMapperHolder {

    public final long offsetUs;
    public final int iconResId;
    public final boolean visible;

    /**
     * Every instance is visible, uses the share icon and takes the shared default offset.
     */
    public ImageMetadataEntry() {
        this.offsetUs = OverAskData.defaultValue;
        this.visible = true;
        this.iconResId = R.drawable.lds_ic_action_share;
    }
}
