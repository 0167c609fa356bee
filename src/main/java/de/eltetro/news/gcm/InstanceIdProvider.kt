/*
 * Wraps InstanceID.getInstance in an injectable class, so the lookup can be replaced.
 */
package de.eltetro.news.gcm

import javax.inject.Inject

class InstanceIdProvider @Inject constructor() {

    fun getInstanceId(context: android.content.Context): com.google.android.gms.iid.InstanceID = com.google.android.gms.iid.InstanceID.getInstance(context)
}
