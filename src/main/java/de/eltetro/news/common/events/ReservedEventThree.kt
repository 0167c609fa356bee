/*
 * Field-less marker event; two instances are never equal, since equality is identity.
 */
package de.eltetro.news.common.events

class ReservedEventThree
