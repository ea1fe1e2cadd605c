/*
 * Shared helpers for remote sources. One stamps a request with the encrypted access token, and the
 * others unwrap response envelopes. The transformers and extractors are stateless objects created
 * once in static fields and reused by every stream. The data transformer maps each emission to its
 * data field, and the items transformer maps it to its items field.
 */
package remote;

import com.torneno.sales.model.AccessTokenParamRequest;
import com.torneno.sales.model.NaviplusResponseData;
import com.torneno.sales.model.ResponseData;

import app.prefs.AccountPrefs;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public abstract class ResponseTransforms
{
    /**
     * Mutates and returns the same request object, so callers can cast the result back to their
     * own request type.
     */
    static AccessTokenParamRequest attachAccessToken(AccessTokenParamRequest paramRequest, AccountPrefs prefs)
    {
        paramRequest.setAccessToken(prefs.getEncryptedAccessToken());
        return paramRequest;
    }

    private static final DataTransformer dataTransformer = new DataTransformer();
    private static final ItemsTransformer itemsTransformer = new ItemsTransformer();
    private static final DataExtractor dataExtractor = new DataExtractor();
    private static final ItemsExtractor itemsExtractor = new ItemsExtractor();

    static DataExtractor getDataExtractor()
    {
        return dataExtractor;
    }

    static ItemsExtractor getItemsExtractor()
    {
        return itemsExtractor;
    }

    public static ObservableTransformer getDataTransformer()
    {
        return dataTransformer;
    }

    /**
     * RxJava 2's map rejects a null from the mapper with a NullPointerException, so a response
     * whose data field is null ends the stream in onError.
     */
    private static class DataTransformer implements ObservableTransformer
    {
        @Override
        public Observable apply(Observable upstream)
        {
            return upstream.map(getDataExtractor());
        }
    }

    private static class ItemsTransformer implements ObservableTransformer
    {
        @Override
        public Observable apply(Observable upstream)
        {
            return upstream.map(getItemsExtractor());
        }
    }

    /**
     * Example: a response whose data holds an AppUser makes the stream emit that AppUser.
     * Emissions that are not ResponseData fail the stream with a ClassCastException inside map.
     */
    private static class DataExtractor implements Function<ResponseData, Object>
    {
        @Override
        public Object apply(ResponseData data)
        {
            return data.data;
        }
    }

    private static class ItemsExtractor implements Function<NaviplusResponseData, Object>
    {
        @Override
        public Object apply(NaviplusResponseData data)
        {
            return data.items;
        }
    }
}
