/*
 * Prepares an Android app for compiling and Robolectric testing with the JDK and aapt alone, with
 * main running the steps in a fixed order. Each AAR named on the two class paths is unpacked into
 * target/aar/<name>; its jars' classes go into a shared class folder, while its res folder and
 * manifest package are collected into lists. The sources are then copied, the collected res
 * folders rewritten into a form aapt can read, aapt is run once over all of them, and the test
 * config is written last. The unpack step and the res rewrite each leave a marker file, so a rerun
 * skips AARs already handled, while build-src is rebuilt on every run.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper (JDK only), run by the pom before compiling:
 * 1. unpacks every AAR of the class path, merges its classes.jar and libs/*.jar into
 *    target/classes (test-only AARs into target/test-classes);
 * 2. copies src/main/java and stubs/ into target/build-src, leaving out the files that
 *    out-of-build.txt names;
 * 3. makes aapt1 able to read the AARs' res folders, runs aapt for R and resources.ap_;
 * 4. writes Robolectric's test_config.properties.
 * Arguments: the project folder, the compile class path file, the test class path file.
 */
public class AarTool {
    /**
     * Set once by main and read by every other step, so the static helpers work only after main
     * has set them.
     */
    static Path base, target;
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = base.resolve("target");
        Set<String> compile = readPath(Paths.get(args[1]));
        Set<String> test = readPath(Paths.get(args[2]));
        // An AAR on both class paths is unpacked once, into target/classes, not again into
        // test-classes.
        test.removeAll(compile);
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        // resDirs and packages fill up across all AARs in class-path order, and that order becomes
        // the -S order given to aapt.
        for (String aar : compile) unpack(Paths.get(aar), target.resolve("classes"), resDirs, packages);
        // Runtime-only AARs (poolingcontainer, emoji2...) are needed at run time: their R and res go with the app.
        for (String aar : test) unpack(Paths.get(aar), target.resolve("test-classes"), resDirs, packages);
        copySources();
        // Computed before the res rewrite, which uses these names to decide which android:
        // attributes may stay.
        Set<String> frameworkAttrs = frameworkAttrs();
        for (Path res : resDirs) fixRes(res, frameworkAttrs);
        packages.remove("androidx.lifecycle.extensions");
        // This is the package that writeTestConfig names as the app's own, so aapt is not asked
        // for a second R class under it.
        packages.remove("com.callevex.music.player.mp3.audio");
        // Throws when aapt exits non-zero, so the test config is written only after aapt succeeds.
        runAapt(resDirs, packages);
        writeTestConfig();
    }

    /**
     * Keeps only the .aar entries, in order and without duplicates; for example,
     * "a.jar:b.aar:b.aar" on a ':' separator gives {b.aar}.
     */
    static Set<String> readPath(Path file) throws IOException {
        Set<String> out = new LinkedHashSet<>();
        for (String p : Files.readString(file).trim().split(File.pathSeparator))
            if (p.endsWith(".aar")) out.add(p);
        return out;
    }

    static void unpack(Path aar, Path classes, List<Path> resDirs, Set<String> packages) throws IOException {
        String name = aar.getFileName().toString().replace(".aar", "");
        Path dir = target.resolve("aar").resolve(name);
        // The marker is created only after every unzip has succeeded, so an interrupted unpack is
        // redone on the next run.
        if (!Files.exists(dir.resolve(".done"))) {
            unzip(aar, dir, null);
            Path jar = dir.resolve("classes.jar");
            // All AARs share one class folder and overwrite files, so a class that two AARs both
            // hold comes from whichever is unpacked later.
            if (Files.exists(jar)) unzip(jar, classes, ".class");
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs))
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                        unzip(l, classes, ".class");
                }
            Files.createFile(dir.resolve(".done"));
        }
        // This part runs even when the unpack was skipped, so resDirs and packages are complete on
        // a rerun.
        Path res = dir.resolve("res");
        if (Files.isDirectory(res))
            try (Stream<Path> s = Files.list(res)) {
                // An empty res folder is not handed to aapt.
                if (s.findAny().isPresent()) resDirs.add(res);
            }
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            // Takes the first package="..." in the manifest, and adds it whenever a res folder
            // exists, even an empty one.
            if (m.find() && Files.isDirectory(res)) packages.add(m.group(1));
        }
    }

    /**
     * With a null suffix every file entry is extracted; otherwise only entries ending in suffix
     * are, plus the META-INF .kotlin_module files.
     */
    static void unzip(Path zip, Path to, String suffix) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // A Kotlin library's META-INF/*.kotlin_module lets Kotlin find its top-level functions.
                boolean module = e.getName().startsWith("META-INF/") && e.getName().endsWith(".kotlin_module");
                if (e.isDirectory() || (suffix != null && !e.getName().endsWith(suffix) && !module)) continue;
                // Drops any other META-INF entry even when it ends in the suffix, for example
                // META-INF/versions/9/module-info.class.
                if (e.getName().startsWith("META-INF/") && suffix != null && !module) continue;
                Path out = to.resolve(e.getName()).normalize();
                // Skips entries whose normalized path would land outside the destination folder,
                // such as "../x.class".
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // Reads from the stream only up to the end of the current entry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies the sources that build, leaving out each path that out-of-build.txt lists. */
    static void copySources() throws IOException {
        Set<String> out = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("out-of-build.txt"))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Only the first token of each line counts, so "stubs/a/B.java  reason" excludes
            // stubs/a/B.java; the path must match base.relativize output, platform separator
            // included.
            out.add(line.split("\\s+")[0]);
        }
        Path dest = target.resolve("build-src");
        // Clearing the folder first keeps a newly excluded or deleted source from lingering in the
        // copy.
        deleteTree(dest);
        for (String root : new String[]{"src/main/java", "stubs"}) {
            Path src = base.resolve(root);
            if (!Files.isDirectory(src)) continue;
            try (Stream<Path> s = Files.walk(src)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = base.relativize(p).toString();
                    if (out.contains(rel)) continue;
                    // Both roots merge into one tree, and stubs is copied second, so a stub at the
                    // same package path replaces the src/main/java file.
                    Path to = dest.resolve(src.relativize(p));
                    Files.createDirectories(to.getParent());
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parent folders.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static Set<String> frameworkAttrs() throws Exception {
        Process pr = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // The output is read to its end before waitFor, and the exit status is not checked; only
        // names found in the output count.
        String dump = new String(pr.getInputStream().readAllBytes());
        pr.waitFor();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(dump);
        while (m.find()) attrs.add(m.group(1));
        return attrs;
    }

    /** Rewrites what aapt1 cannot read in a newer AAR's res folder. */
    static void fixRes(Path res, Set<String> frameworkAttrs) throws IOException {
        // The marker sits beside res in the AAR folder, so a folder is rewritten only once.
        if (Files.exists(res.resolveSibling(".resfixed"))) return;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        Pattern version = Pattern.compile("-v(\\d+)");
        for (Path d : dirs) {
            Matcher m = version.matcher(d.getFileName().toString());
            // Drops qualifier folders at API 30 or above, for example values-v31, while values-v29
            // is kept.
            if (m.find() && Integer.parseInt(m.group(1)) >= 30) deleteTree(d);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros are gathered from every file before any are replaced, so a use can take its value
        // from another file; for a duplicate name, the last one read wins.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> ids = new TreeSet<>();
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        Pattern missingAttr = Pattern.compile("android:(\\w+)");
        for (Path f : files) {
            String t = Files.readString(f), o = t;
            t = macro.matcher(t).replaceAll("");
            // Up to three passes resolve macros whose values name other macros; a use is replaced
            // only when followed by < or ", meaning it is a whole text or attribute value.
            for (int i = 0; i < 3 && t.contains("@macro/"); i++)
                for (Map.Entry<String, String> e : macros.entrySet())
                    t = t.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                         .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            t = t.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = Pattern.compile("<attr\\b[^>]*name=\"android:\\w+\"[^>]*>").matcher(t)
                    .replaceAll(r -> Matcher.quoteReplacement(r.group().replaceAll("\\sformat=\"[^\"]*\"", "")));
            // For example, <dimen name="w">50%</dimen> becomes a fraction item holding 50%.
            t = t.replaceAll("<dimen name=\"(\\w+)\">([\\d.]+%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            Matcher am = missingAttr.matcher(t);
            Set<String> missing = new HashSet<>();
            while (am.find()) if (!frameworkAttrs.contains(am.group(1))) missing.add(am.group(1));
            for (String a : missing) {
                t = t.replace("<attr name=\"android:" + a + "\"/>", "<attr name=\"android_" + a + "\" format=\"float\"/>");
                t = t.replaceAll("\\s(android:" + a + ")=\"[^\"]*\"", "");
                t = t.replaceAll("<item name=\"android:" + a + "\"[^>]*>[^<]*</item>", "");
            }
            // IDs are read after the rewrites, so an @+id/ inside a removed attribute is not
            // declared.
            Matcher im = newId.matcher(t);
            while (im.find()) ids.add(im.group(1));
            if (!t.equals(o)) Files.writeString(f, t);
        }
        if (!ids.isEmpty()) {
            Files.createDirectories(res.resolve("values"));
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            // Sorted IDs go into one values file that aapt then sees as declared; it is written
            // after the loop, so it is never read back in the same run.
            Files.writeString(res.resolve("values/zz_predeclared_ids.xml"), sb.append("</resources>\n"));
        }
        Files.createFile(res.resolveSibling(".resfixed"));
    }

    static void runAapt(List<Path> resDirs, Set<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // The app's own res comes first among the -S folders, and aapt gives the first match
        // precedence, so app resources win over library ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void writeTestConfig() throws IOException {
        // Robolectric reads com/android/tools/test_config.properties from the test class path, so
        // the file goes under test-classes.
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.callevex.music.player.mp3.audio\n");
    }
}
