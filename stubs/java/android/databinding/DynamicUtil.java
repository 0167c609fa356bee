// Stand-in for data binding's DynamicUtil (absent from the served data binding runtime 1.3.1):
// the resource lookup the generated binding classes call.
package android.databinding;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class DynamicUtil {

    /**
     * The drawable with the given id, resolved against the view's context (and so its theme).
     */
    public static Drawable getDrawableFromResource(View view, int resourceId) {
        return ContextCompat.getDrawable(view.getContext(), resourceId);
    }
}
