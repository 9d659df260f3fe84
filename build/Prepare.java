// Build step run by pom.xml (generate-sources) with `java -cp target/buildtools/* build/Prepare.java <basedir>`.
// It does what the Android Gradle plugin would do for this one-module Maven build:
//  1. mirrors the sources that build/include.txt lists into target/sources (symlinks), the compilers' source root;
//  2. unpacks every AAR (jetifying those still on the support library), rewrites the `<id name=.../>` tags that
//     aapt 10 rejects, and puts their classes on the class path (target/classes);
//  3. hands ARouter its route classes as its register plugin would: calls to LogisticsCenter.register(...)
//     for each route root, provider and interceptor class are written into LogisticsCenter.loadRouterMap();
//  4. runs aapt: R for the app, for every own R package the sources import and for every AAR package,
//     and target/resources.ap_;
//  5. writes com/android/tools/test_config.properties for Robolectric.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Prepare {
    /**
     * It is taken out of the --extra-packages list in runAapt, and the count printed there adds
     * one for the R that aapt makes for the manifest's own package; it is also Robolectric's
     * custom package in writeTestConfig.
     */
    static final String APP_PACKAGE = "com.allarix.wisdomqqslcloud";
    /**
     * aapt links against this file with -I, so android: resources and attributes resolve; the path
     * is absolute, so the build host must have the file at exactly this place.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Slash form of the route package: it serves as a directory under target/sources and as a zip
     * entry prefix, and is turned into dot form to build class names.
     */
    static final String ROUTES = "com/alibaba/android/arouter/routes/";

    /**
     * All four paths derive from the absolute base, so every path written later is absolute;
     * sources is rebuilt on each run, while classes gathers unpacked jar classes and the patched
     * LogisticsCenter.
     */
    final Path base, target, sources, classes, aars;

    Prepare(Path base) {
        this.base = base;
        target = base.resolve("target");
        sources = target.resolve("sources");
        classes = target.resolve("classes");
        aars = target.resolve("aars");
    }

    /**
     * The order is required: patchARouter reads the arouter-api classes.jar that unpackAars has
     * unpacked, both it and runAapt scan target/sources after mirrorSources, and unpackAars
     * supplies the packages that runAapt needs; a missing args[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        Prepare prepare = new Prepare(Path.of(args[0]).toAbsolutePath());
        prepare.mirrorSources();
        List<String> aarPackages = prepare.unpackAars();
        prepare.patchARouter();
        prepare.runAapt(aarPackages);
        prepare.writeTestConfig();
    }

    // 1. target/sources: symlinks to the files of src/main/java that build/include.txt selects.
    void mirrorSources() throws IOException {
        List<String> rules = Files.readAllLines(base.resolve("build/include.txt")).stream()
                .map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toList());
        // Deleting first drops links for files no longer selected; it also matters because
        // createSymbolicLink throws FileAlreadyExistsException if a link is already there.
        deleteTree(sources);
        Path src = base.resolve("src/main/java");
        int count = 0;
        try (Stream<Path> files = Files.walk(src)) {
            // Casting the stream to Iterable keeps a plain for loop, so IOException from the link
            // calls can propagate, which a forEach lambda would not allow.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Backslashes become slashes so the path compares against rules written with '/'
                // on any platform.
                String rel = src.relativize(file).toString().replace('\\', '/');
                if (!included(rules, rel)) continue;
                Path link = sources.resolve(rel);
                Files.createDirectories(link.getParent());
                // The link target is absolute because base was made absolute in main, so moving
                // the checkout leaves dangling links until the next run.
                Files.createSymbolicLink(link, file);
                count++;
            }
        }
        System.out.println("[prepare] " + count + " source files in the build");
    }

    /**
     * Every rule is checked and each matching one overwrites the result, so the last match wins
     * and a path no rule matches stays out. A rule matches the path itself or, with '/' appended,
     * a directory prefix. Example with rules "com/a" then "!com/a/b": "com/a/b/C.java" is set true
     * by the first and false by the second, while "com/ab/D.java" matches neither because the
     * prefix is compared as "com/a/", so it stays out.
     */
    static boolean included(List<String> rules, String rel) {
        boolean in = false;
        for (String rule : rules) {
            boolean exclude = rule.startsWith("!");
            String prefix = exclude ? rule.substring(1) : rule;
            if (rel.equals(prefix) || rel.startsWith(prefix.endsWith("/") ? prefix : prefix + "/")) in = !exclude;
        }
        return in;
    }

    // 2. AARs: unpack (jetified where needed), fix the id tags, put their classes on the class path.
    List<String> unpackAars() throws Exception {
        // Files.list throws NoSuchFileException when aar-files is missing; sorting fixes the order
        // of the returned package list from run to run.
        Path aarFiles = target.resolve("aar-files");
        List<Path> list;
        try (Stream<Path> s = Files.list(aarFiles)) {
            list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // The jetifier is built only on first need, so a build whose AARs all skip jetifying never
        // loads its config.
        Processor jetifier = null;
        List<String> packages = new ArrayList<>();
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            Path done = dir.resolve(".unpacked");
            // The AAR is redone when no marker exists or when the AAR is newer than the marker.
            // Example: an AAR replaced after the last run has a later mtime, compareTo returns a
            // negative number, and the directory is rebuilt.
            if (!Files.exists(done) || Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                deleteTree(dir);
                Path input = aar;
                // File names starting with "androidx." are trusted without a scan; every other AAR
                // is scanned for support-library references.
                if (!name.startsWith("androidx.") && usesSupportLibrary(aar)) {
                    if (jetifier == null) {
                        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
                        jetifier = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
                    }
                    // The jetified copy is a file inside aars, not a directory, so the directory
                    // filters in patchARouter and runAapt pass over it.
                    input = aars.resolve(name + "-jetified.aar");
                    Files.createDirectories(aars);
                    jetifier.transform2(Set.of(new FileMapping(aar.toFile(), input.toFile())), true, false);
                    System.out.println("[prepare] jetified " + name);
                }
                // The whole archive is unpacked, because res, the manifest, classes.jar and libs
                // are all needed below.
                unzip(Files.readAllBytes(input), dir, e -> true);
                fixIdTags(dir.resolve("res"));
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                for (Path jar : jars) {
                    // META-INF entries are skipped so one jar's metadata does not overwrite
                    // another's in the shared class directory; same-named classes from a later jar
                    // do overwrite earlier ones.
                    unzip(Files.readAllBytes(jar), classes, e -> !e.startsWith("META-INF/"));
                }
                // The directory is created before the marker is written in case the archive
                // produced no entries; the marker comes last so an interrupted unpack is redone
                // next run.
                Files.createDirectories(dir);
                Files.writeString(done, "");
            }
            // This runs for cached AARs as well, so the list is complete on every run;
            // Files.readString throws if an AAR lacks AndroidManifest.xml.
            String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // Only the first package attribute counts, and an AAR with no resource files adds no
            // package, so aapt is asked only for R classes that have content.
            if (m.find() && hasResources(dir.resolve("res"))) packages.add(m.group(1));
        }
        return packages;
    }

    /**
     * Only the top-level classes.jar is scanned, not jars under libs/. A class's constant pool
     * stores names such as android/support/v4/app/Fragment as UTF-8 bytes, so a raw byte search
     * finds any reference, and the first hit returns.
     */
    static boolean usesSupportLibrary(Path aar) throws IOException {
        byte[] needle = "android/support/".getBytes(StandardCharsets.UTF_8);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (!e.getName().equals("classes.jar")) continue;
                try (ZipInputStream inner = new ZipInputStream(new java.io.ByteArrayInputStream(zip.readAllBytes()))) {
                    for (ZipEntry c; (c = inner.getNextEntry()) != null; ) {
                        if (c.getName().endsWith(".class") && contains(inner.readAllBytes(), needle)) return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Naive search over every start offset; when the needle is longer than the data the loop bound
     * is negative and the result is false. Example: data "xandroid/support/" fails at i=0 and
     * matches at i=1.
     */
    static boolean contains(byte[] data, byte[] needle) {
        outer:
        for (int i = 0; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return true;
        }
        return false;
    }

    /**
     * A res directory that holds only empty subdirectories counts as having no resources.
     */
    static boolean hasResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return false;
        try (Stream<Path> s = Files.walk(res)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * Only .xml files whose parent directory name starts with "values" are rewritten. Example: <id
     * name="a"/> becomes <item type="id" name="a"/>, and any </id> in the file becomes </item>.
     * Unchanged files are not rewritten, so their mtimes stay.
     */
    static void fixIdTags(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml"))::iterator) {
                String xml = Files.readString(f);
                String fixed = xml.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replace("</id>", "</item>");
                if (!fixed.equals(xml)) Files.writeString(f, fixed);
            }
        }
    }

    interface EntryFilter { boolean accept(String name); }

    /**
     * Each entry is normalised and skipped if it would land outside dir, so a name such as "../x"
     * writes nothing; existing files are replaced and parent directories are created per file.
     */
    static void unzip(byte[] zipBytes, Path dir, EntryFilter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(zipBytes))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // 3. ARouter: register every route root, provider and interceptor in the build, as arouter-register does.
    void patchARouter() throws IOException {
        Path arouter;
        try (Stream<Path> s = Files.list(aars)) {
            // Only a directory whose AAR is still in aar-files counts, so a leftover directory
            // from a removed AAR is ignored; when there is more than one, Files.list order picks
            // one. If none is found, no LogisticsCenter is written.
            arouter = s.filter(p -> p.getFileName().toString().startsWith("com.alibaba.arouter-api-")
                    && Files.isDirectory(p) && Files.exists(target.resolve("aar-files").resolve(p.getFileName() + ".aar")))
                    .findFirst().orElse(null);
        }
        if (arouter == null) return;
        String owner = "com/alibaba/android/arouter/core/LogisticsCenter";
        // readEntry throws if the jar lacks the class, which stops the build.
        byte[] original = readEntry(arouter.resolve("classes.jar"), owner + ".class");
        List<String> routes = new ArrayList<>();
        Path dir = sources.resolve(ROUTES);
        if (Files.isDirectory(dir)) {
            try (Stream<Path> s = Files.list(dir)) {
                // Route sources are mirrored as .java files. Example: "ARouter$$Root$$m.java"
                // becomes "com.alibaba.android.arouter.routes.ARouter$$Root$$m"; sorting keeps the
                // registration order stable.
                s.map(p -> p.getFileName().toString().replaceAll("\\.java$", ""))
                        .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$.+"))
                        .sorted().forEach(n -> routes.add(ROUTES.replace('/', '.') + n));
            }
        }
        // arouter-api's own root and providers (the interceptor service) sit in its classes.jar.
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(arouter.resolve("classes.jar")))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                // The [^$]+ suffix keeps nested classes such as "...$$Root$$m$1.class" out of the
                // list.
                if (n.startsWith(ROUTES) && n.endsWith(".class")
                        && n.substring(ROUTES.length()).matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class")) {
                    routes.add(n.replaceAll("\\.class$", "").replace('/', '.'));
                }
            }
        }
        ClassReader reader = new ClassReader(original);
        // With flags 0, ASM computes neither max stack nor frames, and passing the reader lets
        // untouched methods be copied as they are; inserting a straight-line push and call before
        // RETURN leaves existing frames valid.
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM8, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM8, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // The calls go before every void RETURN in loadRouterMap, so each exit
                        // path registers all routes; each route is an LDC of the class name
                        // followed by a static register(String) call.
                        if (opcode == Opcodes.RETURN) {
                            for (String route : routes) {
                                super.visitLdcInsn(route);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, owner, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        // The pushed string needs one stack slot, which register then pops, so a
                        // method that used no stack still gets a max stack of at least 1.
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        // unpackAars has already copied the jar's own LogisticsCenter here, so this overwrite is
        // what puts the patched class on the class path.
        Path out = classes.resolve(owner + ".class");
        Files.createDirectories(out.getParent());
        Files.write(out, writer.toByteArray());
        System.out.println("[prepare] ARouter registers " + routes.size() + " route classes");
    }

    /**
     * Returns the bytes of the first entry with that exact name; the IOException names both the
     * entry and the jar.
     */
    static byte[] readEntry(Path jar, String entry) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals(entry)) return zip.readAllBytes();
            }
        }
        throw new IOException(entry + " not in " + jar);
    }

    // 4. aapt: one resource table for the app, its own R packages and the AARs.
    void runAapt(List<String> aarPackages) throws Exception {
        // The TreeSet sorts the names and drops duplicates, so a package that is both an AAR
        // package and imported by the sources is passed once.
        Set<String> packages = new TreeSet<>(aarPackages);
        packages.addAll(ownRPackages());
        packages.remove(APP_PACKAGE);
        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // With several -S directories aapt takes the leftmost match and treats later ones as
        // overlays; --auto-add-overlay lets resources found only in an overlay, such as AAR-only
        // ones, be added, and the app's res goes first so it wins.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--extra-packages", String.join(":", packages),
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        Path res = base.resolve("src/main/res");
        if (Files.isDirectory(res)) Collections.addAll(cmd, "-S", res.toString());
        try (Stream<Path> s = Files.list(aars)) {
            // The same AAR filter as patchARouter; sorting makes file-name order decide precedence
            // among AAR resources.
            for (Path dir : (Iterable<Path>) s.filter(p -> Files.isDirectory(p)
                    && Files.exists(target.resolve("aar-files").resolve(p.getFileName() + ".aar"))).sorted()::iterator) {
                if (hasResources(dir.resolve("res"))) Collections.addAll(cmd, "-S", dir.resolve("res").toString());
            }
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) Collections.addAll(cmd, "-A", assets.toString());
        Collections.addAll(cmd, "-I", FRAMEWORK_RES, "-J", rDir.toString(),
                "-F", target.resolve("resources.ap_").toString());
        // inheritIO shows aapt's messages in the build log, and a nonzero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        System.out.println("[prepare] aapt made R for " + (packages.size() + 1) + " packages");
    }

    // Packages whose R the sources in the build import, less those that ship their own R.java.
    Set<String> ownRPackages() throws IOException {
        Set<String> found = new TreeSet<>();
        Set<String> given = new TreeSet<>();
        // The semicolon is optional so Kotlin imports match; MULTILINE anchors $ at each line end.
        Pattern imp = Pattern.compile("import\\s+([a-z][\\w.]*)\\.R\\s*;?\\s*$", Pattern.MULTILINE);
        // The lazy group stops at the first ".R.<type>." so "com.a.R.id.x" yields "com.a".
        Pattern inline = Pattern.compile("\\b((?:com|org|io|androidx)\\.[a-z][\\w.]*?)\\.R\\.[a-z]+\\.");
        Set<Path> roots = Set.of(sources, base.resolve("stubs"));
        for (Path root : roots) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt"))::iterator) {
                    String text = Files.readString(f);
                    // An R.java in the tree provides that package's R, so its package is removed
                    // at the end.
                    if (f.getFileName().toString().equals("R.java")) {
                        Matcher pm = Pattern.compile("package\\s+([\\w.]+)").matcher(text);
                        if (pm.find()) given.add(pm.group(1));
                    }
                    for (Matcher m = imp.matcher(text); m.find(); ) found.add(m.group(1));
                    for (Matcher m = inline.matcher(text); m.find(); ) found.add(m.group(1));
                    // A file that uses unqualified R.<type>. and imports no R uses its own
                    // package's R. Example: package com.a.b with R.layout.main and no R import
                    // adds com.a.b; the lookbehind rejects "x.R.id." and "MyR.id.".
                    Matcher pm = Pattern.compile("^package\\s+([\\w.]+)", Pattern.MULTILINE).matcher(text);
                    if (pm.find() && Pattern.compile("(?<![\\w.])R\\.[a-z]+\\.").matcher(text).find()
                            && !imp.matcher(text).find()) found.add(pm.group(1));
                }
            }
        }
        found.removeAll(given);
        // android.* is dropped because the framework's R comes from the -I jar, not from this
        // build.
        found.removeIf(pkg -> pkg.startsWith("android."));
        return found;
    }

    // 5. Robolectric's view of the build outputs.
    void writeTestConfig() throws IOException {
        // Robolectric loads this file from the class path, so it must sit under test-classes at
        // this resource path.
        Path file = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(file.getParent());
        // The assets path is written whether or not the directory exists.
        String text = "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n";
        Files.writeString(file, text);
    }

    /**
     * NOFOLLOW_LINKS makes a dangling symlink count as existing; Files.walk does not follow links,
     * so the mirrored symlinks are deleted, not their targets, and the reverse sort puts children
     * before their parents so directories are empty when deleted.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir, java.nio.file.LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.sorted(Collections.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
