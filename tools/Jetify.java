import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Rewrites support-library class names to their AndroidX names in the class files under DIR, as a Gradle
 * build's Jetifier does for a library built against the support library, run as `java tools/Jetify.java DIR`.
 * Only the constant pool's UTF8 entries change (names and descriptors); their indices stay, so the rest of
 * each class file is copied as it is. MAP holds the classes that the libraries passed here name.
 */
public class Jetify {
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"}, // also FragmentActivity, FragmentManager
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] a) throws IOException {
        List<Path> classes;
        try (Stream<Path> s = Files.walk(Paths.get(a[0]))) {
            classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path p : classes) {
            byte[] in = Files.readAllBytes(p);
            DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(in.length + 256);
            DataOutputStream w = new DataOutputStream(bytes);
            w.writeLong(r.readLong()); // magic and version
            int count = r.readUnsignedShort();
            w.writeShort(count);
            boolean changed = false;
            for (int i = 1; i < count; i++) {
                int tag = r.readUnsignedByte();
                w.writeByte(tag);
                switch (tag) {
                    case 1: String s = r.readUTF(), t = rename(s); changed |= !t.equals(s); w.writeUTF(t); break;
                    case 7: case 8: case 16: case 19: case 20: w.writeShort(r.readUnsignedShort()); break;
                    case 15: w.writeByte(r.readUnsignedByte()); w.writeShort(r.readUnsignedShort()); break;
                    case 5: case 6: w.writeLong(r.readLong()); i++; break; // long and double take two slots
                    default: w.writeInt(r.readInt()); // 3, 4, 9, 10, 11, 12, 17, 18
                }
            }
            if (!changed) continue;
            r.transferTo(w);
            w.flush();
            Files.write(p, bytes.toByteArray());
        }
    }

    static String rename(String s) {
        if (!s.contains("android/support/")) return s;
        for (String[] m : MAP) s = s.replace(m[0], m[1]);
        return s;
    }
}
