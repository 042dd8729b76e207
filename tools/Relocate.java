/*
 * Copies the zip archive named by args[0] to the one named by args[1], entry by entry, in input
 * order. Each .class entry is passed through ASM so that every type name starting with
 * org/jetbrains/kotlin/com/intellij/ loses its org/jetbrains/kotlin/ prefix. Every other entry is
 * copied byte for byte.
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

/** Relocate IN OUT: rewrites a compiler plugin built for kotlin-compiler-embeddable to the plain kotlin-compiler. */
public class Relocate {
    public static void main(String[] args) throws Exception {
        String shaded = "org/jetbrains/kotlin/com/intellij/";
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // Example: org/jetbrains/kotlin/com/intellij/psi/PsiElement becomes
                // com/intellij/psi/PsiElement, while a name outside the prefix comes back
                // unchanged.
                return name.startsWith(shaded) ? name.substring("org/jetbrains/kotlin/".length()) : name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // Flags 0 makes ASM recompute neither frames nor max stack; renaming types
                    // leaves the code layout as it was, so the copied frames still fit.
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(b).accept(new ClassRemapper(w, remapper), 0);
                    b = w.toByteArray();
                }
                // A fresh ZipEntry carries only the name, so the input's size and CRC, which a
                // rewritten class would no longer match, are not copied.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(b);
            }
        }
    }
}
