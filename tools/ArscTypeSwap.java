import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * aapt v1 only writes attr as resource type 0x01, while the committed R classes have anim at 0x7f01 and
 * attr at 0x7f03. RToPublicXml swaps the two type bytes for aapt; this swaps them back everywhere in aapt's
 * output: the .ap_ (resources.arsc: type chunk ids, the type name pool, every reference, style parents and
 * bag keys; compiled XML: resource maps and attribute values) and the R.java files aapt generated.
 * It also renames the type "transition" to "navigation": aapt v1 has no navigation type, so the navigation
 * graphs are compiled from res/transition (same name length) with their navigation ids (see RToPublicXml).
 * Usage: java ArscTypeSwap.java APK GEN_DIR
 */
public class ArscTypeSwap {
  /**
   * Only types 1 and 3 of package 0x7f trade places, e.g. 0x7f010005 becomes 0x7f030005 and back.
   * Swapping one value twice undoes it, so each id must be visited exactly once.
   */
  static int swap(int v) {
    int hi = v >>> 16;
    if (hi == 0x7f01) return (v & 0xffff) | 0x7f030000;
    if (hi == 0x7f03) return (v & 0xffff) | 0x7f010000;
    return v;
  }

  static void swapAt(ByteBuffer b, int pos) { b.putInt(pos, swap(b.getInt(pos))); }

