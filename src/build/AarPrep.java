/*
 * Prepares library and app resources and classes so an Android app can be built with a plain JDK
 * and the aapt tool. main unpacks each AAR found under the AAR folder: class jars go through
 * jetify into the class output, and resource files are copied into one folder per library.
 * sanitize then rewrites those library resources in place, and stageAppRes copies the app's own
 * resources with navigation folders renamed. aapt runs once over all of them to produce the R
 * classes and the resource package, and addNavigationAlias then patches the app's R.java. The
 * static FIXES and UNMAPPED collections are shared by every step: FIXES counts each kind of
 * rewrite for the summary line, and UNMAPPED collects support-library names that jetify could not
 * map, checked only after all AARs are unpacked.
 */
import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin as a JDK single-file program (no compile step needed):
 *  - every AAR under aarDir: classes.jar + libs/*.jar -> target/classes (androidx/test/** -> target/test-classes),
 *    res/** -> target/libres/<aar>/res (values XML sanitized for an API-29 framework-res.apk),
 *    package name from AndroidManifest.xml (only AARs with a non-empty R.txt)
 *  - stages src/main/res: aapt v1 has no "navigation" resource type, so res/navigation[-qualifiers] becomes res/xml[-qualifiers],
 *    "@navigation/" references become "@xml/", and an R.navigation alias class is added to the app's R.java
 *  - runs Debian aapt v1 -> R.java for the app package + every library package, and target/app.ap_
 *  - writes get.cari.store.app.BuildConfig (FLAVOR, VERSION_NAME) beside R.java
 *  - writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
 *  - "jetifies" pre-AndroidX AAR classes (e.g. com.afollestad:sectioned-recyclerview:0.5.0): android.support.* class
 *    references in the constant pool are renamed to their androidx.* equivalents (JETIFY map); any android/support
 *    reference left unmapped fails the build (add it to JETIFY). The com.android.support:* deps are not on the list.
 * usage: java AarPrep.java aarDir buildDir manifest appResDir frameworkResApk appPackage aapt
 */
