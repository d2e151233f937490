/*
 * Reads the input jar one entry at a time and writes each entry to the output jar under the same
 * name and in the same order. Class files go through ASM: a ClassReader feeds a ClassRemapper,
 * which hands every type name the class file contains to the prefix remapper built from MAP, and a
 * ClassWriter turns the result back into bytes. All other entries are copied byte for byte, so
 * names inside resources or text files stay unchanged. The first argument is the input path and
 * the second is the output path; with fewer than two arguments main throws before any entry is
 * written.
 */
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step (run by tools/android-res.sh): rewrites the old support-library references of an AAR's classes.jar to
 * the AndroidX classes, as Android's Jetifier does, for the libraries that were compiled against the support
 * library (SmartRefreshLayout 2.1.0, hellocharts, ...). Usage: java -cp asm:asm-commons Jetify.java in.jar out.jar
 */
public class Jetify {
    /**
     * Entries are tried from the top and the first matching prefix wins, so a single class or a
     * deeper package must come before the broader package that holds it. If ViewPager came after
     * android/support/v4/view/, ViewPager would map to androidx/core/view/ViewPager. Likewise,
     * view/animation/ must come before view/ or the interpolators would land in
     * androidx/core/view/animation/.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/DrawerLayout", "androidx/drawerlayout/widget/DrawerLayout"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    if (name.startsWith(m[0])) {
                        // The part after the prefix is kept, so nested classes follow their outer
                        // class: android/support/v4/view/ViewPager$OnPageChangeListener becomes
                        // androidx/viewpager/widget/ViewPager$OnPageChangeListener. A name that
                        // matches no prefix, such as any android/support/v7/app/ class, is
                        // returned as it is.
                        return m[1] + name.substring(m[0].length());
                    }
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                // This reads only up to the end of the current entry, because ZipInputStream
                // reports end of stream at each entry boundary.
                byte[] b = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // Flags 0 make ASM keep the max stack, max locals and stack map frames as they
                    // were read, with their type names remapped, instead of recomputing them.
                    // Renaming types does not change stack sizes.
                    ClassWriter cw = new ClassWriter(0);
                    new ClassReader(b).accept(new ClassRemapper(cw, remapper), 0);
                    b = cw.toByteArray();
                }
                // A fresh entry carries only the name, so the original timestamps and extra fields
                // are dropped and the data is compressed again with the default deflate method.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(b);
                out.closeEntry();
            }
        }
    }
}
