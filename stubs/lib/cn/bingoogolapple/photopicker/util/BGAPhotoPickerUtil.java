/* Stand-in for BGAPhotoPicker 2.x (cn.bingoogolapple:bga-photopicker, not on Maven Central): only the members this
   app calls. */
package cn.bingoogolapple.photopicker.util;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * Toasts for the picker, shown through the running application's context.
 */
public class BGAPhotoPickerUtil {

    private BGAPhotoPickerUtil() {
    }

    /** Shows the string resource as a short toast. */
    public static void show(int resId) {
        Context app = currentApplication();
        if (app != null) {
            Toast.makeText(app, resId, Toast.LENGTH_SHORT).show();
        }
    }

    static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
