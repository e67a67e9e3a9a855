package app.ui;

import java.util.Map;

/**
 * Writes a PathNode tree back as the XML text it was read from (the settings' environment that
 * SettingsLoader hands on). Codes are reduced by the runtime key like the other dispatchers:
 * 7 takes the context the tree was read with and the tree, 8 the tree alone.
 */
public final class PathResolver {

    private PathResolver() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7:
                // the values were already resolved against the context when the tree was read
                return toText((PathNode) args[1]);
            case 8:
                return toText((PathNode) args[0]);
            default:
                return null;
        }
    }

    private static String toText(PathNode node) {
        StringBuilder builder = new StringBuilder();
        append(builder, node);
        return builder.toString();
    }

    private static void append(StringBuilder builder, PathNode node) {
        builder.append('<').append(node.name);
        for (Map.Entry<String, String> attribute : node.attributes.entrySet()) {
            builder.append(' ').append(attribute.getKey()).append("=\"")
                    .append(escape(attribute.getValue())).append('"');
        }
        builder.append('>');
        builder.append(escape(node.value));
        for (PathNode child : node.children) {
            append(builder, child);
        }
        builder.append("</").append(node.name).append('>');
    }

    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
