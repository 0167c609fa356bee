/*
 * Declares an empty class with no members, state or behavior.
 */
package de.eltetro.news.data

class ReservedC
