package de.eltetro.news.home.start.model

/**
 * Marker class to represent the last position of a section
 */
class EndOfSectionData
