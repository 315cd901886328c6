/*
 * Prepares Android resources and generated sources for a build. main reads key=value options and
 * unpacks each listed archive into a numbered work folder, copying its jar contents into a class
 * output folder. It then gathers resource and asset folders in priority order and passes patched
 * copies, a merged manifest and a generated stub framework package to aapt. The symbols aapt
 * writes are reused to append a navigation class to the app R, emit one R class per library
 * package, and write a test config file. The static fields are shared state, so main must set the
 * options and paths first, collectMacros must see every res dir before copyRes calls patch, and
 * copyRes must fill navNames before addNavigationClass.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android resource step of the Maven build (run by exec-maven-plugin in generate-sources, Java single-file program).
 * Reads target/aar-main.txt and target/aar-test.txt (written by maven-dependency-plugin build-classpath), then:
 * unpacks every AAR and extracts its classes.jar + libs/*.jar into target/classes (test-only AARs: target/test-classes);
 * copies app + library res, patched for Debian's aapt v1; builds a mini "android" package with the public framework
 * resources newer than framework-res.apk (API 29), read from the android-all jar; merges library manifests into the app
 * manifest; runs aapt (R.java of the app + target/aapt/resources.ap_); writes one R.java per library package; writes
 * Robolectric's test_config.properties.
 * Arguments (key=value): basedir, package, minSdk, targetSdk, aapt, frameworkRes, androidAll, gen.
 */
public class AndroidResPrep {
    /**
     * Used for every android: attribute lookup in the manifest code and as the xmlns of the stub
     * framework manifest.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Declared on the merged root so tools: attributes stay bound when written out; a node value
     * of "remove" decides what is skipped or dropped.
     */
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    /**
     * Filled once from the arguments; a lookup of a key that was not passed returns null.
     */
    static final Map<String, String> opt = new HashMap<>();
    /**
     * Macro name to trimmed body, gathered from the values folders of every res dir; a later dir
     * overwrites an earlier one with the same name, so the last library in priority order wins.
     */
    static final Map<String, String> macros = new HashMap<>();
    /**
     * Sorted and deduplicated across all res dirs and qualifiers, e.g. navigation/main.xml and
     * navigation-land/main.xml add one "main".
     */
    static final Set<String> navNames = new TreeSet<>();
    /**
     * work is target/aapt and is deleted and rebuilt on each run.
     */
    static Path base, target, work;
    /**
     * App package, used as the manifest default, for ${applicationId}, for the location of R.java
     * and in the test config.
     */
    static String pkg;

