package de.eltetro.news.data.mypass

/**
 * A purchase or restore that the store or the subscription server did not complete.
 */
class MypassPurchaseException(message: String) : MypassException(message)
