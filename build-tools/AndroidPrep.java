import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Build step for an Android app built with Maven (no Android SDK): run with the JDK's
 * single-file source launcher: {@code java AndroidPrep.java key=value ...}.
 *
 * <ol>
 *   <li>unzips every AAR (ordered list from dependency:build-classpath) into work/g/a/v/
 *   <li>copies the classes of classes.jar + libs/*.jar into the compile output dir (main AARs) or
 *       the test output dir (test-only AARs), so that javac, kotlinc and surefire see them
 *   <li>rewrites AAR resources that aapt v1 cannot read (aapt2-only syntax)
 *   <li>merges the AAR manifests into the app manifest (components, meta-data, permissions), so
 *       that e.g. Firebase's ComponentDiscoveryService meta-data is visible to PackageManager
 *   <li>runs aapt v1: app res first, then every AAR res (consumer before dependency), writes the
 *       app's R.java and the resource apk
 *   <li>writes one R.java per AAR package with that AAR's symbols (from its R.txt) and the
 *       final ids (like AGP did for libraries); much smaller than aapt's --extra-packages
 * </ol>
 *
 * Each part is skipped when its inputs did not change (fingerprint stamps).
 */
public class AndroidPrep {

  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      if (i < 0) throw new IllegalArgumentException("expected key=value: " + a);
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    Path work = path("work");
    Path localRepo = path("localRepo");
    List<Path> mainAars = readList(path("mainAars"));
    List<Path> testAars = readList(path("testAars"));
    Path classes = path("classes");
    Path testClasses = path("testClasses");
    Path manifest = path("manifest");
    Path res = path("res");
    Path assets = path("assets");
    Path framework = path("frameworkRes");
    Path rDir = path("rDir");
    Path apk = path("apk");
    String aapt = opt.getOrDefault("aapt", "aapt");
    Path self = path("self");
    Path mergedManifest = path("mergedManifest");
    Files.createDirectories(work);

    // ---- 1+2: unpack AARs, AAR classes onto the class path
    List<Path> mainDirs = unpackAll(mainAars, localRepo, work);
    List<Path> testDirs = unpackAll(testAars, localRepo, work);
    String classesFp = fingerprint(List.of(self), mainAars);
    Path classesStamp = classes.resolve("META-INF/aar-classes.stamp");
    if (!stampMatches(classesStamp, classesFp)) {
      int n = extractClasses(mainDirs, classes, work.resolve("main-classes.list"));
      writeStamp(classesStamp, classesFp);
      log("copied " + n + " class files of " + mainDirs.size() + " main AARs into " + classes);
    }
    String testFp = fingerprint(List.of(self), testAars);
    Path testStamp = testClasses.resolve("META-INF/aar-test-classes.stamp");
    if (!stampMatches(testStamp, testFp)) {
      int n = extractClasses(testDirs, testClasses, work.resolve("test-classes.list"));
      writeStamp(testStamp, testFp);
      log("copied " + n + " class files of " + testDirs.size() + " test AARs into " + testClasses);
    }

    // ---- 3+4+5: resources
    List<Path> appInputs = new ArrayList<>(List.of(self, manifest, framework));
    for (Path p : List.of(res, assets)) {
      if (Files.isDirectory(p)) {
        try (Stream<Path> s = Files.walk(p)) {
          s.sorted().forEach(appInputs::add);
        }
      }
    }
    String resFp = fingerprint(appInputs, mainAars) + "|" + aapt;
    Path resStamp = work.resolve("aapt.stamp");
    if (stampMatches(resStamp, resFp) && Files.exists(apk) && Files.isDirectory(rDir)
        && Files.exists(mergedManifest)) {
      log("resources up to date");
      return;
    }
    List<Path> resDirs = new ArrayList<>();
    List<Path> assetDirs = new ArrayList<>();
    if (Files.isDirectory(assets)) assetDirs.add(assets);
    List<Path> aarResDirs = new ArrayList<>();
    for (Path d : mainDirs) {
      if (Files.isDirectory(d.resolve("res"))) aarResDirs.add(d.resolve("res"));
    }
    expandMacros(aarResDirs);
    for (Path d : mainDirs) {
      Path r = d.resolve("res");
      if (Files.isDirectory(r)) {
        fixResources(r);
        resDirs.add(r);
      }
      Path as = d.resolve("assets");
      if (Files.isDirectory(as) && !isEmptyDir(as)) assetDirs.add(as);
    }
    deleteTree(rDir);
    Files.createDirectories(rDir);
    Files.createDirectories(apk.getParent());
    Path symbols = work.resolve("symbols");
    Files.createDirectories(symbols);

