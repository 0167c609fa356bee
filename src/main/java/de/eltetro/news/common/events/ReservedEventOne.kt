/*
 * Marker event with no fields; as a plain class, instances compare by identity.
 */
package de.eltetro.news.common.events

class ReservedEventOne
