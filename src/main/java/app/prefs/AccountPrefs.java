/*
 * Keeps the account token, ids, login type, nickname and profile image in the encrypted "account"
 * store, as one process-wide instance. isLoggedIn combines two of the stored values to decide the
 * login state.
 */
package app.prefs;

import android.content.Context;
import android.text.TextUtils;

public class AccountPrefs extends SecurePreferences {

    private AccountPrefs(Context context) {
        super(context);
    }
    
    private static AccountPrefs instance;

    /**
     * Lazily creates the single instance without synchronization; the Context from the first call
     * is kept and later ones are ignored.
     */
    public static AccountPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AccountPrefs(context);
        }
        return instance;
    }
    
    public void setAccessToken(String accessToken) {
        putString("access_token", accessToken);
    }
    
    public void setAppUserId(int userId) {
        putInt("app_user_id", userId);
    }
    
    public void setLoginType(int loginType) {
        putInt("login_type", loginType);
    }
    
    public void setNickname(String nickname) {
        putString("nickname", nickname);
    }
    
    public void setProfileImage(String profileImage) {
        putString("profile_image", profileImage);
    }
    
    public void setUserId(String userId) {
        putString("user_id", userId);
    }
    
    @Override
    protected String getPrefsName() {
        return "account";
    }

    public String getAccessToken() {
        return getString("access_token");
    }

    public String getEncryptedAccessToken() {
        return getEncryptedString("access_token", null);
    }

    /**
     * Gives -1 when unset, the value that isLoggedIn tests for.
     */
    public int getAppUserId() {
        return getIntOrDefault("app_user_id", -1);
    }

    public int getLoginType() {
        return getIntOrDefault("login_type", 0);
    }
    
    public String getNickname() {
        return getString("nickname");
    }

    public String getProfileImage() {
        return getString("profile_image");
    }
    
    public String getUserId() {
        return getString("user_id");
    }

    /**
     * True only with a non-empty token and a stored app user id. After clear(), both fall back to
     * their defaults and this returns false.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getAccessToken()) && getAppUserId() != -1;
    }
}
