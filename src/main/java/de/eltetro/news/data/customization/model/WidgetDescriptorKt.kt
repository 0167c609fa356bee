/*
 * Extension functions that classify a WidgetDescriptor by its type code. The code maps to a
 * regular section id, a curated section id, or neither. The boolean checks are derived from those
 * two lookups, so adding a type to either when block also changes what isSection or
 * isCuratedSection report.
 */
@file:JvmName("WidgetDescriptorKt")

package de.eltetro.news.data.customization.model

import de.eltetro.news.data.sections.model.CuratedSectionIds
import de.eltetro.news.data.sections.model.SectionIds

/**
 * Types without a section, such as TOP_NEWS, AUDIO or VIDEO, fall through to null. For example,
 * type 45 (REGIONAL) yields ID_LOCAL.
 */
fun WidgetDescriptor.getSectionId(): String? = when (this.type) {
    WidgetType.GERMANY -> SectionIds.ID_GERMANY
    WidgetType.ABROAD -> SectionIds.ID_ABROAD
    WidgetType.SPORT -> SectionIds.ID_SPORT
    WidgetType.POLITICS -> SectionIds.ID_POLITICS
    WidgetType.ECONOMY -> SectionIds.ID_ECONOMY
    WidgetType.PANORAMA -> SectionIds.ID_PANORAMA
    WidgetType.DIGITAL_WELT -> SectionIds.ID_DIGITAL
    WidgetType.SCIENCE -> SectionIds.ID_SCIENCE
    WidgetType.TRAVEL -> SectionIds.ID_TRAVEL
    WidgetType.CARS -> SectionIds.ID_CARS
    WidgetType.ICON -> SectionIds.ID_ICON
    WidgetType.CULTURE -> SectionIds.ID_CULTURE
    WidgetType.REGIONAL -> SectionIds.ID_LOCAL
    WidgetType.MONEY -> SectionIds.ID_MONEY
    WidgetType.HEALTH -> SectionIds.ID_HEALTH
    WidgetType.WELTPLUS -> SectionIds.VIRTUAL_SECTION_WELTPLUS

    else -> null
}

/**
 * Only types 1 to 3 map here; TOP5 has the curated code 4 but still returns null.
 */
fun WidgetDescriptor.getCuratedSectionId(): String? = when (this.type) {
    WidgetType.GERMANY_CURATED -> CuratedSectionIds.ID_GERMANY
    WidgetType.ABROAD_CURATED -> CuratedSectionIds.ID_ABROAD
    WidgetType.MOST_READ -> CuratedSectionIds.ID_MOST_READ

    else -> null
}

fun WidgetDescriptor.isSection(): Boolean = getSectionId() != null

fun WidgetDescriptor.isCuratedSection(): Boolean = getCuratedSectionId() != null

fun WidgetDescriptor.isPicturesOfTheDay(): Boolean = this.type == WidgetType.PICTURES_OF_THE_DAY

fun WidgetDescriptor.shouldDisplaySeparator(): Boolean = this.type != WidgetType.TOP_NEWS
