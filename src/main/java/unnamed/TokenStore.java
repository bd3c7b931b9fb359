/*
 * Holds one user's access token, refresh token and expiry time in memory. A process-wide
 * SharedPreferences file is used here only to remove entries. saveToken turns a lifetime in
 * seconds into an absolute expiry in milliseconds, and isTokenValid compares that expiry with the
 * current time.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

public class TokenStore {
    public static SharedPreferences sharedPrefs = null;
    public String accessToken;
    public String refreshToken;
    /**
     * -1 until saveToken runs, so a new store never reports a valid token.
     */
    public long expireTime = -1;
    public String userId;

    public TokenStore(String userId) {
        super();
        this.userId = userId;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static synchronized SharedPreferences getSharedPreferences2() {
        // Opened once on first use; synchronized so that concurrent first calls assign it only
        // once. It needs PathUtil's context to be set by then.
        if (sharedPrefs == null) {
            sharedPrefs = PathUtil.getContext().getSharedPreferences("token_info_file", Context.MODE_PRIVATE);
        }
        return sharedPrefs;
    }

    public boolean isTokenValid() {
        return (this.accessToken != null) && (System.currentTimeMillis() < this.expireTime);
    }

    public void saveToken(String accessToken, String expires_in) throws NumberFormatException {
        this.accessToken = accessToken;

        // A null expires_in leaves the expiry at 0, so the token counts as expired at once. "3600"
        // gives now + 3,600,000 ms. A non-numeric value throws after accessToken has already been
        // replaced.
        this.expireTime = 0L;
        if (expires_in != null) {
            long expiresTime = Long.parseLong(expires_in) * 1000L;
            this.expireTime = (System.currentTimeMillis() + expiresTime);
        }
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void removePref(String key) {
        // The key that gets removed is the Base64 NO_WRAP text of KeyEncoder's bytes, not the
        // plain key; commit writes synchronously.
        key = Base64.encodeToString(KeyEncoder.encode(key), 2);
        TokenStore.getSharedPreferences2().edit().remove(key).commit();
    }
}
