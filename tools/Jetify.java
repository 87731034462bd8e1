// Build step (run by android-res.sh): what Android's Gradle build does with "jetifier" for libraries that
// were compiled against the old support library. Rewrites the support-library class names in a jar to their
// androidx / material names, in place. Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java <jar>...
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    // prefix of the old name -> prefix of the new name; the longest matching prefix wins
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    static String map(String name) {
        String best = null, to = null;
        for (String[] m : MAP) {
            if (name.startsWith(m[0]) && (best == null || m[0].length() > best.length())) { best = m[0]; to = m[1]; }
        }
        return best == null ? name : to + name.substring(best.length());
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String internalName) { return Jetify.map(internalName); }
        };
        for (String jar : args) {
            Path in = Paths.get(jar), tmp = Paths.get(jar + ".tmp");
            boolean changed = false;
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
                 ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(tmp))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    byte[] data = zin.readAllBytes();
                    if (e.getName().endsWith(".class")) {
                        ClassReader reader = new ClassReader(data);
                        ClassWriter writer = new ClassWriter(0);
                        reader.accept(new ClassRemapper(writer, remapper), 0);
                        byte[] out = writer.toByteArray();
                        changed |= !Arrays.equals(out, data);
                        data = out;
                    }
                    zout.putNextEntry(new ZipEntry(e.getName()));
                    zout.write(data);
                }
            }
            Files.move(tmp, in, StandardCopyOption.REPLACE_EXISTING);
            if (changed) System.out.println("jetified " + in.getFileName());
        }
    }
}
