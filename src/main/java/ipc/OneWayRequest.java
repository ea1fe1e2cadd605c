/*
 * A request that expects only an acknowledgement. It completes with null when the reply's "ack"
 * flag is true. It fails with code 4 otherwise, including when the flag is missing.
 */
package ipc;

import android.os.Bundle;

final class OneWayRequest extends IpcRequest
{

    OneWayRequest(int requestId, int what, Bundle data)
    {
        super(requestId, what, data);
    }

    @Override
    boolean isOneWay() { return true; }

    @Override
    void handleResponse(Bundle data)
    {
        if ( data.getBoolean("ack", false) )
        {
            finish(null);
        }
        else
        {
            fail(new RequestException(4, "Invalid response to one way request", null));
        }
    }
}
