/*
 * Converts the parsed footer response into the domain footer. Optional icon, section and language
 * lists are mapped only when present, nullable flags become false, and legal info passes through
 * unchanged.
 */
package com.pritebex.ballysports.networking.model.config

import app.footer.domain.DomainBrandIcon
import app.footer.domain.DomainFooter
import app.footer.domain.DomainLanguage
import app.footer.domain.DomainSection
import app.footer.domain.DomainSections

/** The footer as the app shows it; a missing flag is off. */
fun FooterResponse.toDomainFooter(): DomainFooter = DomainFooter(
    brandIcon = brandIcon?.let { DomainBrandIcon(it.mimetixImage?.title, it.mimetixImage?.image) },
    showLastLogin = lastLogin == true,
    showServerTime = serverTime == true,
    showSessionTime = sessionTime == true,
    navigationLinks = navigationLinks?.toDomainSections(),
    footerIcons = footerIcons?.toDomainSections(),
    legalInfo = legalInfo,
    socialMediaIcons = socialMediaIcons?.toDomainSections(),
    languages = languageSelector?.map { DomainLanguage(it.language, it.languageCode) },
)

/**
 * A section list without data gives sections holding null, not an empty list.
 */
private fun Sections.toDomainSections() = DomainSections(
    data?.map { DomainSection(it.title, it.url, it.mimetixImage?.image, it.segmentation) }
)
