// Stand-in for the ad SDK's ad listener, under the obfuscated name the app uses. Not the real SDK.
package d.c.b.a.a;

public abstract class c_2 {
    /** Called when the ad is closed. */
    public void m() {
    }
}
