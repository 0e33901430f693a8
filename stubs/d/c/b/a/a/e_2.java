// Stand-in for the ad SDK's ad request, under the obfuscated name the app uses (AdRequest is its
// public name). Not the real SDK: the request goes nowhere.
package d.c.b.a.a;

import java.util.HashSet;
import java.util.Set;

public class e_2 {
    public e_2(a builder) {
    }

    /** The request builder; its field a holds the test-device ids in d. */
    public static class a {
        public final Params a = new Params();
    }

    public static class Params {
        public final Set<String> d = new HashSet<>();
    }
}
