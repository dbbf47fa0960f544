package com.pritebex.ballysports.footer.manager

import app.footer.FooterStateHolderSection as FooterSection

/** Selects the segmentation of a footer section. */
internal object FooterSectionSegmentationSelector3 : (FooterSection) -> List<String>? {
    /**
     * Same result as FooterSectionSegmentationSelector1 for the same section.
     */
    override fun invoke(section: FooterSection): List<String>? = section.segmentation
}
