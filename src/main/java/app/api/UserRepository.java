/*
 * Delegates account actions to UserApi: deletion and logout return Completables that only signal
 * completion or error, while sign-in, the profile lookup and the email, profile and password
 * updates return Observables. This class keeps no state besides the API, so it stores no token or
 * user itself.
 */
package app.api;

import com.torneno.sales.model.OAuthTokenRequest;
import com.torneno.sales.model.User;
import com.torneno.sales.model.UserEmailUpdateRequest;
import com.torneno.sales.model.UserPasswordUpdateRequest;

import app.sales.api.UserApi;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class UserRepository {

  private final UserApi api;

  public UserRepository(UserApi api) {
    this.api = api;
  }

  /**
   * userId and password are sent to the API as given, with no check made here.
   */
  public Completable deleteAccount(String userId, String password) {
    return api.deleteAccount(userId, password);
  }

  public Observable signInWithToken(OAuthTokenRequest signupInRequest) {
    return api.requestToken(signupInRequest);
  }

  public Observable getMe() {
    return api.me();
  }

  public Completable logout() {
    return api.logout();
  }

  public Observable changeEmail(UserEmailUpdateRequest emailUpdate) {
    return api.updateEmail(emailUpdate);
  }

  public Observable updateProfile(User user) {
    return api.updateMe(user);
  }

  public Observable changePassword(UserPasswordUpdateRequest passwordUpdate) {
    return api.updatePassword(passwordUpdate);
  }
}
