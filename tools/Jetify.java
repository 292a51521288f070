/*
 * Walks a directory tree, and for each .class file whose raw bytes contain the support-library
 * prefix, re-parses the constant pool and passes every Utf8 entry through rewrite. rewrite finds
 * each support-style name, and map picks its new name: annotation classes move by package prefix,
 * others only when their outer class is a MAP key. A file is overwritten only if at least one
 * entry changed, and the number of rewritten files is printed at the end.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Rewrites, in the unpacked library classes, references to Android Support Library classes to
 * their AndroidX names (what AGP's jetifier does for AARs built against the support library, e.g.
 * SmartRefreshLayout and ARouter). Only the class names in MAP (and their nested classes) are
 * renamed; androidx.core's own android.support.v4.* classes stay as they are.
 * Usage: java Jetify.java <classes dir>
 */
public class Jetify {
    /**
     * Keys and values use the JVM's internal slash form, and keys are outer classes only, because
     * map strips any nested suffix before lookup.
     */
    static final Map<String, String> MAP = new HashMap<>();
    static {
        String[][] m = {
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
            {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
            {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
            {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        };
        for (String[] e : m) MAP.put(e[0], e[1]);
    }
    /**
     * '$' is in the class so nested names match whole, and ';' ends a match. For example, in
     * "(Landroid/support/v4/view/ViewPager$OnPageChangeListener;)V" the match is the name between
     * 'L' and ';'.
     */
    static final Pattern NAME = Pattern.compile("android/support/[A-Za-z0-9_/$]+");
    /**
     * An ASCII prefix, so its bytes are the same in the class file's modified UTF-8. It serves as
     * a quick byte filter before parsing.
     */
    static final byte[] MARK = "android/support/".getBytes(StandardCharsets.UTF_8);

    /**
     * Splits at the first '$'. For example,
     * "android/support/v4/view/ViewPager$OnPageChangeListener" looks up the outer class and
     * becomes "androidx/viewpager/widget/ViewPager$OnPageChangeListener". Names that map to
     * nothing return null.
     */
    static String map(String name) {
        int d = name.indexOf('$');
        String outer = d < 0 ? name : name.substring(0, d);
        if (outer.startsWith("android/support/annotation/")) {
            return "androidx/annotation/" + name.substring("android/support/annotation/".length());
        }
        String to = MAP.get(outer);
        return to == null ? null : to + (d < 0 ? "" : name.substring(d));
    }

    static String rewrite(String s) {
        Matcher mt = NAME.matcher(s);
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        while (mt.find()) {
            String to = map(mt.group());
            if (to != null) changed = true;
            // quoteReplacement is needed because '$' in class names would otherwise be read as a
            // group reference. Unmapped matches are written back unchanged.
            mt.appendReplacement(sb, Matcher.quoteReplacement(to != null ? to : mt.group()));
        }
        mt.appendTail(sb);
        // Returns null when no match was mapped, even if some support names were found.
        return changed ? sb.toString() : null;
    }

    static boolean contains(byte[] b, byte[] m) {
        outer:
        for (int i = 0; i + m.length <= b.length; i++) {
            for (int j = 0; j < m.length; j++) if (b[i + j] != m[j]) continue outer;
            return true;
        }
        return false;
    }

    /** Returns the class with its constant pool's Utf8 entries rewritten, or null if unchanged. */
    static byte[] jetify(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        // Copies the magic number, then the minor and major versions.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The pool count is one more than the number of slots, because slot 0 is unused, hence i
        // starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the same two-byte length and modified UTF-8 as a
                    // class-file Utf8 entry. writeUTF throws if the result exceeds 65535 encoded
                    // bytes.
                    String s = in.readUTF();
                    String r = rewrite(s);
                    if (r != null) changed = true;
                    out.writeUTF(r != null ? r : s);
                    break;
                }
                // Each of these tags is followed by a single two-byte index.
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort()); break;
                // A reference-kind byte followed by a two-byte index.
                case 15:
                    out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt()); break;
                case 5: case 6:
                    // Long and double constants take two pool slots, so i skips the next one.
                    out.writeLong(in.readLong()); i++; break;
                default:
                    // An unknown tag has unknown length, so parsing cannot continue.
                    throw new IOException("constant pool tag " + tag);
            }
        }
        if (!changed) return null;
        // Everything after the pool refers to entries by index, and indices are unchanged, so the
        // rest is copied byte for byte.
        in.transferTo(out);
        out.flush();
        return bo.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int[] n = {0};
        try (var files = Files.walk(Paths.get(args[0]))) {
            // The cast lets the stream's iterator drive a for-each loop.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] b = Files.readAllBytes(p);
                if (!contains(b, MARK)) continue;
                byte[] r = jetify(b);
                if (r != null) {
                    Files.write(p, r);
                    n[0]++;
                }
            }
        }
        System.out.println("Jetify: " + n[0] + " classes rewritten");
    }
}
