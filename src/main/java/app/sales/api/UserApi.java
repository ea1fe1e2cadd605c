/*
 * Declares account operations: requesting a token, reading and updating the current user, and
 * changing the password or email, each returned as a raw Observable. deleteAccount takes the
 * password plus a confirmation string, and deleteAccount and logout complete without a value.
 */
package app.sales.api;

import com.torneno.sales.model.OAuthTokenRequest;
import com.torneno.sales.model.User;
import com.torneno.sales.model.UserEmailUpdateRequest;
import com.torneno.sales.model.UserPasswordUpdateRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface UserApi {
    Observable requestToken(OAuthTokenRequest request);

    Observable me();

    Observable updateMe(User user);

    Observable updatePassword(UserPasswordUpdateRequest request);

    Observable updateEmail(UserEmailUpdateRequest request);

    Completable deleteAccount(String password, String confirmation);

    Completable logout();
}
