/*
 * Sends a GET to user/get_simple_userinfo under the API base URL with the bundle from
 * createBundle, and reports the result through a ResponseCallback that wraps the listener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class UserInfoRequest extends BaseRequest {
    public UserInfoRequest(Context context, TokenStore tokenStore) {
        super(tokenStore);
    }

    public void requestUserInfo(ResultListener resultListener) {
        Bundle bundle = createBundle();
        ResponseCallback callback = new ResponseCallback(resultListener);
        RequestSender.send(context, PathUtil.getApiBaseUrl(), "user/get_simple_userinfo", bundle, "GET", callback);
    }

}
