// Stand-in for the ad SDK's banner view, under the obfuscated name the app uses (AdView is its
// public name). Not the real SDK: no network, and the banner shows nothing.
package d.c.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes a banner request; there is no ad to fetch, so nothing is shown. */
    public void a(e_2 request) {
    }
}