public class AarPrep {
    // aapt v1 (Android 10) vs. what AGP 8/aapt2 put into AAR res/: rewrite library values so aapt v1 can link them
    static final Pattern LSTAR = Pattern.compile("\\s*<attr name=\"android:lStar\"\\s*/>");       // attr is API 31, framework-res is API 29
    /**
     * Group 1 is the macro name and group 2 its body; a body that contains a nested tag is not
     * matched.
     */
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");  // aapt2-only <macro>
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");                       // aapt v1 wants <item type="id">
    /**
     * Both attribute orders are matched, so exactly one of groups 1 and 2 is set; the replacement
     * takes whichever is non-null.
     */
    static final Pattern FRAMEWORK_ATTR_FORMAT =                                                  // format= on android:* attr in a styleable
            Pattern.compile("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>|<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>");
    /**
     * The value must end in a percent sign, e.g. 50% matches but 50dp does not.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>"); // aapt v1: fraction only via <item type=dimen>
    static final Pattern ID_REF = Pattern.compile("=\"@id/");                  // aapt v1 rejects forward @id refs: use @+id
    /**
     * Group 1 is the level of a -vN qualifier at the end of the folder name or before further
     * qualifiers, e.g. res/values-v31/ gives 31 and res/layout-v21-land/ gives 21.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("^res/[^/]*-v(\\d+)(-[^/]*)?/");
    /**
     * Library resource folders qualified above this level are dropped while unpacking.
     */
    static final int FRAMEWORK_API = 29;   // Debian's android-framework-res
    /**
     * Counts per kind of rewrite, filled by replace, jetify and main and printed in the summary;
     * being a TreeMap, it keeps the kinds sorted.
     */
    static final Map<String, Integer> FIXES = new TreeMap<>();
    // android.support -> androidx class-name prefixes (a subset of Jetifier's map; extend as needed)
    static final String[][] JETIFY = {
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
            {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
            {"android/support/v7/widget/StaggeredGridLayoutManager", "androidx/recyclerview/widget/StaggeredGridLayoutManager"},
            {"android/support/v7/widget/DividerItemDecoration", "androidx/recyclerview/widget/DividerItemDecoration"},
            {"android/support/v4/util/ArrayMap", "androidx/collection/ArrayMap"},
            {"android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"},
            {"android/support/annotation/", "androidx/annotation/"},
    };
    /**
     * Support-library names still present after jetify's renaming; kept sorted so the failure
     * message lists them in a stable order.
     */
    static final Set<String> UNMAPPED = new TreeSet<>();
    /**
     * Matches a whole slash-separated name and stops on a name character, so a descriptor's
     * trailing semicolon is left out, e.g. Landroid/support/v4/Widget; yields
     * android/support/v4/Widget.
     */
    static final Pattern SUPPORT_REF = Pattern.compile("android/support/[A-Za-z0-9_/$]*[A-Za-z0-9_$]");

    /**
     * Returns the -vN level of a resource entry path, or 0 when the folder has none, so
     * unqualified resources always pass the API check.
     */
    static int apiOf(String entry) {
        Matcher m = API_QUALIFIER.matcher(entry);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    public static void main(String[] a) throws Exception {
        // Arguments are positional as in the usage line, and all seven are read.
        Path aarDir = Paths.get(a[0]), build = Paths.get(a[1]), manifest = Paths.get(a[2]), appRes = Paths.get(a[3]);
        String frameworkRes = a[4], appPackage = a[5], aapt = a[6];
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        Path libres = build.resolve("libres"), gen = build.resolve("generated-sources/r"), apk = build.resolve("app.ap_");
        List<Path> aars;
        try (Stream<Path> s = Files.walk(aarDir)) {
            // Sorting fixes the AAR order, and with it the order of the -S folders given to aapt,
            // because Files.walk gives no order.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // Clears the previous library resources so folders of AARs that are gone do not remain;
        // the class output is not cleared here.
        deleteTree(libres);
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : aars) {
            // AARs under androidx/test only add classes, to the test output; their resources and
            // packages are skipped.
            boolean test = aarDir.relativize(aar).startsWith("androidx/test");
            // The file name without .aar names the resource folder, e.g. foo.aar unpacks to
            // libres/foo/res.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path resOut = libres.resolve(name);
            String aarManifest = null;
            boolean hasR = false, hasRes = false;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // classes.jar and the nested libs jars all unpack into the same folder,
                        // and a later file with the same path overwrites an earlier one.
                        try (InputStream in = z.getInputStream(e)) { unjar(in, test ? testClasses : classes); }
                    } else if (n.startsWith("res/") && !test) {
                        // A file in a folder above API 29 is skipped and counted under its level,
                        // e.g. an entry under res/values-v31/ adds to the -v31 count.
                        if (apiOf(n) > FRAMEWORK_API) { FIXES.merge("dropped res file in -v" + apiOf(n) + " dir", 1, Integer::sum); continue; }
                        byte[] b = z.getInputStream(e).readAllBytes();
                        Path out = resOut.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.write(out, b);
                        hasRes = true;
                    } else if (n.equals("AndroidManifest.xml")) {
                        aarManifest = new String(z.getInputStream(e).readAllBytes(), UTF_8);
                    } else if (n.equals("R.txt")) {
                        // Entries come in zip order, so the flags are only combined after the
                        // loop; a size of 0 marks an empty R.txt.
                        hasR = e.getSize() != 0;
                    }
                }
            }
            // Only AARs that produced at least one resource file become a -S input.
            if (hasRes) resDirs.add(resOut.resolve("res").toString());
            if (!test && hasR && aarManifest != null) {
                // The package is read from the manifest text with a regex, not an XML parser, and
                // the first match is used.
                Matcher m = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(aarManifest);
                if (m.find()) packages.add(m.group(1));
            }
        }
        // androidx.core itself ships android.support.v4.* AIDL classes: only references to classes that exist nowhere are errors
        UNMAPPED.removeIf(r -> Files.exists(classes.resolve(r + ".class")));
        // Every missing name is reported in one message, so a single failed run shows all the
        // JETIFY entries that are needed.
        if (!UNMAPPED.isEmpty()) throw new IllegalStateException("android.support references without a JETIFY mapping: " + UNMAPPED);
        // Runs after every AAR is unpacked because the macro table it builds spans all libraries,
        // so one library's macro can be used by another.
        sanitize(libres);
        // The app package already gets R.java from the manifest passed with -M, so it is taken out
        // of the extra packages.
        packages.remove(appPackage);
        Set<String> navNames = new TreeSet<>();
        // navNames is filled here but used only after aapt has written R.java.
        Path stagedRes = stageAppRes(appRes, build.resolve("appres/res"), navNames);
        Files.createDirectories(gen);
        // -m with -J writes R.java files into package folders and -F writes the resource package;
        // the staged app folder comes first, so its resources win over library ones, and
        // --auto-add-overlay lets later folders add new resources.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes, "-S", stagedRes.toString()));
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(), "-F", apk.toString()));
        System.out.println("[aar-prep] " + aars.size() + " AARs, " + resDirs.size() + " res dirs, fixes " + FIXES
                + ", R packages: " + packages);
        // The exact command is saved before running so a failure can be reproduced by hand.
        Files.writeString(build.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // inheritIO sends aapt's output and errors straight to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed, command in " + build.resolve("aapt-command.txt"));
        // This must follow aapt, since the alias copies its ids from the generated R.xml class.
        if (!navNames.isEmpty()) addNavigationAlias(gen.resolve(appPackage.replace('.', '/') + "/R.java"), navNames);
        Path buildConfig = gen.resolve(appPackage.replace('.', '/') + "/BuildConfig.java");
        // Rewritten on every run with fixed values; nothing here is read from the build.
        Files.writeString(buildConfig, "package " + appPackage + ";\n\npublic final class BuildConfig {\n"
                + "    public static final boolean DEBUG = false;\n"
                + "    public static final String APPLICATION_ID = \"" + appPackage + "\";\n"
                + "    public static final String FLAVOR = \"android\";\n"
                + "    public static final String VERSION_NAME = \"4.24.2\";\n}\n");
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Absolute paths are written so the properties resolve from any working directory.
        Files.writeString(cfg, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * Works in two passes: the first reads every macro definition from values folders across all
     * libraries, and the second inlines references and applies folder-specific rewrites, writing a
     * file only when its text changed.
     */
    static void sanitize(Path libres) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(libres)) {
            xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmls) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            // A later definition with the same name replaces an earlier one, and bodies are
            // trimmed, e.g. a body of " @string/x " maps to @string/x.
            Matcher m = MACRO_DEF.matcher(Files.readString(f, UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xmls) {
            String s = Files.readString(f, UTF_8), t = s;
            // Repeats while references remain, up to five rounds, so a macro whose body is another
            // macro is resolved, e.g. @macro/a to @macro/b to @string/c takes two rounds.
            for (int i = 0; i < 5 && MACRO_REF.matcher(t).find(); i++) {
                t = replace(t, MACRO_REF, m -> {
                    String v = macros.get(m.group(1));
                    // An undefined macro stops the build and names the file it was found in.
                    if (v == null) throw new IllegalStateException("unknown macro " + m.group() + " in " + f);
                    return v;
                }, "@macro reference inlined");
            }
            // Files outside values folders (layouts, menus and so on) get only the @id rewrite;
            // values files get all the other rewrites.
            if (!f.getParent().getFileName().toString().startsWith("values")) {
                t = replace(t, ID_REF, m -> "=\"@+id/", "@id/ -> @+id/ in attribute");
            } else {
                // Definitions are removed only after the first pass has read them, and references
                // in this file were already inlined above.
                t = replace(t, MACRO_DEF, m -> "", "<macro> removed");
                // keep the R.styleable.ColorStateListItem_android_lStar field that androidx.core's code reads (attr itself never set)
                t = replace(t, LSTAR, m -> "<attr format=\"float\" name=\"android_lStar\"/>", "styleable attr android:lStar -> local attr android_lStar");
                // e.g. <dimen name="w">50%</dimen> becomes <item name="w" type="dimen">50%</item>.
                t = replace(t, FRACTION_DIMEN, m -> "<item name=\"" + m.group(1) + "\" type=\"dimen\">" + m.group(2) + "</item>",
                        "<dimen>N%</dimen> -> <item type=dimen>");
                t = replace(t, ID_TAG, m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>", "<id> -> <item type=id>");
                // The attr stays as a reference to the framework attr, without a format of its
                // own.
                t = replace(t, FRAMEWORK_ATTR_FORMAT, m -> "<attr name=\"" + (m.group(1) != null ? m.group(1) : m.group(2)) + "\"/>",
                        "format= dropped from android:* styleable attr");
            }
            // Files whose text did not change are not rewritten, so their timestamps stay the
            // same.
            if (!t.equals(s)) Files.writeString(f, t, UTF_8);
        }
    }

    /**
     * Applies f to each match of p in s, adds the number of replacements to FIXES under what, and
     * returns the new text; a pattern with no match leaves FIXES untouched.
     */
    static String replace(String s, Pattern p, java.util.function.Function<MatchResult, String> f, String what) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        int n = 0;
        // quoteReplacement makes any $ or backslash in the produced text literal rather than a
        // group reference.
        while (m.find()) { m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m.toMatchResult()))); n++; }
        m.appendTail(sb);
        if (n > 0) FIXES.merge(what, n, Integer::sum);
        return sb.toString();
    }

    static Path stageAppRes(Path src, Path dest, Set<String> navNames) throws IOException {
        // dest starts empty so the clash check below only sees files copied in this run.
        deleteTree(dest);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                String dir = rel.getName(0).toString();
                if (dir.equals("navigation") || dir.startsWith("navigation-")) {
                    navNames.add(rel.getFileName().toString().replaceFirst("\\.xml$", ""));
                    // e.g. navigation-land/main_graph.xml becomes xml-land/main_graph.xml, and
                    // main_graph is added to navNames.
                    rel = Paths.get("xml" + dir.substring("navigation".length())).resolve(rel.subpath(1, rel.getNameCount()));
                }
                Path out = dest.resolve(rel);
                // Fails when a renamed navigation file and an existing xml file have the same name
                // and qualifiers, whichever of them is copied second.
                if (Files.exists(out)) throw new IllegalStateException("navigation/xml clash: " + rel);
                Files.createDirectories(out.getParent());
                if (f.toString().endsWith(".xml")) {
                    String x = Files.readString(f, UTF_8).replace("@navigation/", "@xml/");
                    // The same @id/ to @+id/ rewrite that sanitize makes for library files, and
                    // values folders are skipped here as well.
                    if (!dir.startsWith("values")) x = x.replace("=\"@id/", "=\"@+id/");
                    Files.writeString(out, x, UTF_8);
                } else {
                    Files.copy(f, out);
                }
            }
        }
        return dest;
    }

    /**
     * Adds a nested navigation class to the generated R.java, giving each collected name the same
     * int value as its R.xml field, so R.navigation references compile.
     */
    static void addNavigationAlias(Path rJava, Set<String> names) throws IOException {
        String r = Files.readString(rJava, UTF_8);
        StringBuilder cls = new StringBuilder("    public static final class navigation {\n");
        for (String n : names) {
            // Searches lazily inside the body of the xml class, up to its first closing brace, for
            // the exact form name=0x...; with the hex value as group 1.
            Matcher m = Pattern.compile("public static final class xml \\{[^}]*?public static final int " + Pattern.quote(n) + "=(0x[0-9a-fA-F]+);").matcher(r);
            if (!m.find()) throw new IllegalStateException("no R.xml." + n + " in " + rJava);
            cls.append("        public static final int ").append(n).append('=').append(m.group(1)).append(";\n");
        }
        cls.append("    }\n");
        // The last closing brace in the file closes class R, so the new class becomes its last
        // member.
        int end = r.lastIndexOf('}');
        Files.writeString(rJava, r.substring(0, end) + cls + r.substring(end), UTF_8);
    }

    /**
     * A missing path returns at once without error.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every child before its parent, because a folder must be empty
            // before it can be deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /**
     * Extracts a jar from the given stream into dest and passes each .class file through jetify;
     * the caller owns and closes the stream.
     */
    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // Each jar carries its own manifest, and all of them would overwrite one another in
            // the shared output, so it is skipped.
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path out = dest.resolve(e.getName()).normalize();
            // An entry whose normalized path falls outside dest, e.g. ../x.class, is skipped.
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            // readAllBytes reads only the current entry's data, up to the next entry.
            byte[] b = z.readAllBytes();
            if (e.getName().endsWith(".class")) b = jetify(b, e.getName());
            Files.write(out, b);
        }
    }

    /** Rewrites CONSTANT_Utf8 entries (class names, descriptors, signatures) that mention android/support/. */
    static byte[] jetify(byte[] c, String name) throws IOException {
        // ISO-8859-1 maps each byte to exactly one char, so the whole file is searched for the
        // ASCII text, and a class without it is returned unchanged and not counted.
        if (!new String(c, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return c;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(c.length + 256);
        DataOutputStream out = new DataOutputStream(bos);
        // Copies the magic number and the minor and major version as they are.
        out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
        // The count is one more than the number of entries and index 0 is unused, which is why the
        // loop starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the same length-prefixed modified UTF-8 as a
                    // CONSTANT_Utf8 entry, so a renamed string gets its new length automatically.
                    String u = in.readUTF(), v = u;
                    // Each prefix is replaced anywhere in the string, in table order, e.g.
                    // Landroid/support/v7/widget/RecyclerView$Adapter; becomes
                    // Landroidx/recyclerview/widget/RecyclerView$Adapter;.
                    for (String[] m : JETIFY) v = v.replace(m[0], m[1]);
                    // Any name that still starts with android/support after mapping is recorded
                    // for the check in main.
                    Matcher left = SUPPORT_REF.matcher(v);
                    while (left.find()) UNMAPPED.add(left.group());
                    out.writeUTF(v);
                    break;
                }
                // Each case copies exactly its entry's payload size, which keeps the reader
                // aligned on the next tag.
                case 3: case 4: out.writeInt(in.readInt()); break;
                // Long and double constants take two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // With an unknown tag the entry's length is unknown, so the rest of the pool
                // cannot be parsed.
                default: throw new IllegalStateException("bad constant pool tag " + tag + " in " + name);
            }
        }
        // Everything after the pool (fields, methods, attributes) is copied as it is; only pool
        // strings change.
        in.transferTo(out);
        out.flush();
        byte[] r = bos.toByteArray();
        // A class that mentions android/support/ only in names the map does not cover comes out
        // byte-identical and is not counted.
        if (!Arrays.equals(r, c)) FIXES.merge("jetified class (android.support -> androidx)", 1, Integer::sum);
        return r;
    }
}
