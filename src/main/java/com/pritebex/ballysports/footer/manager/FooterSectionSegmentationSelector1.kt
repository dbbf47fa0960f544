package com.pritebex.ballysports.footer.manager

import app.footer.FooterStateHolderSection as FooterSection

/** Selects the segmentation of a footer section. */
internal object FooterSectionSegmentationSelector1 : (FooterSection) -> List<String>? {
    /**
     * Usable wherever a (FooterSection) -> String? is expected. Returns null when the section has
     * no segmentation.
     */
    override fun invoke(section: FooterSection): List<String>? = section.segmentation
}
