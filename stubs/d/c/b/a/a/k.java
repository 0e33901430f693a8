// Stand-in for the ad SDK's interstitial ad, under the obfuscated name the app uses. Not the real
// SDK: no network. An ad is ready once a request is made; showing it closes it at once.
package d.c.b.a.a;

import android.content.Context;

public class k {
    private c_2 listener;
    private boolean ready;

    public k(Context context) {
    }

    /** Sets the ad unit id; there is no ad server to send it to. */
    public void d(String adUnitId) {
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Requests an ad: it is ready at once. */
    public void b(e_2 request) {
        ready = true;
    }

    public boolean a() {
        return ready;
    }

    /** Shows the ready ad, which closes at once: it is used up and the listener's m() runs. */
    public void f() {
        if (!ready)
            return;
        ready = false;
        if (listener != null)
            listener.m();
    }
}
