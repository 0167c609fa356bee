package de.eltetro.news.data.mypass

import de.altaro.android.session.Ticket

/**
 * Active only strictly between validFrom and validTo; either bound itself counts as inactive.
 */
fun Ticket.isActiveAt(now: Long): Boolean {
    return this.validFrom < now && this.validTo > now
}
