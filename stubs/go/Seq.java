// Stand-in for gomobile's go.Seq (generated into the gomobile AAR, not served by any registry).
// No Go library is loaded: touch() does nothing and Go references are only counted here.
package go;

import java.util.HashMap;
import java.util.Map;

public class Seq {

    /** A Java object that stands for a Go object, known by its reference number. */
    public interface Proxy {
        int incRefnum();
    }

    private static final Map<Integer, Integer> goRefCounts = new HashMap<>();
    private static final Map<Integer, Proxy> trackedRefs = new HashMap<>();

    // Loads nothing: there is no native Go library in this build.
    public static void touch() {}

    public static synchronized void incGoRef(int refnum, Proxy obj) {
        goRefCounts.merge(refnum, 1, Integer::sum);
    }

    public static synchronized void trackGoRef(int refnum, Proxy obj) {
        // Never released, unlike gomobile, which frees the Go reference once the proxy is
        // collected.
        trackedRefs.put(refnum, obj);
    }
}