    /**
     * Unpacked folder plus the package read from its manifest; pkg is null when there is no
     * manifest or no matching package attribute.
     */
    record Lib(Path dir, String pkg) {}

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        for (String a : args) {
            // Splits at the first '=' so values may contain '='; an argument without '=' gives -1
            // and substring throws.
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        base = Paths.get(opt.get("basedir"));
        target = base.resolve("target");
        work = target.resolve("aapt");
        pkg = opt.get("package");
        Path gen = Paths.get(opt.get("gen"));
        // Clearing both folders first keeps unpacked archives and library R classes from an
        // earlier run from lingering.
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(gen);

        List<Path> mainAars = aarList("aar-main.txt"), testAars = aarList("aar-test.txt");
        // An archive on both lists is unpacked once, as a main archive, so its classes go only to
        // target/classes.
        testAars.removeAll(mainAars);
        List<Lib> libs = new ArrayList<>();
        // One counter across both loops keeps folder prefixes unique; its final value is the total
        // archive count reported at the end.
        int n = 0;
        // Only main archives become Libs; test archives contribute classes but no resources,
        // assets or manifest entries.
        for (Path aar : mainAars) libs.add(unpack(aar, n++, target.resolve("classes")));
        for (Path aar : testAars) unpack(aar, n++, target.resolve("test-classes"));

        // resource dirs in priority order: app first, then libraries (consumers before their dependencies)
        List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
        addIfDir(resDirs, base.resolve("src/main/res"));
        addIfDir(assetDirs, base.resolve("src/main/assets"));
        for (Lib lib : libs) {
            addIfDir(resDirs, lib.dir.resolve("res"));
            addIfDir(assetDirs, lib.dir.resolve("assets"));
        }
        // Macros are collected from all dirs before any copy, so a reference in one library can
        // resolve to a definition in another.
        for (Path r : resDirs) collectMacros(r);
        // mergeManifest and miniFramework run while this list is built, before any res copy;
        // --output-text-symbols makes aapt write R.txt into work, which is read below.
        List<String> cmd = new ArrayList<>(List.of(opt.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", mergeManifest(libs).toString(), "-I", opt.get("frameworkRes"),
                "-I", miniFramework().toString(), "-J", gen.toString(), "-F", work.resolve("resources.ap_").toString(),
                "--output-text-symbols", work.toString()));
        // Each res dir is copied into its own numbered folder, e.g. app res to res/0 and the first
        // library to res/1, and the -S flags follow priority order.
        for (int i = 0; i < resDirs.size(); i++) {
            Path out = work.resolve("res/" + i);
            copyRes(resDirs.get(i), out);
            cmd.addAll(List.of("-S", out.toString()));
        }
        for (Path a : assetDirs) cmd.addAll(List.of("-A", a.toString()));
        run(cmd);

        // A missing R.txt yields an empty map.
        Map<String, String> symbols = readSymbols(work.resolve("R.txt"));
        // The path follows the package, e.g. com.example.app gives gen/com/example/app/R.java.
        addNavigationClass(gen.resolve(pkg.replace('.', '/') + "/R.java"), symbols);
        // Counts library symbols that have no entry in the app's R.txt.
        int stale = writeLibraryRs(libs, symbols, gen);

        Path cfg = target.resolve("generated-test-resources/robolectric/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + work.resolve("AndroidManifest.xml")
                + "\nandroid_resource_apk=" + work.resolve("resources.ap_")
                + "\nandroid_custom_package=" + pkg + "\n");
        System.out.printf("AndroidResPrep: %d AARs (%d test), %d res dirs, %d symbols, %d stale library symbols skipped, %d ms%n",
                n, testAars.size(), resDirs.size(), symbols.size(), stale, System.currentTimeMillis() - t0);
    }

