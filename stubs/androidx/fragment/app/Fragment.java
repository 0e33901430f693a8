// Stand-in for androidx's Fragment, whose AAR Maven can't put on a class path: TextHelper only
// writes a fragment into text.
package androidx.fragment.app;

public class Fragment {
}
