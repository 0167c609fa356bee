/*
 * Lazily creates one Volley RequestQueue on the first call and returns that same instance
 * afterwards. The Context passed on later calls is ignored.
 */
package de.altaro.android.network.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleyQueue {

  private static RequestQueue requestQueue=null;

  public static RequestQueue getInstance(Context context) {
    if (requestQueue == null) {
      requestQueue= Volley.newRequestQueue(context);
    }
    return requestQueue;
  }
}
