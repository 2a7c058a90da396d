import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Trims the R.java of each library package to the symbols in that library's R.txt, run as
 * `java tools/RFilter.java GEN_DIR PKG=R.txt ...` after aapt (a package named several times gets the union).
 * aapt v1 writes every symbol of the whole app into every --extra-packages R class; with the app's own
 * resources that made ~150 full R classes, too many for javac. Values stay those of the one aapt run.
 * Doc comments are dropped from the trimmed files.
 * `--src=DIR... --modules=FILE --app=PKG` also trims each module package of FILE (but the app's) to the
 * symbols that the sources under DIR name through it (`R.type.name` with its import, alias or own package).
 */
public class RFilter {
    public static void main(String[] a) throws IOException {
        Path gen = Paths.get(a[0]);
        Map<String, Set<String>> keep = new HashMap<>();
        List<Path> src = new ArrayList<>(); String modules = null, app = null;
        for (int i = 1; i < a.length; i++) {
            if (a[i].startsWith("--src=")) { src.add(Paths.get(a[i].substring(6))); continue; }
            if (a[i].startsWith("--modules=")) { modules = a[i].substring(10); continue; }
            if (a[i].startsWith("--app=")) { app = a[i].substring(6); continue; }
            int eq = a[i].indexOf('=');
            Set<String> s = keep.computeIfAbsent(a[i].substring(0, eq), k -> new HashSet<>());
            for (String l : Files.readAllLines(Paths.get(a[i].substring(eq + 1)))) {
                String[] p = l.trim().split("\\s+");
                if (p.length >= 3) s.add(p[1] + "/" + p[2]);
            }
        }
        if (modules != null) for (Path s : src) if (Files.isDirectory(s)) moduleRefs(s, Paths.get(modules), app, keep);
        Pattern cls = Pattern.compile("^\\s*public static final class (\\w+) \\{");
        Pattern fld = Pattern.compile("^\\s*public static final int(\\[\\])? (\\w+)\\s*=");
        int files = 0;
        for (Map.Entry<String, Set<String>> e : keep.entrySet()) {
            Path r = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            if (!Files.exists(r)) continue;
            StringBuilder out = new StringBuilder();
            String type = null;
            boolean inDoc = false, skipArray = false, keepArray = false;
            for (String l : Files.readAllLines(r)) {
                String t = l.trim();
                if (inDoc) { if (t.endsWith("*/")) inDoc = false; continue; }
                if (t.startsWith("/**") || (t.startsWith("/*") && !t.endsWith("*/"))) { if (!t.endsWith("*/")) inDoc = true; continue; }
                if (skipArray || keepArray) {
                    if (keepArray) out.append(l).append('\n');
                    if (t.endsWith("};")) { skipArray = false; keepArray = false; }
                    continue;
                }
                Matcher m = cls.matcher(l);
                if (m.find()) type = m.group(1);
                m = fld.matcher(l);
                if (m.find() && type != null) {
                    boolean ok = e.getValue().contains(type + "/" + m.group(2));
                    if (m.group(1) != null && !t.endsWith("};")) { if (ok) { keepArray = true; out.append(l).append('\n'); } else skipArray = true; continue; }
                    if (ok) out.append(l).append('\n');
                    continue;
                }
                out.append(l).append('\n');
            }
            Files.writeString(r, out.toString());
            files++;
        }
        System.out.println("RFilter: trimmed " + files + " library and module R classes");
    }

    /** Adds to keep, for each module package, the R symbols that the sources name through it. */
    static void moduleRefs(Path src, Path modulesFile, String app, Map<String, Set<String>> keep) throws IOException {
        Set<String> mods = new HashSet<>();
        for (String l : Files.readAllLines(modulesFile)) if (!l.isBlank() && !l.startsWith("#") && !l.trim().equals(app)) mods.add(l.trim());
        for (String m : mods) keep.computeIfAbsent(m, k -> new HashSet<>());
        Pattern pkg = Pattern.compile("(?m)^\\s*package\\s+([\\w.]+)");
        Pattern imp = Pattern.compile("(?m)^\\s*import\\s+([\\w.]+)\\.R(?:\\s+as\\s+(\\w+))?\\s*;?\\s*$");
        Pattern fq = Pattern.compile("\\b([a-z][\\w.]*)\\.R\\.(\\w+)\\.(\\w+)");
        List<Path> files;
        try (var s = Files.walk(src)) { files = s.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).toList(); }
        for (Path f : files) {
            String text = Files.readString(f);
            Map<String, String> alias = new HashMap<>();
            Matcher m = pkg.matcher(text);
            if (m.find()) alias.put("R", m.group(1));
            m = imp.matcher(text);
            while (m.find()) alias.put(m.group(2) == null ? "R" : m.group(2), m.group(1));
            for (Map.Entry<String, String> e : alias.entrySet()) {
                Set<String> s = keep.get(e.getValue());
                if (s == null) continue;
                Matcher r = Pattern.compile("(?<![\\w.])" + e.getKey() + "\\s*\\.\\s*(\\w+)\\s*\\.\\s*(\\w+)").matcher(text);
                while (r.find()) s.add(r.group(1) + "/" + r.group(2));
            }
            m = fq.matcher(text);
            while (m.find()) { Set<String> s = keep.get(m.group(1)); if (s != null) s.add(m.group(2) + "/" + m.group(3)); }
        }
    }
}