    /**
     * The file holds one list joined by the platform path separator, e.g. "a.aar:b.aar" on Unix
     * gives two paths. Blank content gives an empty list, and the list is mutable because main
     * calls removeAll on it.
     */
    static List<Path> aarList(String name) throws IOException {
        String s = Files.readString(target.resolve(name)).trim();
        return s.isEmpty() ? new ArrayList<>() : Arrays.stream(s.split(File.pathSeparator)).map(Paths::get)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    static void addIfDir(List<Path> list, Path dir) {
        if (Files.isDirectory(dir)) list.add(dir);
    }

    // ---- AARs ------------------------------------------------------------------------------------------------

    static Lib unpack(Path aar, int index, Path classes) throws IOException {
        // A two-digit index plus the file name without .aar, e.g. index 3 and foo-1.0.aar give
        // aar/03-foo-1.0, so two archives with the same file name never share a folder.
        Path dir = work.resolve(String.format("aar/%02d-%s", index, aar.getFileName().toString().replaceAll("\\.aar$", "")));
        try (InputStream in = Files.newInputStream(aar)) {
            // The whole archive is kept, since res, assets, R.txt and the manifest are read from
            // this folder later.
            unzip(in, dir, e -> true);
        }
        List<Path> jars = new ArrayList<>();
        // classes.jar is copied first, then libs jars in sorted order; entries are replaced, so a
        // later jar overwrites an earlier one with the same entry name.
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            list(dir.resolve("libs")).filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        for (Path jar : jars)
            try (InputStream in = Files.newInputStream(jar)) {
                // && binds tighter than ||. Entries outside META-INF are kept except
                // module-info.class, and .kotlin_module files under META-INF are kept too, e.g.
                // META-INF/MANIFEST.MF is dropped and META-INF/x.kotlin_module is kept.
                unzip(in, classes, e -> !e.startsWith("META-INF/") && !e.endsWith("module-info.class")
                        || e.startsWith("META-INF/") && e.endsWith(".kotlin_module"));
            }
        Path manifest = dir.resolve("AndroidManifest.xml");
        String libPkg = null;
        if (Files.exists(manifest)) {
            // Needs whitespace before package and double quotes around its value; the first match
            // wins.
            Matcher m = Pattern.compile("\\spackage=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) libPkg = m.group(1);
        }
        return new Lib(dir, libPkg);
    }

    /**
     * zin is not closed here; the caller's try closes the underlying stream. Files.copy reads only
     * the current entry's bytes.
     */
    static void unzip(InputStream in, Path dest, Predicate<String> keep) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory() || !keep.test(e.getName())) continue;
            Path out = dest.resolve(e.getName()).normalize();
            // The normalized path must stay under dest, e.g. an entry "../x" is rejected before
            // anything is written.
            if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- resources for aapt v1 -------------------------------------------------------------------------------

    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Names may contain word characters and dots.
     */
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    /**
     * Matches the opening tag of an attr declaration whose name starts with android:, for patch to
     * strip its format.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]*\"[^>]*>");

    /**
     * Only values* subfolders are read, each file as plain text, with the DOTALL pattern so bodies
     * may span lines.
     */
    static void collectMacros(Path res) throws IOException {
        for (Path dir : list(res).filter(d -> d.getFileName().toString().startsWith("values")).toList())
            for (Path f : list(dir).toList()) {
                Matcher m = MACRO_DEF.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
    }

    /**
     * Only subfolders are walked. Navigation folders keep their qualifier but become xml, e.g.
     * navigation-v21 becomes xml-v21. XML outside raw* folders is patched, with the values flag
     * taken from the folder name, and everything else is copied byte for byte.
     */
    static void copyRes(Path src, Path dest) throws IOException {
        for (Path dir : list(src).filter(Files::isDirectory).toList()) {
            String name = dir.getFileName().toString();
            boolean nav = name.equals("navigation") || name.startsWith("navigation-");
            String outName = nav ? "xml" + name.substring("navigation".length()) : name;
            Files.createDirectories(dest.resolve(outName));
            for (Path f : list(dir).toList()) {
                String file = f.getFileName().toString();
                Path out = dest.resolve(outName).resolve(file);
                if (nav) navNames.add(file.replaceAll("\\.xml$", ""));
                if (file.endsWith(".xml") && !name.startsWith("raw"))
                    Files.writeString(out, patch(name.startsWith("values"), Files.readString(f)));
                else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** The textual fixes that make library and app res acceptable to aapt v1. */
    static String patch(boolean values, String s) {
        // Up to ten passes let a macro whose body refers to another macro expand fully; an unknown
        // name is left as written. quoteReplacement keeps $ and \ in bodies literal.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++)
            s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        // Navigation references point at the renamed xml resources.
        s = s.replace("@navigation/", "@xml/");
        // Outside values, each "@id/ attribute value becomes "@+id/, e.g.
        // android:layout_below="@id/title" becomes "@+id/title", so the id is declared where it is
        // used.
        if (!values) return s.replace("=\"@id/", "=\"@+id/");
        // Definitions are removed once references have been expanded.
        s = MACRO_DEF.matcher(s).replaceAll("");
        // Rewrites id elements, self-closing or not, as item type="id", and turns a dimen whose
        // text ends in %, e.g. <dimen name="w">50%</dimen>, into an item type="dimen".
        // Navigation-typed items become xml.
        s = s.replaceAll("<id(\\s[^>]*?)\\s*/>", "<item type=\"id\"$1/>")
                .replaceAll("(?s)<id(\\s[^>]*)>(.*?)</id>", "<item type=\"id\"$1>$2</item>")
                .replaceAll("<dimen(\\s[^>]*)>([^<]*%)</dimen>", "<item type=\"dimen\"$1>$2</item>")
                .replace("type=\"navigation\"", "type=\"xml\"");
        // E.g. <attr name="android:textColor" format="color"/> becomes <attr
        // name="android:textColor"/>.
        return ANDROID_ATTR.matcher(s).replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
    }

    /**
     * aapt package -x of every public android.R resource (API of the android-all jar) missing from framework-res.apk,
     * pinned to its real id, so that library res referring to e.g. android:attr/lStar or android:color/system_* compile.
     */
    static Path miniFramework() throws Exception {
        // A spec line naming android:attr/theme adds "attr/theme", the same type/name form built
        // from android.R below.
        Set<String> have = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]{8} android:([^:]+):");
        for (String l : run(List.of(opt.get("aapt"), "dump", "resources", opt.get("frameworkRes")))) {
            Matcher m = spec.matcher(l);
            if (m.find()) have.add(m.group(1));
        }
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        Map<String, Integer> counts = new TreeMap<>();
        // The null parent means android.R and its nested classes load only from the given jar.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(opt.get("androidAll")).toUri().toURL()}, null)) {
            for (Class<?> c : cl.loadClass("android.R").getClasses()) {
                String type = c.getSimpleName();
                for (Field f : c.getFields()) {
                    // Only int fields are used; styleable is skipped because its entries are
                    // arrays and indexes.
                    if (f.getType() != int.class || type.equals("styleable")) continue;
                    int id = f.getInt(null);
                    // Style fields use underscores where names use dots, e.g. Theme_Material
                    // becomes Theme.Material.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // Bits 16 to 23 are the type byte of the id, so 0x01010000 gives 0x01 and is
                    // kept, while 0x01ff0000 gives 0xff and is skipped.
                    if (have.contains(type + "/" + name) || (id >>> 16 & 0xff) >= 0x40) continue; // skip staged ids
                    // Each missing resource gets a placeholder of its type: a transparent color or
                    // drawable, 0dp, 0, false, or the text x for other types.
                    values.append("  ").append(switch (type) {
                        case "attr" -> "<attr name=\"" + name + "\"/>";
                        case "style" -> "<style name=\"" + name + "\"/>";
                        case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
                        case "color", "drawable" -> "<" + type + " name=\"" + name + "\">#00000000</" + type + ">";
                        case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                        case "integer" -> "<integer name=\"" + name + "\">0</integer>";
                        case "bool" -> "<bool name=\"" + name + "\">false</bool>";
                        default -> "<item type=\"" + type + "\" name=\"" + name + "\">" + "x" + "</item>";
                    }).append('\n');
                    // The public entry binds the name to the exact id taken from android.R.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                    counts.merge(type, 1, Integer::sum);
                }
            }
        }
        // A minimal package named android holding only the two values files.
        Path dir = work.resolve("minifw");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"android\"/>\n");
        Path apk = work.resolve("minifw.apk");
        run(List.of(opt.get("aapt"), "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        System.out.println("AndroidResPrep: mini framework package " + counts);
        return apk;
    }

    // ---- manifest ----------------------------------------------------------------------------------------------

    /** App manifest + library uses-permission/permission/... and application components (${applicationId} = package). */
    static Path mergeManifest(List<Lib> libs) throws Exception {
        // Namespace awareness is needed for every getAttributeNS and setAttributeNS call below.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Path appManifest = base.resolve("src/main/AndroidManifest.xml");
        // With no app manifest, an empty manifest element is parsed instead.
        Document doc = Files.exists(appManifest) ? dbf.newDocumentBuilder().parse(appManifest.toFile())
                : dbf.newDocumentBuilder().parse(new ByteArrayInputStream("<manifest/>".getBytes(StandardCharsets.UTF_8)));
        if (!Files.exists(appManifest)) System.out.println("AndroidResPrep: WARNING: no " + appManifest + ", using an empty one");
        Element root = doc.getDocumentElement();
        // The package attribute is set only when it is absent or empty.
        if (root.getAttribute("package").isEmpty()) root.setAttribute("package", pkg);
        root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:tools", TOOLS_NS);
        Element app = child(root, "application");
        // Created and appended last when missing, so library components always have a parent.
        if (app == null) root.appendChild(app = doc.createElement("application"));
        // Inserted as the first child from the minSdk and targetSdk options only when absent; an
        // existing uses-sdk is left as is.
        if (child(root, "uses-sdk") == null) {
            Element sdk = doc.createElement("uses-sdk");
            sdk.setAttributeNS(ANDROID_NS, "android:minSdkVersion", opt.get("minSdk"));
            sdk.setAttributeNS(ANDROID_NS, "android:targetSdkVersion", opt.get("targetSdk"));
            root.insertBefore(sdk, root.getFirstChild());
        }
        // Maps each child of the root and of application by key, plus parentKey/childKey for their
        // children. E.g. a provider X holding meta-data Y gives "provider:X" and
        // "provider:X/meta-data:Y". Elements without a name share "tag:", so a second queries
        // block merges into the first.
        Map<String, Element> known = new HashMap<>();
        for (Element parent : List.of(root, app))
            for (Element e : elements(parent)) {
                known.put(key(e), e);
                for (Element c : elements(e)) known.put(key(e) + "/" + key(c), c);
            }
        for (Lib lib : libs) {
            Path m = lib.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            // The placeholder is replaced in the raw text before parsing.
            String text = Files.readString(m).replace("${applicationId}", pkg);
            Element libRoot = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)))
                    .getDocumentElement();
            // Top-level library elements go under the root, and children of the library's
            // application go under the app's application; the library's application element itself
            // and its attributes are not copied.
            for (Element e : elements(libRoot)) {
                if (e.getTagName().equals("uses-sdk")) continue;
                for (Element c : e.getTagName().equals("application") ? elements(e) : List.of(e))
                    mergeElement(doc, c == e ? root : app, c, known);
            }
        }
        // Runs after merging, so a library element whose key matched an app element marked remove
        // merged into it and is dropped along with it.
        dropRemoved(root);
        Path out = work.resolve("AndroidManifest.xml");
        // The default transformer writes the document, and aapt and the test config both read this
        // path.
        var tf = TransformerFactory.newInstance().newTransformer();
        tf.transform(new DOMSource(doc), new StreamResult(out.toFile()));
        return out;
    }

    /** Adds a library element unless one with the same tag and name exists; then merges its children (e.g. the
     *  androidx.startup InitializationProvider's meta-data, declared by several libraries). */
    static void mergeElement(Document doc, Element parent, Element e, Map<String, Element> known) {
        // A library element marked remove is skipped with all its children.
        if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) return;
        // The app's elements, then earlier libraries, were registered first, so the first element
        // seen under a key keeps its attributes.
        Element have = known.get(key(e));
        if (have == null) {
            // Deep copy, registered with its children so that later libraries merge into it.
            Element copy = (Element) doc.importNode(e, true);
            parent.appendChild(copy);
            known.put(key(e), copy);
            for (Element c : elements(copy)) known.put(key(copy) + "/" + key(c), c);
            return;
        }
        // Only children whose key is not yet under the existing element are appended; putIfAbsent
        // also registers them for later libraries.
        for (Element c : elements(e))
            if (known.putIfAbsent(key(have) + "/" + key(c), c) == null) have.appendChild(doc.importNode(c, true));
    }

