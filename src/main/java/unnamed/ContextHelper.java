package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the application context from attachBaseContext on, and hands it to the utility library
 * (utilcode's ProcessUtils, ToastUtils ... read it from Utils).
 */
public class ContextHelper {
    private static Application application;

    public static void install(Application app) {
        application = app;
        Utils.init(app);
    }
}
