/*
 * Empty marker event class; equality falls back to object identity.
 */
package de.eltetro.news.common.events

class ReservedEventTwo
