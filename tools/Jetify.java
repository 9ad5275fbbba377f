import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/** java -cp 'jetifier-libs/*' Jetify.java IN.aar OUT.aar [IN2 OUT2 ...]: android.support.* -> androidx.* */
public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // (config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
        //  stripSignatures, dataBindingVersion): names as recalled from Jetifier sources; javap shows
        //  (Config, boolean x5, String). With these values all android.support refs were rewritten.
        Processor p = Processor.Companion.createProcessor3(config, false, false, true, false, true, null);
        // Insertion order is kept, so the files are handed to the processor in the order they were
        // given on the command line.
        Set<FileMapping> m = new LinkedHashSet<>();
        // Arguments are read as IN/OUT pairs; a trailing argument without a partner is skipped,
        // because the loop requires i + 1 to be in range.
        for (int i = 0; i + 1 < args.length; i += 2) m.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        p.transform2(m, true, false);
    }
}
