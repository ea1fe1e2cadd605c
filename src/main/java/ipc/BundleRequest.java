/*
 * A two-way request whose reply carries its result as a nested bundle under the "data" key.
 */
package ipc;

import android.os.Bundle;

final class BundleRequest extends IpcRequest
{

    BundleRequest(int requestId, int what, Bundle data)
    {
        super(requestId, what, data);
    }

    @Override
    boolean isOneWay() { return false; }

    @Override
    void handleResponse(Bundle data)
    {
        Bundle bundle = data.getBundle("data");
        // A reply without that bundle still completes the request, with Bundle.EMPTY instead of
        // null.
        if  (bundle==null)
            bundle = Bundle.EMPTY;
        finish(bundle);
    }
}
