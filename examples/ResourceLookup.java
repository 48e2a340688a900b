/*
 * Resolves each type and name argument pair to an int constant through reflection on a nested
 * class of com.teltanor.app.R. It prints each constant found as eight hex digits, reports each
 * miss on stderr, and exits 1 if any pair missed.
 */
import java.lang.reflect.Field;

/**
 * Looks resources up by type and name, as Android's Resources.getIdentifier does,
 * through the nested classes of com.teltanor.app.R.
 *
 * Run: java -cp target/classes examples/ResourceLookup.java string ok layout scoutingactivity
 */
public class ResourceLookup {

    static int getIdentifier(String type, String name) {
        try {
            // The binary name R$type selects the nested class, getField sees only public fields,
            // and getInt(null) reads the field as a static.
            Field field = Class.forName("com.teltanor.app.R$" + type).getField(name);
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            // 0 means not found, so main also reports a real 0 constant as missing.
            return 0;
        }
    }

    public static void main(String[] args) {
        if (args.length == 0 || args.length % 2 != 0) {
            System.err.println("usage: ResourceLookup <type> <name> [<type> <name> ...]");
            System.exit(2);
        }
        int missing = 0;
        for (int i = 0; i < args.length; i += 2) {
            int id = getIdentifier(args[i], args[i + 1]);
            if (id == 0) {
                System.err.println("R." + args[i] + "." + args[i + 1] + " not found");
                missing++;
            } else {
                System.out.printf("R.%s.%s = 0x%08x%n", args[i], args[i + 1], id);
            }
        }
        System.exit(missing == 0 ? 0 : 1);
    }
}
