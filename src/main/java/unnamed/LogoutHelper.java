/*
 * Clears the user session, opens the login/register screen in a new task from the application
 * context, and finishes the main activity if its static instance reference still holds one.
 */
package unnamed;

import android.content.Intent;

import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.component.login.LoginRegisterActivity;
import com.solritro.m77.component.main.MainActivity;

public class LogoutHelper {
    public static void logout() {
        UserSession.getInstance().logout();
        Intent intent = new Intent();
        intent.setClass(BaseApplication.getInstance(), LoginRegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
        if (MainActivity.instance != null && MainActivity.instance.get() != null) {
            MainActivity.instance.get().finish();
        }
    }
}
