import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Turns hand-written R.java files (fixed ids, hex or decimal) into an aapt v1 res/values/public.xml
 * so that aapt assigns exactly those ids. styleable is skipped (not a resource type).
 * Usage: java RToPublicXml.java OUT.xml R.java [R.java...]
 * Fails if two files give one name two ids, or two names one id.
 * A layout, menu, navigation or xml name whose file is not in the res/ beside OUT yet is left out
 * (those files come with the part that uses them).
 * aapt v1 insists on attr being type 0x01; the committed ids have attr at 0x03 and anim at 0x01, so the two
 * type bytes are swapped here and swapped back in the compiled resources by tools/ArscTypeSwap.java.
 * aapt v1 has no navigation type either: the graphs are staged as res/transition (a compiled-XML type of the
 * same name length, unused by the app) with their navigation ids, and ArscTypeSwap renames the type back.
 */
public class RToPublicXml {
  public static void main(String[] a) throws Exception {
    Pattern cls = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)");
    Pattern fld = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    TreeMap<String, Integer> byName = new TreeMap<>();
    Map<Integer, String> byId = new HashMap<>();
    for (int i = 1; i < a.length; i++) {
      String type = null;
      for (String line : Files.readAllLines(Path.of(a[i]))) {
        Matcher c = cls.matcher(line);
        if (c.find()) { type = c.group(1); continue; }
        Matcher f = fld.matcher(line);
        if (type == null || type.equals("styleable") || !f.find()) continue;
        String v = f.group(2);
        int id = v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : (int) Long.parseLong(v);
        if ((id >>> 24) != 0x7f) continue;
        String key = type + "/" + f.group(1);
        Integer old = byName.put(key, id);
        if (old != null && old != id) throw new IllegalStateException(key + ": " + Integer.toHexString(old) + " vs " + Integer.toHexString(id) + " in " + a[i]);
        String other = byId.put(id, key);
        if (other != null && !other.equals(key)) throw new IllegalStateException(Integer.toHexString(id) + ": " + other + " vs " + key);
      }
    }
    Path res = Path.of(a[0]).toAbsolutePath().getParent().getParent();
    Files.createDirectories(res.resolve("values"));
    Set<String> present = new HashSet<>();
    try (var dirs = Files.list(res)) {
      for (Path d : (Iterable<Path>) dirs::iterator) {
        if (!Files.isDirectory(d)) continue;
        try (var fs = Files.list(d)) {
          // navigation graphs are staged as res/transition (see ArscTypeSwap)
          fs.forEach(f -> present.add(d.getFileName().toString().split("-")[0].replace("transition", "navigation") + "/"
              + f.getFileName().toString().replaceFirst("\\..*$", "")));
        }
      }
    }
    byName.keySet().removeIf(k -> k.matches("(layout|menu|navigation|xml)/.*") && !present.contains(k));
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from R.java by tools/RToPublicXml.java; do not edit -->\n<resources>\n");
    for (var e : byName.entrySet()) {
      String[] tn = e.getKey().split("/", 2);
      if (tn[0].equals("id")) sb.append("  <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
      int id = e.getValue(), type = (id >>> 16) & 0xff;
      if (type == 1 || type == 3) id = (id & 0xff00ffff) | ((4 - type) << 16);
      if ((tn[0].equals("attr") && type != 3) || (tn[0].equals("anim") && type != 1)) throw new IllegalStateException(e.getKey());
      String aaptType = tn[0].equals("navigation") ? "transition" : tn[0];
      sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", aaptType, tn[1], id));
    }
    sb.append("</resources>\n");
    Path out = Path.of(a[0]);
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb);
    System.out.println("public.xml: " + byName.size() + " fixed ids -> " + out);
  }
}
