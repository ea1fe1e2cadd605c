/*
 * Declares three account operations: detail and signUpIn return raw Observables, and update
 * completes without a value.
 */
package app.sales.api;

import com.torneno.sales.model.AppUser;
import com.torneno.sales.model.SignUpInRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface AccountApi {
    Observable detail();

    Observable signUpIn(SignUpInRequest request);

    Completable update(AppUser user);
}
