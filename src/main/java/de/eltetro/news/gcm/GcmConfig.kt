package de.eltetro.news.gcm

class GcmConfig {
    companion object {

        // sender id of the GCM project
        private val senderId: String = "YOUR_GCM_SENDER_ID"

        /**
         * Sender id passed to InstanceID.getToken when a token is fetched.
         */
        fun getSenderId() = senderId
    }
}
