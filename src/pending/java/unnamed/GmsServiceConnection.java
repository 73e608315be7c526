/*
 * ServiceConnection that records the bound broker in its client and reports each outcome to the
 * client's Handler: message 7 with a ConnectedTask on success, 4 or 5 on a null binder, and 6 on
 * disconnect, so the handling runs on the handler's thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final ServiceClient owner;
    public final int clientId;

    public GmsServiceConnection(ServiceClient client, int i) {
        this.owner = client;
        this.clientId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceClient client = this.owner;
        if (iBinder == null) {
            int state;
            // connectionState is read under stateLock; a value of 3 marks the client as failed and
            // selects message 5.
            synchronized (client.stateLock) {
                state = client.connectionState;
            }
            int what;
            if (state == 3) {
                client.connectFailed = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler failureHandler = client.handler;
            // The current connectionCounter value goes along as arg1 and 16 as arg2.
            failureHandler.sendMessage(failureHandler.obtainMessage(what, client.connectionCounter.get(), 16));
            return;
        }
        synchronized (this.owner.serviceLock) {
            ServiceClient lockedClient = this.owner;
            // A local implementation of the broker interface is used directly; otherwise the raw
            // binder is wrapped in a new BrokerProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            lockedClient.serviceBroker = (queryLocalInterface == null || !(queryLocalInterface instanceof BrokerProxy)) ? new BrokerProxy(iBinder) : (BrokerProxy) queryLocalInterface;
        }
        ServiceClient connectedClient = this.owner;
        int i = this.clientId;
        ConnectedTask connectedTask = new ConnectedTask(connectedClient, 0, null);
        Handler handler = connectedClient.handler;
        handler.sendMessage(handler.obtainMessage(7, i, -1, connectedTask));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.owner.serviceLock) {
            // Cleared under serviceLock, the same lock held when the broker is set.
            this.owner.serviceBroker = null;
        }
        int i = this.clientId;
        Handler handler = this.owner.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