    /** Drops the app's elements marked tools:node="remove"; the library elements they name were not merged. */
    static void dropRemoved(Element parent) {
        // elements returns a snapshot, so removing during the loop does not disturb it; kept
        // elements are searched recursively, so a marked meta-data inside a provider is removed
        // too.
        for (Element e : elements(parent))
            if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) parent.removeChild(e);
            else dropRemoved(e);
    }

    /**
     * E.g. an activity with android:name=".Main" gives "activity:.Main"; without the attribute the
     * key is "activity:".
     */
    static String key(Element e) {
        return e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name");
    }

    /**
     * First direct child with the tag, or null.
     */
    static Element child(Element parent, String tag) {
        return elements(parent).stream().filter(e -> e.getTagName().equals(tag)).findFirst().orElse(null);
    }

    /**
     * Direct element children only, in document order, skipping text and comments.
     */
    static List<Element> elements(Element parent) {
        List<Element> out = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e) out.add(e);
        return out;
    }

    // ---- R classes ---------------------------------------------------------------------------------------------

    /** R.txt lines "int[] styleable Foo { ... }" -> key "styleable Foo", value "int[] { ... }". */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        // LinkedHashMap keeps file order. E.g. "int attr colorPrimary 0x7f040000" gives key "attr
        // colorPrimary" and value "int 0x7f040000", and lines with fewer than four parts are
        // skipped.
        Map<String, String> out = new LinkedHashMap<>();
        if (!Files.exists(rtxt)) return out;
        for (String l : Files.readAllLines(rtxt)) {
            String[] p = l.split(" ", 4);
            if (p.length == 4) out.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        return out;
    }

    /** aapt compiled navigation graphs as xml resources: R.navigation repeats their ids. */
    static void addNavigationClass(Path appR, Map<String, String> symbols) throws IOException {
        // With no navigation files, the app R is left unchanged.
        if (navNames.isEmpty()) return;
        StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
        // Each id is the value part of the matching "xml name" symbol.
        for (String nav : navNames)
            sb.append("        public static final int ").append(nav).append(" = ")
                    .append(symbols.get("xml " + nav).split(" ", 2)[1]).append(";\n");
        String r = Files.readString(appR);
        // Inserting before the last brace makes navigation a nested class of R.
        int end = r.lastIndexOf('}');
        Files.writeString(appR, r.substring(0, end) + sb + "    }\n" + r.substring(end));
    }

    /** One R class per library package, with the library's own R.txt names and the final ids of the app. */
    static int writeLibraryRs(List<Lib> libs, Map<String, String> app, Path gen) throws IOException {
        // Sorted maps and sets order the output by package, then type, then name, and merge
        // libraries that share a package.
        Map<String, Set<String>> byPkg = new TreeMap<>();
        int stale = 0;
        for (Lib lib : libs) {
            // A library with no package, or with the app's own package, gets no extra R.
            if (lib.pkg == null || lib.pkg.equals(pkg)) continue;
            for (String k : readSymbols(lib.dir.resolve("R.txt")).keySet()) {
                // Only names the app's R.txt also has are emitted.
                if (app.containsKey(appKey(k))) byPkg.computeIfAbsent(lib.pkg, p -> new TreeSet<>()).add(k);
                else stale++;
            }
        }
        for (var e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("/* generated by tools/AndroidResPrep.java */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n");
            // Grouping relies on the sorted keys, e.g. "attr a", "attr b", "color c" give class
            // attr {a, b} then class color {c}.
            String type = null;
            for (String k : e.getValue()) {
                // The name comes from the library key and the declared type and value from the
                // app, e.g. "styleable Foo" with app value "int[] { ... }" gives public static
                // final int[] Foo = { ... };. Navigation keys keep the class name navigation.
                String[] tn = k.split(" ", 2), v = app.get(appKey(k)).split(" ", 2);
                if (!tn[0].equals(type)) {
                    if (type != null) sb.append("    }\n");
                    sb.append("    public static final class ").append(type = tn[0]).append(" {\n");
                }
                sb.append("        public static final ").append(v[0]).append(' ').append(tn[1]).append(" = ")
                        .append(v[1]).append(";\n");
            }
            sb.append("    }\n}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb);
        }
        return stale;
    }

    /** Library navigation symbols are compiled as xml resources in the app symbols. */
    private static String appKey(String k) {
        // E.g. "navigation nav_graph" becomes "xml nav_graph".
        return k.startsWith("navigation ") ? "xml" + k.substring("navigation".length()) : k;
    }

    // ---- helpers -----------------------------------------------------------------------------------------------

    static final Pattern AAPT_NOISE = Pattern.compile(
            "entry count inconsistent|beyond type entryCount|larger than entry count|Package not found for resource #01");

    static List<String> run(List<String> cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout and read fully before waitFor. On a nonzero exit all output
        // goes to stderr and the command line is reported in the exception.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> out = new BufferedReader(new InputStreamReader(p.getInputStream())).lines().toList();
        if (p.waitFor() != 0) {
            out.forEach(System.err::println);
            throw new IllegalStateException("failed: " + String.join(" ", cmd));
        }
        // Dump output is returned to the caller for parsing and not echoed; other output is
        // printed without the lines AAPT_NOISE matches.
        if (!cmd.contains("dump"))
            out.stream().filter(l -> !AAPT_NOISE.matcher(l).find()).forEach(l -> System.out.println("aapt: " + l));
        return out;
    }

    /**
     * Closes the directory stream and returns a sorted snapshot, so iteration order is stable and
     * callers need not close anything.
     */
    static Stream<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().toList().stream();
        }
    }

    /**
     * Reverse path order puts children before their parents, so each folder is empty by the time
     * it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
