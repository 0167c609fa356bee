/*
 * Contract for reporting subscription events, keyed by an abo code, with a TrackingStatus flag.
 */
package de.eltetro.news.tracking

interface AboTracker : TrackingStatus {

    fun trackAbo(aboCode: String)

    fun trackPromo(aboCode: String, promoId: String)

    fun trackAboChange(aboCode: String)

    fun trackAboCancel(aboCode: String)
}
