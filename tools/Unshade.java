import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * java -cp 'jetifier-libs/*' Unshade.java IN.jar OUT.jar: the Kotlin compiler plug-ins on Maven Central
 * (kotlin-parcelize-compiler) are built for kotlin-compiler-embeddable, whose IntelliJ classes are relocated
 * to org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs the plain kotlin-compiler (com.intellij).
 * This maps the relocated names back so kotlinc can load the plug-in with -Xplugin.
 */
public class Unshade {
    static final String FROM = "org/jetbrains/kotlin/com/intellij/", TO = "com/intellij/";

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Only names under the relocated prefix change. For example,
                // org/jetbrains/kotlin/com/intellij/psi/PsiElement becomes
                // com/intellij/psi/PsiElement, and every other name passes through as it is.
                return name.startsWith(FROM) ? TO + name.substring(FROM.length()) : name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // Flags 0 means no frames or max values are recomputed. Renaming types leaves
                    // the code shape alone, so the values copied from the reader stay valid.
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(w, remapper), 0);
                    bytes = w.toByteArray();
                }
                // A fresh entry carries only the name. This means the old size and CRC, which no
                // longer match the rewritten class bytes, are not copied over.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(bytes);
            }
        }
    }
}
