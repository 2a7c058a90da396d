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
 */
public class RFilter {
    public static void main(String[] a) throws IOException {
        Path gen = Paths.get(a[0]);
        Map<String, Set<String>> keep = new HashMap<>();
        for (int i = 1; i < a.length; i++) {
            int eq = a[i].indexOf('=');
            Set<String> s = keep.computeIfAbsent(a[i].substring(0, eq), k -> new HashSet<>());
            for (String l : Files.readAllLines(Paths.get(a[i].substring(eq + 1)))) {
                String[] p = l.trim().split("\\s+");
                if (p.length >= 3) s.add(p[1] + "/" + p[2]);
            }
        }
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
        System.out.println("RFilter: trimmed " + files + " library R classes");
    }
}
