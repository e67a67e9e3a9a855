package app.ui;

/**
 * Pairs an int type with one of two configs. Each constructor sets only source or only target and
 * leaves the other null.
 */
public class Selector {
    public static int TYPE_FIRST = 1;
    public static int TYPE_SECOND = 2;

    public AppConfig2 source;

    public int type;
    public ServiceConfig target;

    public Selector(int type, AppConfig2 appConfig2) {
        this.type = type;
        this.source = appConfig2;
    }

    public Selector(int type, ServiceConfig serviceConfig) {
        this.type = type;
        this.target = serviceConfig;
    }
}
