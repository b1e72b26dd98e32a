// Builds what the Android Gradle plugin would: the AARs' classes, the app's resources linked by aapt 1 with the ids
// of the committed R (public.xml), attr and anim moved back to the type ids that R gives, and each library's R class.
// Run by build-tools/android/pom.xml: java ../Android.java <project root>
import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public class Android {
    /**
     * All output goes under target, resolved against the working directory. Staged resources sit
     * under target/res, in one subdirectory for the app and one for each AAR, named after the
     * AAR's file name.
     */
    static Path out = Path.of("target"), res = out.resolve("res");
    /**
     * Maps each library's manifest package to the "type name" keys from its R.txt, in first-seen
     * order. Several AARs with the same package share one set. libraryR turns each entry into an R
     * class.
     */
    static Map<String, Set<String>> libSymbols = new LinkedHashMap<>();
    /**
     * Filled while staging and read by publicXml. found holds "type name" for every resource seen,
     * and being sorted it makes public.xml come out in order. ids holds names used as @+id outside
     * values files, declared holds ids that values files declare, and nav holds the base names of
     * navigation files.
     */
    static Set<String> found = new TreeSet<>(), ids = new TreeSet<>(), declared = new HashSet<>(), nav = new HashSet<>();

    /**
     * The steps must run in this order: stage app and library resources, write public.xml, run
     * aapt, then swap ids back and write the library R classes. publicXml has to follow all
     * staging, because staging fills found, ids and declared. It also has to precede aapt, which
     * reads the file it writes.
     */
    public static void main(String[] a) throws Exception {
        Path root = Path.of(a[0]), main = root.resolve("src/main");
        // With -m, aapt writes R.java in package directories under -J, and --output-text-symbols
        // writes the R.txt that libraryR reads. The app's staged tree is the first -S; each
        // library's tree is appended later.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M",
                main.resolve("AndroidManifest.xml").toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", out.resolve("aapt").toString(), "--output-text-symbols", out.resolve("aapt").toString(),
                "-F", out.resolve("resources.ap_").toString(), "-S", res.resolve("app").toString()));
        if (Files.isDirectory(main.resolve("assets"))) cmd.addAll(List.of("-A", main.resolve("assets").toString()));
        Files.createDirectories(out.resolve("aapt"));
        try (var w = Files.walk(main.resolve("res"))) {
            // Every regular file of src/main/res is staged under target/res/app. Its directory
            // name is kept unless it is a navigation directory.
            for (Path p : (Iterable<Path>) w.filter(Files::isRegularFile)::iterator) {
                String dir = p.getParent().getFileName().toString();
                // "navigation" has 10 characters, so any qualifier survives: navigation-v21
                // becomes xml-v21. The base name is kept so that publicXml can look it up under
                // R's navigation class.
                if (dir.startsWith("navigation")) { dir = "xml" + dir.substring(10); nav.add(name(p)); }
                stage(res.resolve("app").resolve(dir).resolve(p.getFileName().toString()), Files.readAllBytes(p));
            }
        }
        // target/deps must already hold the dependency jars and AARs. Sorting fixes the order, and
        // because unjar overwrites, a class found in two archives ends up as the later archive's
        // copy.
        try (var s = Files.list(out.resolve("deps"))) {
            for (Path aar : (Iterable<Path>) s.sorted()::iterator) {
                if (aar.toString().endsWith(".jar")) { unjar(Files.readAllBytes(aar)); continue; }
                // n names the AAR's staging directory. pkg stays null and symbols stays empty when
                // the AAR has no manifest package or no R.txt, and such an AAR then yields no R
                // class.
                String n = aar.getFileName().toString().replaceAll("\\.aar$", ""), pkg = null;
                List<String> symbols = List.of();
                try (var z = new ZipFile(aar.toFile())) {
                    for (var e : Collections.list(z.entries())) {
                        String en = e.getName();
                        byte[] b = z.getInputStream(e).readAllBytes();
                        // Classes come from classes.jar and from jars directly under libs/. res/
                        // entries are staged with the res/ prefix dropped. The package is taken
                        // from the manifest's text with a regular expression.
                        if (en.equals("classes.jar") || en.matches("libs/[^/]+\\.jar")) unjar(b);
                        else if (en.startsWith("res/") && !e.isDirectory()) stage(res.resolve(n).resolve(en.substring(4)), b);
                        else if (en.equals("R.txt")) symbols = new String(b).lines().toList();
                        else if (en.equals("AndroidManifest.xml")) {
                            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(b));
                            if (m.find()) pkg = m.group(1);
                        }
                    }
                }
                // An AAR that has no res/ files adds no -S.
                if (Files.isDirectory(res.resolve(n))) cmd.addAll(List.of("-S", res.resolve(n).toString()));
                for (String l : symbols) {
                    // R.txt lines read "int type name value" or "int[] styleable name { ... }". So
                    // t[1] and t[2] form the same "type name" key that libraryR reads from aapt's
                    // R.txt, and shorter lines are skipped.
                    String[] t = l.split(" ");
                    if (pkg != null && t.length > 2) libSymbols.computeIfAbsent(pkg, k -> new LinkedHashSet<>()).add(t[1] + " " + t[2]);
                }
            }
        }
        // kapt reads a copy of the sources without the committed *_HiltModules: Dagger would write their factories anew
        Path java = main.resolve("java");
        try (var w = Files.walk(java)) {
            for (Path p : (Iterable<Path>) w.filter(f -> Files.isRegularFile(f) && !f.toString().endsWith("_HiltModules.java"))::iterator) {
                // Each copy keeps its path relative to src/main/java and replaces an earlier copy
                // at that path.
                Path t = out.resolve("kapt-src").resolve(java.relativize(p).toString());
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The committed R.java supplies the ids to keep. This call runs only once every archive
        // has been staged.
        publicXml(java.resolve("com/sp/presentation/R.java"));
        // aapt prints to this console. A non-zero exit stops the build before anything is swapped.
        if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new IllegalStateException("aapt failed");
        // aapt linked attr and anim with each other's type ids. swapApk exchanges them back inside
        // the packaged table and compiled XML, and libraryR exchanges them in the ids it copies
        // from aapt's R.txt.
        swapApk(out.resolve("resources.ap_"));
        libraryR();
    }

    /**
     * Returns the base name up to the first dot, so a nine-patch "frame.9.png" gives "frame". A
     * name without a dot is returned whole.
     */
    static String name(Path p) {
        String f = p.getFileName().toString();
        return f.contains(".") ? f.substring(0, f.indexOf('.')) : f;
    }

    // aapt 1 reads no aapt2-only forms: stage them as aapt 1 spells them, and collect the resources that exist.
    static void stage(Path p, byte[] b) throws Exception {
        // type is the directory name before any qualifier: "drawable-hdpi" gives "drawable" and
        // "values-fr" gives "values".
        String dir = p.getParent().getFileName().toString(), type = dir.replaceAll("-.*", "");
        Files.createDirectories(p.getParent());
        // Each non-values file is one resource. Values files are counted element by element in
        // values.
        if (!type.equals("values")) found.add(type + " " + name(p));
        // Only XML outside raw is rewritten; raw files, images and other files keep their bytes.
        if (p.toString().endsWith(".xml") && !type.equals("raw")) {
            // Navigation graphs are staged under xml, so every reference to them is redirected
            // there.
            String s = new String(b, "UTF-8").replace("@navigation/", "@xml/");
            // In values files, <id> elements become <item type="id">. Any attr that names an
            // android: attribute loses its format attribute, whether format comes before or after
            // the name.
            if (type.equals("values"))
                s = s.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>")
                        .replaceAll("<attr format=\"[^\"]*\"( name=\"android:)", "<attr$1")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            else {
                // Plain @id references become @+id, so aapt 1 creates ids that only a layout or
                // other XML mentions. Each such name goes into ids, which publicXml adds to found.
                s = s.replace("\"@id/", "\"@+id/");
                Matcher m = Pattern.compile("\"@\\+id/([\\w.]+)\"").matcher(s);
                while (m.find()) ids.add(m.group(1));
            }
            b = s.getBytes("UTF-8");
            // values parses the rewritten text, so it sees item type="id" rather than <id>.
            if (type.equals("values")) values(b);
        }
        // Writes the possibly rewritten bytes, replacing any file already staged at that path.
        Files.write(p, b);
    }

    /**
     * Walks only the direct children of <resources> and records each one as "type name" in found.
     * Tags are mapped to R's type names: <item type="x"> becomes x, and string-array or
     * integer-array become array.
     */
    static void values(byte[] b) throws Exception {
        NodeList l = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(b))
                .getDocumentElement().getChildNodes();
        for (int i = 0; i < l.getLength(); i++) {
            if (!(l.item(i) instanceof Element e)) continue;
            String t = e.getTagName(), n = e.getAttribute("name");
            if (t.equals("item")) t = e.getAttribute("type");
            if (t.endsWith("array")) t = "array";
            if (t.equals("id")) declared.add(n);
            // For declare-styleable and attr, every nested element is examined. A nested attr
            // outside the android namespace counts as an attr resource. Any other named child,
            // such as an enum or flag value, is recorded as an id that is already declared.
            if (t.equals("declare-styleable") || t.equals("attr")) {
                NodeList c = e.getElementsByTagName("*");
                for (int j = 0; j < c.getLength(); j++) {
                    Element x = (Element) c.item(j);
                    String xn = x.getAttribute("name");
                    if (x.getTagName().equals("attr") && !xn.startsWith("android:")) found.add("attr " + xn);
                    else if (!x.getTagName().equals("attr") && !xn.isEmpty()) { found.add("id " + xn); declared.add(xn); }
                }
            }
            // The element itself is counted unless it is a styleable, eat-comment, skip or public,
            // or has no name. Styleables could not be placed anyway, since publicXml reads only
            // int fields of R.
            if (!t.equals("declare-styleable") && !t.equals("eat-comment") && !t.equals("skip") && !t.equals("public") && !n.isEmpty())
                found.add(t + " " + n);
        }
    }

    // One public line for each existing resource that the committed R names; attr and anim exchanged (aapt 1
    // wants attr first), exchanged back after linking.
    static void publicXml(Path rJava) throws Exception {
        Map<String, Integer> r = new HashMap<>();
        String cls = "";
        // r maps "class field" of the committed R to its decimal value. cls tracks the nearest
        // class declaration above, so a field in class attr becomes "attr field".
        Matcher m = Pattern.compile("class (\\w+)|int (\\w+) = (\\d+);").matcher(Files.readString(rJava));
        while (m.find()) if (m.group(1) != null) cls = m.group(1); else r.put(cls + " " + m.group(2), Integer.parseInt(m.group(3)));
        // Names used as @+id join found here, once staging is complete.
        for (String i : ids) found.add("id " + i);
        StringBuilder s = new StringBuilder("<resources>\n");
        for (String f : found) {
            String[] t = f.split(" ");
            // An xml resource staged from a navigation directory is looked up under navigation.
            // Dots become underscores as in R's field names, so style Theme.App looks up "style
            // Theme_App".
            Integer id = r.get((t[0].equals("xml") && nav.contains(t[1]) ? "navigation" : t[0]) + " " + t[1].replace('.', '_'));
            // Resources that the committed R does not name get no fixed id, and aapt numbers them
            // itself.
            if (id == null) continue;
            // An id that no values file declares is declared here, just before its public line.
            if (t[0].equals("id") && !declared.contains(t[1])) s.append("<item type=\"id\" name=\"").append(t[1]).append("\"/>\n");
            // Ids are written swapped, so an attr that R numbers 0x7f04xxxx is linked as
            // 0x7f01xxxx.
            s.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t[0], t[1], sw(id)));
        }
        Files.writeString(res.resolve("app/values/public.xml"), s.append("</resources>\n"));
    }

    /**
     * Exchanges type ids 0x01 and 0x04 within package 0x7f and leaves every other value unchanged.
     * For example, 0x7f040002 ^ 0x50000 = 0x7f010002, and applying it twice returns the input.
     */
    static int sw(int v) {
        int t = v >>> 16;
        return t == 0x7f01 || t == 0x7f04 ? v ^ 0x50000 : v;
    }

    /**
     * Extracts each file of a jar into target/classes, skipping the manifest and any
     * module-info.class. A file already at that path is overwritten.
     */
    static void unjar(byte[] jar) throws IOException {
        try (var z = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                Path p = out.resolve("classes").resolve(n);
                Files.createDirectories(p.getParent());
                Files.write(p, z.readAllBytes());
            }
        }
    }

    /**
     * Rewrites the archive entry by entry into a sibling file, then moves that file over the
     * original. resources.arsc and binary XML are patched in their byte arrays; every other entry
     * is copied as read.
     */
    static void swapApk(Path apk) throws IOException {
        Path tmp = apk.resolveSibling("swap.ap_");
        try (var z = new ZipFile(apk.toFile()); var o = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (var e : Collections.list(z.entries())) {
                byte[] b = z.getInputStream(e).readAllBytes();
                ByteBuffer bb = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) arsc(bb);
                else if (e.getName().endsWith(".xml") && b.length > 8 && bb.getInt(0) == 0x00080003) xml(bb);
                var n = new ZipEntry(e.getName());
                // ZipOutputStream needs the size and CRC before a STORED entry's data, so both are
                // computed from the patched bytes. Other entries take the stream's default,
                // DEFLATED.
                if (e.getMethod() == ZipEntry.STORED) {
                    var c = new CRC32();
                    c.update(b);
                    n.setMethod(ZipEntry.STORED);
                    n.setSize(b.length);
                    n.setCrc(c.getValue());
                }
                o.putNextEntry(n);
                o.write(b);
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Byte o+3 of a Res_value is its data type. Only references, attributes and their dynamic
     * forms hold a resource id in the data word at o+4, and only that word is swapped.
     */
    static void value(ByteBuffer b, int o) {
        int t = b.get(o + 3);
        if (t == 1 || t == 2 || t == 7 || t == 8) b.putInt(o + 4, sw(b.getInt(o + 4)));
    }

    static void arsc(ByteBuffer b) {
        // Starts after the table header and steps from chunk to chunk by the size at +4. Only
        // package chunks are patched.
        for (int p = b.getShort(2); p < b.limit(); p += b.getInt(p + 4)) {
            if (b.getShort(p) != 0x0200) continue;
            // Offset 268 lies past the package header's 8-byte header, 4-byte id and 256-byte
            // name, where the type string pool's offset is stored. offs is the pool's first string
            // offset, so entries 0 and 3, the names of type ids 1 and 4, are exchanged.
            int ts = p + b.getInt(p + 268), offs = ts + b.getShort(ts + 2), a = b.getInt(offs);
            b.putInt(offs, b.getInt(offs + 12));
            b.putInt(offs + 12, a);
            // Walks the chunks inside the package after its header. The id byte at +8 of every
            // type spec and type chunk is exchanged between 1 and 4.
            for (int c = p + b.getShort(p + 2); c < p + b.getInt(p + 4); c += b.getInt(c + 4)) {
                int type = b.getShort(c);
                if (type != 0x0201 && type != 0x0202) continue;
                int id = b.get(c + 8);
                b.put(c + 8, (byte) (id == 1 ? 4 : id == 4 ? 1 : id));
                if (type != 0x0201) continue;
                // Only type chunks hold entries. n is the entry count at +12, start is the
                // entries' base at +16, and the table of entry offsets follows the chunk header.
                int n = b.getInt(c + 12), start = c + b.getInt(c + 16);
                for (int i = 0; i < n; i++) {
                    int off = b.getInt(c + b.getShort(c + 2) + 4 * i);
                    // -1 marks an entry absent from this configuration.
                    if (off == -1) continue;
                    int e = start + off;
                    // With flag bit 1 clear the entry is simple: a single Res_value follows its
                    // header.
                    if ((b.getShort(e + 2) & 1) == 0) { value(b, e + b.getShort(e)); continue; }
                    // For a map entry, the parent reference at +8 is swapped. Then each of the
                    // count (at +12) items, 12 bytes each, has its name id swapped and its value
                    // patched.
                    b.putInt(e + 8, sw(b.getInt(e + 8)));
                    for (int k = 0, m = e + b.getShort(e); k < b.getInt(e + 12); k++, m += 12) {
                        b.putInt(m, sw(b.getInt(m)));
                        value(b, m + 4);
                    }
                }
            }
        }
    }

    /**
     * Walks the chunks after the 8-byte file header. It swaps the resource map's attribute ids,
     * the value of each CDATA node and the typed value of each attribute in a start element.
     */
    static void xml(ByteBuffer b) {
        for (int c = 8; c < b.limit(); c += b.getInt(c + 4)) {
            int t = b.getShort(c);
            if (t == 0x0180) for (int i = c + 8; i < c + b.getInt(c + 4); i += 4) b.putInt(i, sw(b.getInt(i)));
            else if (t == 0x0104) value(b, c + 20);
            else if (t == 0x0102) {
                // x is the attribute extension after the 16-byte node header. The attributes'
                // start is at +8, their size at +10 and their count at +12, and each attribute's
                // typed value sits 12 bytes in.
                int x = c + 16, at = x + b.getShort(x + 8), size = b.getShort(x + 10);
                for (int i = 0; i < b.getShort(x + 12); i++) value(b, at + i * size + 12);
            }
        }
    }

    // Each library's R with the final ids, from its R.txt names and aapt's symbols.
    static void libraryR() throws IOException {
        // Maps "type name" from aapt's R.txt to its value with attr and anim ids swapped back. For
        // example, "int attr foo 0x7f010000" gives "attr foo" the value 0x7f040000, and each
        // element of a styleable array is swapped the same way.
        Map<String, String> ids = new HashMap<>();
        for (String l : Files.readAllLines(out.resolve("aapt/R.txt"))) {
            String[] t = l.split(" ", 4);
            Matcher m = Pattern.compile("0x7f0[14]\\w{4}").matcher(t[3]);
            ids.put(t[1] + " " + t[2], m.replaceAll(x -> String.format("0x%08x", sw(Integer.decode(x.group())))));
        }
        for (var e : libSymbols.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            // Only symbols that aapt also produced get a field, and a library left with none
            // writes no file.
            for (String k : e.getValue()) {
                String v = ids.get(k), t = k.substring(0, k.indexOf(' '));
                if (v == null) continue;
                // The fields are static but not final, so they are not compile-time constants.
                // Values that begin with { are styleable arrays and are declared int[].
                types.computeIfAbsent(t, x -> new StringBuilder()).append("public static ")
                        .append(v.startsWith("{") ? "int[] " : "int ").append(k.substring(t.length() + 1)).append('=').append(v).append(";\n");
            }
            if (types.isEmpty()) continue;
            // The TreeMap emits the nested classes in type-name order, and the file goes to
            // target/r/<package path>/R.java.
            StringBuilder s = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
            types.forEach((t, f) -> s.append("public static final class ").append(t).append(" {\n").append(f).append("}\n"));
            Path p = out.resolve("r/" + e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(p.getParent());
            Files.writeString(p, s.append("}\n"));
        }
    }
}