  /** A Res_value (size u16, res0 u8, dataType u8, data u32) at pos: references and attributes point at ids. */
  static void value(ByteBuffer b, int pos) {
    // Data types 1, 2, 7 and 8 are reference, attribute and their dynamic forms. No other type
    // holds a resource id.
    int type = b.get(pos + 3) & 0xff;
    if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) swapAt(b, pos + 4);
  }

  static void table(ByteBuffer b) {
    int end = b.getInt(4);
    for (int p = b.getShort(2) & 0xffff; p < end; p += b.getInt(p + 4)) {
      if ((b.getShort(p) & 0xffff) == 0x0200) pkg(b, p);
    }
  }

  static void pkg(ByteBuffer b, int start) {
    // The type strings offset follows the chunk header, the package id and the 256-byte name.
    int typeStrings = start + b.getInt(start + 8 + 4 + 256);
    int n = b.getInt(typeStrings + 8);
    int offs = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
    int strings = typeStrings + b.getInt(typeStrings + 20);
    boolean utf8 = (b.getInt(typeStrings + 16) & 0x100) != 0;
    // This is checked before any write, so a second run over the same APK stops here instead of
    // swapping back.
    if (n < 3 || !name(b, strings + b.getInt(offs), utf8).equals("attr") || !name(b, strings + b.getInt(offs + 8), utf8).equals("anim"))
      throw new IllegalStateException("expected attr as type 1 and anim as type 3");
    // Swapping the first and third string offsets names type 1 anim and type 3 attr.
    int o0 = b.getInt(offs);
    b.putInt(offs, b.getInt(offs + 8));
    b.putInt(offs + 8, o0);
    for (int i = 0; i < n; i++) {
      int pos = strings + b.getInt(offs + 4 * i);
      // Both names have ten characters, so the string keeps its length fields and the pool keeps
      // its layout.
      if (name(b, pos, utf8).equals("transition")) rename(b, pos, utf8, "navigation");
    }
    int end = start + b.getInt(start + 4);
    for (int p = start + (b.getShort(start + 2) & 0xffff); p < end; p += b.getInt(p + 4)) {
      int t = b.getShort(p) & 0xffff;
      // 0x0202 is a type spec and 0x0201 a type chunk, and both carry the type id at byte 8.
      if (t == 0x0202 || t == 0x0201) {
        int id = b.get(p + 8) & 0xff;
        if (id == 1 || id == 3) b.put(p + 8, (byte) (4 - id));
      }
      if (t == 0x0201) type(b, p);
    }
  }

  /** UTF-8 or UTF-16 pool string; only the short names "attr" and "anim" are read. */
  static String name(ByteBuffer b, int pos, boolean utf8) {
    if (utf8) { // char count, byte count, bytes
      byte[] s = new byte[b.get(pos + 1)];
      int c1 = s.length;
      for (int i = 0; i < c1; i++) s[i] = b.get(pos + 2 + i);
      return new String(s);
    }
    int len = b.getShort(pos) & 0xffff;
    char[] s = new char[Math.min(len, 16)];
    for (int i = 0; i < s.length; i++) s[i] = b.getChar(pos + 2 + 2 * i);
    return new String(s);
  }

  /** Overwrites a pool string with one of the same length. */
  static void rename(ByteBuffer b, int pos, boolean utf8, String to) {
    for (int k = 0; k < to.length(); k++) {
      if (utf8) b.put(pos + 2 + k, (byte) to.charAt(k));
      else b.putChar(pos + 2 + 2 * k, to.charAt(k));
    }
  }

  static void type(ByteBuffer b, int p) {
    int count = b.getInt(p + 12), entries = p + b.getInt(p + 16);
    int offs = p + (b.getShort(p + 2) & 0xffff);
    Set<Integer> seen = new HashSet<>();
    for (int i = 0; i < count; i++) {
      int o = b.getInt(offs + 4 * i);
      // -1 marks an absent entry. Entries sharing an offset are swapped only once, since a second
      // swap would undo the first.
      if (o == -1 || !seen.add(o)) continue;
      int e = entries + o, size = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
      // Without flag 1 the entry is simple, and its Res_value follows the entry header.
      if ((flags & 1) == 0) { value(b, e + size); continue; }
      swapAt(b, e + 8); // parent style
      int n = b.getInt(e + 12);
      // Each map item is a 4-byte attribute id followed by an 8-byte Res_value.
      for (int k = 0, m = e + size; k < n; k++, m += 12) {
        swapAt(b, m); // the attr this bag item sets
        value(b, m + 4);
      }
    }
  }

  static void xml(ByteBuffer b) {
    int end = b.getInt(4);
    for (int p = b.getShort(2) & 0xffff; p < end; p += b.getInt(p + 4)) {
      int t = b.getShort(p) & 0xffff;
      // 0x0180 is the resource map, with attribute ids after an 8-byte header. 0x0102 starts an
      // element, and each of its attributes ends in a Res_value at byte 12.
      if (t == 0x0180) {
        for (int q = p + 8; q < p + b.getInt(p + 4); q += 4) swapAt(b, q);
      } else if (t == 0x0102) {
        int ext = p + (b.getShort(p + 2) & 0xffff);
        int attrStart = ext + (b.getShort(ext + 8) & 0xffff), attrSize = b.getShort(ext + 10) & 0xffff;
        int attrCount = b.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < attrCount; i++) value(b, attrStart + i * attrSize + 12);
      }
    }
  }

  public static void main(String[] a) throws Exception {
    Path apk = Path.of(a[0]), tmp = Path.of(a[0] + ".tmp");
    int files = 0;
    try (ZipFile in = new ZipFile(apk.toFile());
         ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(in.entries())) {
        byte[] data = in.getInputStream(e).readAllBytes();
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Type 0x0003 marks compiled XML, and other .xml entries are copied unchanged.
        if (e.getName().equals("resources.arsc")) { table(b); files++; }
        else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) { xml(b); files++; }
        ZipEntry n = new ZipEntry(e.getName());
        // A stored entry needs its size and CRC before putNextEntry. Other entries get a fresh
        // ZipEntry, so the old compressed size is not applied to the new deflate.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          n.setMethod(ZipEntry.STORED);
          n.setSize(data.length);
          n.setCompressedSize(data.length);
          n.setCrc(crc.getValue());
        }
        out.putNextEntry(n);
        out.write(data);
        out.closeEntry();
      }
    }
    // The APK is replaced only after every entry has been written.
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    Pattern id = Pattern.compile("0x7f0([13])([0-9a-fA-F]{4})");
    int sources = 0;
    try (var walk = Files.walk(Path.of(a[1]))) {
      for (Path r : (Iterable<Path>) walk.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) {
        String s = Files.readString(r);
        Files.writeString(r, id.matcher(s).replaceAll(m -> "0x7f0" + (4 - Integer.parseInt(m.group(1))) + m.group(2)));
        sources++;
      }
    }
    System.out.println("ArscTypeSwap: anim/attr type ids swapped back in " + files + " resource files and " + sources + " R.java files");
  }
}
