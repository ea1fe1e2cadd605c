/*
 * Thin pass-through over AccountApi: each method returns the API's reactive stream as it is, with
 * no caching, mapping or error handling added, so timing and threading are whatever the API gives.
 */
package app.api;

import com.torneno.sales.model.AppUser;
import com.torneno.sales.model.SignUpInRequest;

import app.sales.api.AccountApi;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class AccountRepository {

  private final AccountApi api;

  public AccountRepository(AccountApi api) {
    this.api = api;
  }

  public Observable getDetail() {
    return api.detail();
  }

  public Observable signUpIn(SignUpInRequest request) {
    return api.signUpIn(request);
  }

  public Completable updateUser(AppUser user) {
    return api.update(user);
  }
}
