package de.eltetro.news.data.mypass

class ActionTypes {
  companion object {
    /**
     * Same literal LoginWebViewSubscriber compares event.form against; changing one needs the
     * other.
     */
    val loginUser = "LOGIN_USER"
    val registerUser = "REGISTER_USER"
    val offerPageProduct = "OFFERPAGE_PRODUCT"
  }
}
