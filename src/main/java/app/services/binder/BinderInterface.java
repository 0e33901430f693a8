package app.services.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A binder interface: Stub is its local side, and asInterface wraps a binder of another process.
 */
public interface BinderInterface extends IInterface {

    class Stub extends Binder implements BinderInterface {
        private static final String DESCRIPTOR = "app.services.binder.BinderInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives the binder's own BinderInterface when it is a Stub of this process, a proxy over
         * any other binder, and null for null.
         */
        public static BinderInterface asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof BinderInterface)
                return (BinderInterface) local;
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements BinderInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