    mergeManifests(manifest, mainDirs, mergedManifest);

    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay"));
    cmd.addAll(List.of("-M", mergedManifest.toString(), "-I", framework.toString()));
    if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
    for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
    for (Path a : assetDirs) cmd.addAll(List.of("-A", a.toString()));
    cmd.addAll(List.of("-J", rDir.toString(), "-F", apk.toString()));
    // The application id (as Gradle's applicationId) renames the package in the apk's manifest;
    // R stays in the manifest's package.
    String appId = opt.getOrDefault("applicationId", "");
    if (!appId.isEmpty()) cmd.addAll(List.of("--rename-manifest-package", appId));
    String extra = opt.getOrDefault("extraPackages", "");
    if (!extra.isEmpty()) cmd.addAll(List.of("--extra-packages", extra));
    cmd.addAll(List.of("--output-text-symbols", symbols.toString()));
    log("aapt with " + resDirs.size() + " AAR res dirs");
    if (Boolean.parseBoolean(opt.getOrDefault("verbose", "false"))) log(String.join(" ", cmd));
    Process pr = new ProcessBuilder(cmd).inheritIO().start();
    int rc = pr.waitFor();
    if (rc != 0) {
      Files.deleteIfExists(apk);
      throw new IllegalStateException("aapt failed (exit " + rc + "): " + String.join(" ", cmd));
    }

