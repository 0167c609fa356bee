package de.eltetro.news.data.mypass.model

import de.altaro.android.session.Ticket

/**
 * The acquired products (tickets) of the logged-in user, copied from the SDK session.
 */
class ProductValidityModelResponse : ArrayList<Ticket>()
