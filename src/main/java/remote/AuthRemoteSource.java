/*
 * User and token calls on a Retrofit-generated auth service that keep AccountPrefs in step with
 * the server. The profile from me() is cached, and a non-empty nickname returned by updateMe is
 * stored. The session is cleared only after logout or account deletion completes. Token exchange
 * and email and password updates pass through unchanged.
 */
package remote;

import android.text.TextUtils;

import com.torneno.sales.model.AccessTokenRevokeRequest;
import com.torneno.sales.model.OAuthTokenRequest;
import com.torneno.sales.model.User;
import com.torneno.sales.model.UserEmailUpdateRequest;
import com.torneno.sales.model.UserPasswordUpdateRequest;
import com.torneno.sales.repository.source.remote.JAuthApi;

import app.prefs.AccountPrefs;
import app.sales.api.UserApi;

import io.reactivex.Completable;
import io.reactivex.Observable;

import logging.Logger;

import retrofit2.Retrofit;

public class AuthRemoteSource implements UserApi {

    private final JAuthApi api;
    private final AccountPrefs session;

    public AuthRemoteSource(Retrofit retrofit, AccountPrefs session)
    {
        this.api = retrofit.create(JAuthApi.class);
        this.session = session;
    }

    private void cacheProfile(User profile)
    {
        // Stores the id and nickname exactly as returned, including empty values.
        session.setUserId(profile.getUserId());
        session.setNickname(profile.getNickname());
    }

    private void cacheNickname(User profile)
    {
        // Only a non-empty nickname replaces the stored one, so a reply without a nickname keeps
        // the old value.
        if  (!(TextUtils.isEmpty(profile.getNickname())))
        {
            session.setNickname(profile.getNickname());
        }
    }

    @Override
    public Completable logout()
    {
        // The access token is read when logout() is called, not at subscribe time. The session is
        // cleared only if revocation completes, so a failed call leaves the local session intact.
        return api.revokeAccessToken(AccessTokenRevokeRequest.create(session.getAccessToken())).
                doOnComplete(session::clear);
    }

    @Override
    public Observable requestToken(OAuthTokenRequest serverRequest)
    {
        // The request's fields are passed as separate arguments in this order.
        return api.getAccessToken(serverRequest.code, serverRequest.client_id, serverRequest.client_secret, serverRequest.grant_type, serverRequest.redirect_uri);
    }

    @Override
    public Completable deleteAccount(String password, String language)
    {
        // As with logout, the session is cleared only on completion.
        return api.deleteAccount(password, language).doOnComplete(session::clear);
    }

    @Override
    public Observable me()
    {
        return api.me().
                doOnNext((User profile) -> cacheProfile(profile));
    }

    @Override
    public Observable updateEmail(UserEmailUpdateRequest email)
    {
        return api.updateEmail(email);
    }

    @Override
    public Observable updateMe(User profile)
    {
        Logger.debug("updateMe");
        // Caching uses the profile the server returns, not the one passed in.
        return api.updateMe(profile).
                doOnNext((User newProfile) -> cacheNickname(newProfile)).
                doOnError((e) -> Logger.error("updateMe Error %s", e));
    }

    @Override
    public Observable updatePassword(UserPasswordUpdateRequest passwordUpdateRequest)
    {
        return api.updatePassword(passwordUpdateRequest);
    }
}
