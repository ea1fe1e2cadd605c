/*
 * Fetches one record by id through the feed service's report call. The id is wrapped in a
 * FeedIdRequest carrying the encrypted access token from AccountPrefs, read when getSingleRecord
 * runs.
 */
package remote;

import com.torneno.sales.model.FeedIdRequest;
import com.torneno.sales.repository.source.remote.FeedApi;

import app.prefs.AccountPrefs;
import app.sales.api.SingleRecordApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class FeedRemoteSource implements SingleRecordApi
{
    private final FeedApi api;
    private final AccountPrefs session;

    public FeedRemoteSource(Retrofit retrofit, AccountPrefs session)
    {
        this.api = retrofit.create(FeedApi.class);
        this.session = session;
    }

    @Override
    public Observable getSingleRecord(int id)
    {
        return api.report((FeedIdRequest) ResponseTransforms.attachAccessToken(new FeedIdRequest(id), session));
    }
}
