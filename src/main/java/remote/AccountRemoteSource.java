/*
 * Account calls on a Retrofit-generated service that keep the stored session in step with the
 * server. Fetched details are cached into AccountPrefs, and updates carry the encrypted access
 * token from that same store. Sign-up and sign-in pass through unchanged.
 */
package remote;

import android.text.TextUtils;

import com.torneno.sales.model.AppUser;
import com.torneno.sales.model.SignUpInRequest;
import com.torneno.sales.repository.source.remote.AccountsApi;

import app.prefs.AccountPrefs;
import app.sales.api.AccountApi;

import io.reactivex.Completable;
import io.reactivex.Observable;

import logging.Logger;

import retrofit2.Retrofit;

public class AccountRemoteSource implements AccountApi
{
    private final AccountsApi api;
    private AccountPrefs session;

    public AccountRemoteSource(Retrofit retrofit, AccountPrefs session)
    {
        this.api = retrofit.create(AccountsApi.class);
        this.session = session;
    }

    /**
     * Overwrites the id, name and image in the session with whatever the server sent, including
     * null or empty values.
     */
    private void cacheUser(AppUser user)
    {
        session.setAppUserId(user.app_user_id);
        session.setNickname(user.name);
        session.setProfileImage(user.image_url);
    }

    /**
     * Keeps the stored image when the user has no image URL, so an update without a picture does
     * not clear it.
     */
    private void cacheImageUrl(AppUser user)
    {
        if  (!TextUtils.isEmpty(user.image_url))
        {
            session.setProfileImage(user.image_url);
        }
    }

    @Override
    public Observable detail()
    {
        // The envelope is unwrapped to its data field before caching, so subscribers receive the
        // AppUser itself.
        return api.detail().
                compose(ResponseTransforms.getDataTransformer()).
                doOnNext(user -> cacheUser((AppUser) user));
    }

    @Override
    public Observable signUpIn(SignUpInRequest request)
    {
        return api.signUpIn(request);
    }

    @Override
    public Completable update(AppUser user)
    {
        Logger.debug("update");
        return api.update((AppUser) ResponseTransforms.attachAccessToken(user, session)).
                doOnComplete(() -> cacheImageUrl(user)).
                doOnError((e) -> Logger.error("update error %s", e));
    }
}