    String appPackage = manifestPackage(manifest);
    int n = writeLibraryRClasses(mainDirs, symbols.resolve("R.txt"), rDir, appPackage);
    writeStamp(resStamp, resFp);
    log("resource apk " + apk + ", R for " + appPackage + " + " + n + " AAR packages");
  }

  // ------------------------------------------------------------------ AARs

  static List<Path> unpackAll(List<Path> aars, Path localRepo, Path work) throws IOException {
    List<Path> dirs = new ArrayList<>();
    for (Path aar : aars) {
      Path rel;
      Path parent = aar.toAbsolutePath().getParent();
      if (parent.startsWith(localRepo.toAbsolutePath())) {
        rel = localRepo.toAbsolutePath().relativize(parent);
      } else {
        rel = Paths.get("other", aar.getFileName().toString().replaceAll("\\.aar$", ""));
      }
      Path dir = work.resolve("unpacked").resolve(rel);
      Path stamp = dir.resolve(".unpacked");
      String fp = aar.toAbsolutePath() + "|" + Files.size(aar) + "|" + Files.getLastModifiedTime(aar).toMillis();
      if (!stampMatches(stamp, fp)) {
        deleteTree(dir);
        unzip(aar, dir);
        writeStamp(stamp, fp);
      }
      dirs.add(dir);
    }
    return dirs;
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (InputStream in = Files.newInputStream(zip)) {
      unzip(in, dest, null);
    }
  }

  /** Unzips; with a non-null servicesMerge, META-INF/services files are appended, not replaced. */
  static int unzip(InputStream in, Path dest, Map<Path, Set<String>> servicesMerge) throws IOException {
    return unzip(in, dest, servicesMerge, null);
  }

  static int unzip(InputStream in, Path dest, Map<Path, Set<String>> servicesMerge, Set<String> written)
      throws IOException {
    int count = 0;
    Path root = dest.toAbsolutePath().normalize();
    try (ZipInputStream zin = new ZipInputStream(in)) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        String name = e.getName();
        Path out = root.resolve(name).normalize();
        if (!out.startsWith(root)) throw new IOException("bad zip entry " + name);
        if (e.isDirectory()) {
          Files.createDirectories(out);
          continue;
        }
        if (servicesMerge != null) {
          String upper = name.toUpperCase();
          if (upper.equals("META-INF/MANIFEST.MF") || upper.endsWith(".SF") || upper.endsWith(".RSA")
              || upper.endsWith(".DSA") || name.endsWith("module-info.class")) {
            continue;
          }
          if (name.startsWith("META-INF/services/")) {
            String text = new String(zin.readAllBytes(), StandardCharsets.UTF_8);
            Set<String> lines = servicesMerge.computeIfAbsent(out, k -> new LinkedHashSet<>());
            Arrays.stream(text.split("\r?\n")).map(String::trim).filter(s -> !s.isEmpty()).forEach(lines::add);
            continue;
          }
        }
        Files.createDirectories(out.getParent());
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        if (written != null) written.add(name);
        if (name.endsWith(".class")) count++;
      }
    }
    return count;
  }

  /** Copies AAR classes into dest; files copied by the previous run (listFile) are removed first. */
  static int extractClasses(List<Path> aarDirs, Path dest, Path listFile) throws IOException {
    Files.createDirectories(dest);
    if (Files.exists(listFile)) {
      for (String rel : Files.readAllLines(listFile)) {
        if (!rel.isBlank()) Files.deleteIfExists(dest.resolve(rel));
      }
    }
    Set<String> written = new TreeSet<>();
    Map<Path, Set<String>> services = new LinkedHashMap<>();
    int n = 0;
    for (Path d : aarDirs) {
      List<Path> jars = new ArrayList<>();
      if (Files.isRegularFile(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
      Path libs = d.resolve("libs");
      if (Files.isDirectory(libs)) {
        try (Stream<Path> s = Files.list(libs)) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      for (Path j : jars) {
        try (InputStream in = Files.newInputStream(j)) {
          n += unzip(in, dest, services, written);
        }
      }
    }
    for (Map.Entry<Path, Set<String>> e : services.entrySet()) {
      Files.createDirectories(e.getKey().getParent());
      Files.writeString(e.getKey(), String.join("\n", e.getValue()) + "\n");
      written.add(dest.toAbsolutePath().normalize().relativize(e.getKey()).toString());
    }
    Files.write(listFile, written);
    return n;
  }

  // ------------------------------------------------------------- manifest

  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";

  /**
   * A small manifest merger: adds the AAR manifests' permissions and application components
   * (activity, service, receiver, provider, meta-data, ...) to the app manifest. Relative class
   * names are resolved against the library package, ${applicationId} becomes the app package.
   * Elements with the same tag and android:name are merged (children added); the app's
   * tools:node="remove" drops a library element. tools: attributes are stripped.
   */
  static void mergeManifests(Path appManifest, List<Path> aarDirs, Path out) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document app = f.newDocumentBuilder().parse(appManifest.toFile());
    Element appRoot = app.getDocumentElement();
    String appPkg = appRoot.getAttribute("package");
    Element appApplication = firstChild(appRoot, "application");
    if (appApplication == null) {
      appApplication = app.createElement("application");
      appRoot.appendChild(appApplication);
    }
    for (Path d : aarDirs) {
      Path m = d.resolve("AndroidManifest.xml");
      if (!Files.isRegularFile(m)) continue;
      String text = Files.readString(m, StandardCharsets.UTF_8)
          .replace("${applicationId}", opt.getOrDefault("applicationId", appPkg));
      Document lib = f.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
      Element libRoot = lib.getDocumentElement();
      String libPkg = libRoot.getAttribute("package");
      for (Element e : children(libRoot)) {
        String tag = e.getLocalName() != null ? e.getLocalName() : e.getTagName();
        if (tag.equals("uses-sdk") || tag.equals("application")) continue;
        mergeElement(app, appRoot, e, libPkg);
      }
      Element libApplication = firstChild(libRoot, "application");
      if (libApplication != null) {
        for (Element e : children(libApplication)) mergeElement(app, appApplication, e, libPkg);
      }
    }
    stripTools(appRoot);
    stripBlankText(appRoot);
    Files.createDirectories(out.getParent());
    var tf = TransformerFactory.newInstance().newTransformer();
    tf.setOutputProperty(OutputKeys.INDENT, "yes");
    tf.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
    tf.transform(new DOMSource(app), new StreamResult(out.toFile()));
  }

  static void mergeElement(Document app, Element appParent, Element libElement, String libPkg) {
    String tag = libElement.getLocalName() != null ? libElement.getLocalName() : libElement.getTagName();
    String name = libElement.getAttributeNS(ANDROID_NS, "name");
    if (!name.isEmpty() && isComponent(tag)) {
      if (name.startsWith(".")) name = libPkg + name;
      else if (!name.contains(".")) name = libPkg + "." + name;
      libElement.setAttributeNS(ANDROID_NS, "android:name", name);
    }
    Element existing = null;
    for (Element c : children(appParent)) {
      String ctag = c.getLocalName() != null ? c.getLocalName() : c.getTagName();
      if (!ctag.equals(tag)) continue;
      if (name.isEmpty() ? isSameXml(c, libElement) : name.equals(resolveName(c, appParent))) {
        existing = c;
        break;
      }
    }
    if (existing == null) {
      appParent.appendChild(app.importNode(libElement, true));
      return;
    }
    if ("remove".equals(existing.getAttributeNS(TOOLS_NS, "node")) || name.isEmpty()) return;
    // same component declared twice: add the children (meta-data, intent-filter) it lacks
    for (Element child : children(libElement)) {
      String ctag = child.getLocalName() != null ? child.getLocalName() : child.getTagName();
      String cname = child.getAttributeNS(ANDROID_NS, "name");
      boolean present = false;
      for (Element have : children(existing)) {
        String htag = have.getLocalName() != null ? have.getLocalName() : have.getTagName();
        if (htag.equals(ctag) && (cname.isEmpty() ? isSameXml(have, child) : cname.equals(have.getAttributeNS(ANDROID_NS, "name")))) {
          present = true;
          break;
        }
      }
      if (!present) existing.appendChild(app.importNode(child, true));
    }
  }

  static boolean isComponent(String tag) {
    return Set.of("activity", "activity-alias", "service", "receiver", "provider").contains(tag);
  }

  static String resolveName(Element e, Element parent) {
    String n = e.getAttributeNS(ANDROID_NS, "name");
    String tag = e.getLocalName() != null ? e.getLocalName() : e.getTagName();
    if (isComponent(tag) && n.startsWith(".")) {
      return e.getOwnerDocument().getDocumentElement().getAttribute("package") + n;
    }
    return n;
  }

  static boolean isSameXml(Element a, Element b) {
    return a.cloneNode(true).isEqualNode(b.getOwnerDocument() == a.getOwnerDocument() ? b : a.getOwnerDocument().importNode(b, true));
  }

  static void stripTools(Element e) {
    for (Element c : children(e)) {
      if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) {
        e.removeChild(c);
      } else {
        stripTools(c);
      }
    }
    NamedNodeMap attrs = e.getAttributes();
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (TOOLS_NS.equals(a.getNamespaceURI()) || (a.getName().equals("xmlns:tools"))) e.removeAttributeNode(a);
    }
  }

  static void stripBlankText(Node n) {
    for (Node c = n.getFirstChild(); c != null; ) {
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getTextContent().isBlank()) n.removeChild(c);
      else stripBlankText(c);
      c = next;
    }
  }

  static Element firstChild(Element parent, String tag) {
    for (Element c : children(parent)) {
      String ctag = c.getLocalName() != null ? c.getLocalName() : c.getTagName();
      if (ctag.equals(tag)) return c;
    }
    return null;
  }

  static List<Element> children(Element parent) {
    List<Element> out = new ArrayList<>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) out.add((Element) n);
    }
    return out;
  }

  // ------------------------------------------------------------ resources


  static final Pattern MACRO_DEF =
      Pattern.compile("[ \\t]*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>[ \\t]*\\r?\\n?", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /**
   * aapt2's {@code <macro name="m">value</macro>} (material 1.8+) is a compile-time alias: every
   * {@code @macro/m} is replaced by its value and the macro elements are removed.
   */
  static void expandMacros(List<Path> resDirs) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> xmls = new ArrayList<>();
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.walk(res)) {
        s.filter(p -> p.toString().endsWith(".xml")).sorted().forEach(xmls::add);
      }
    }
    for (Path f : xmls) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String text = Files.readString(f, StandardCharsets.UTF_8);
      if (!text.contains("<macro")) continue;
      Matcher m = MACRO_DEF.matcher(text);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      Files.writeString(f, MACRO_DEF.matcher(text).replaceAll(""), StandardCharsets.UTF_8);
    }
    if (macros.isEmpty()) return;
    for (Path f : xmls) {
      String text = Files.readString(f, StandardCharsets.UTF_8);
      if (!text.contains("@macro/")) continue;
      String fixed = text;
      for (int depth = 0; depth < 10 && fixed.contains("@macro/"); depth++) {
        Matcher m = MACRO_REF.matcher(fixed);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.get(m.group(1));
          if (v == null) throw new IllegalStateException("unknown macro " + m.group(0) + " in " + f);
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        fixed = sb.toString();
      }
      Files.writeString(f, fixed, StandardCharsets.UTF_8);
    }
    log("expanded " + macros.size() + " aapt2 <macro> definitions");
  }

  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
  static final Pattern ANDROID_ATTR =
      Pattern.compile("<attr\\b([^>]*?)\\bname=\"(android:[^\"]+)\"([^>]*?)(/?)>");
  static final Pattern FRACTION_DIMEN =
      Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern FORMAT = Pattern.compile("\\s*\\bformat=\"[^\"]*\"");
  static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
  static final Pattern ID_DECL =
      Pattern.compile("<item\\s[^>]*(?:type=\"id\"[^>]*name=\"([^\"]+)\"|name=\"([^\"]+)\"[^>]*type=\"id\")");

  /**
   * aapt v1 cannot read some aapt2-era resource syntax found in AARs. Rewrites, in place:
   * (1) {@code <id name="x"/>} becomes {@code <item type="id" name="x"/>};
   * (2) {@code format} is dropped from {@code <attr name="android:...">} references (an android:
   *     attr cannot be redefined; aapt v1 says "already defined");
   * (3) every id used in layouts/menus/xml is pre-declared in values/aapt1_ids.xml, because aapt
   *     v1 cannot resolve forward {@code @id/} references to ids created later in a file;
   * (4) a fraction in a {@code <dimen>} ("30%", aapt2 accepts it) becomes an
   *     {@code <item type="dimen" format="fraction">}.
   */
  static void fixResources(Path res) throws IOException {
    Set<String> used = new TreeSet<>();
    Set<String> declared = new TreeSet<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
    for (Path f : files) {
      if (f.getFileName().toString().equals("aapt1_ids.xml")) continue;
      String dir = f.getParent().getFileName().toString();
      String text = Files.readString(f, StandardCharsets.UTF_8);
      Matcher u = ID_REF.matcher(text);
      while (u.find()) used.add(u.group(1));
      if (dir.startsWith("values")) {
        String fixed = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
        fixed = FRACTION_DIMEN.matcher(fixed)
            .replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        Matcher m = ANDROID_ATTR.matcher(fixed);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String rep = "<attr" + FORMAT.matcher(m.group(1)).replaceAll("") + "name=\"" + m.group(2) + "\""
              + FORMAT.matcher(m.group(3)).replaceAll("") + m.group(4) + ">";
          m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        fixed = sb.toString();
        if (!fixed.equals(text)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
        Matcher d = ID_DECL.matcher(fixed);
        while (d.find()) declared.add(d.group(1) != null ? d.group(1) : d.group(2));
      }
    }
    used.removeAll(declared);
    Path ids = res.resolve("values/aapt1_ids.xml");
    if (!used.isEmpty()) {
      Files.createDirectories(ids.getParent());
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String id : used) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
      sb.append("</resources>\n");
      Files.writeString(ids, sb.toString());
    }
  }

  static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL);

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  /** R.java for each AAR package: that AAR's symbols (its R.txt), values from the app's R.txt. */
  static int writeLibraryRClasses(List<Path> aarDirs, Path appRTxt, Path rDir, String appPackage)
      throws IOException {
    Map<String, String> values = new HashMap<>(); // "type name" -> "javaType|value"
    for (String line : Files.readAllLines(appRTxt)) {
      String[] p = parseRLine(line);
      if (p != null) values.put(p[1] + " " + p[2], p[0] + "|" + p[3]);
    }
    Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>();
    for (Path d : aarDirs) {
      Path rtxt = d.resolve("R.txt");
      if (!Files.isRegularFile(rtxt) || Files.size(rtxt) == 0) continue;
      String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
      if (pkg.equals(appPackage)) continue;
      TreeMap<String, TreeSet<String>> types = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
      for (String line : Files.readAllLines(rtxt)) {
        String[] p = parseRLine(line);
        if (p != null) types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2]);
      }
    }
    int missing = 0;
    for (Map.Entry<String, TreeMap<String, TreeSet<String>>> e : byPackage.entrySet()) {
      String pkg = e.getKey();
      StringBuilder sb = new StringBuilder();
      sb.append("/* generated by AndroidPrep from R.txt: do not edit */\npackage ").append(pkg).append(";\n\n");
      sb.append("public final class R {\n  private R() {}\n");
      for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
            .append(t.getKey()).append("() {}\n");
        for (String name : t.getValue()) {
          String v = values.get(t.getKey() + " " + name);
          if (v == null) {
            missing++;
            continue;
          }
          int bar = v.indexOf('|');
          sb.append("    public static ").append(v, 0, bar).append(' ').append(name).append(" = ")
              .append(v.substring(bar + 1)).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
    }
    if (missing > 0) log("warning: " + missing + " AAR R.txt symbols not in the final table (skipped)");
    return byPackage.size();
  }

  /** "int[] styleable X { 1, 2 }" or "int attr x 0x7f01" -> {javaType, type, name, value}. */
  static String[] parseRLine(String line) {
    line = line.trim();
    if (line.isEmpty()) return null;
    String[] p = line.split(" ", 4);
    if (p.length < 4) return null;
    String value = p[3].trim();
    if (p[0].equals("int[]")) value = "{ " + value.replaceAll("^\\{\\s*|\\s*\\}$", "") + " }";
    return new String[] {p[0], p[1], p[2], value};
  }

  // ---------------------------------------------------------------- utils

  static Path path(String key) {
    String v = opt.get(key);
    if (v == null) throw new IllegalArgumentException("missing " + key + "=...");
    return Paths.get(v);
  }

  static List<Path> readList(Path file) throws IOException {
    if (!Files.exists(file)) return List.of();
    String text = Files.readString(file).trim();
    if (text.isEmpty()) return List.of();
    List<Path> out = new ArrayList<>();
    for (String s : text.split(java.io.File.pathSeparator)) {
      if (!s.isBlank()) out.add(Paths.get(s.trim()));
    }
    return out;
  }

  static String fingerprint(List<Path> files, List<Path> aars) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    for (List<Path> l : List.of(files, aars)) {
      for (Path p : l) {
        md.update(p.toString().getBytes(StandardCharsets.UTF_8));
        if (Files.isRegularFile(p)) {
          md.update((Files.size(p) + ":" + Files.getLastModifiedTime(p).toMillis()).getBytes(StandardCharsets.UTF_8));
        }
      }
      md.update((byte) '|');
    }
    StringBuilder sb = new StringBuilder();
    for (byte b : md.digest()) sb.append(String.format("%02x", b));
    return sb.toString();
  }

  static boolean stampMatches(Path stamp, String fp) throws IOException {
    return Files.isRegularFile(stamp) && Files.readString(stamp).equals(fp);
  }

  static void writeStamp(Path stamp, String fp) throws IOException {
    Files.createDirectories(stamp.getParent());
    Files.writeString(stamp, fp);
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) {
      return s.noneMatch(Files::isRegularFile);
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).collect(Collectors.toList())) {
        Files.delete(x);
      }
    }
  }

  static void log(String s) {
    System.out.println("[AndroidPrep] " + s);
  }
}
