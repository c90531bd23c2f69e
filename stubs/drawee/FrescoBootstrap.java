/*
 * Stand-in: the "already initialized" flag of Fresco's start-up (the private sIsInitialized of
 * com.facebook.drawee.backends.pipeline.Fresco), which MyApplication's inlined Fresco.initialize
 * reads and sets; Fresco has no public setter for it.
 */
package drawee;

public final class FrescoBootstrap {

    private FrescoBootstrap() {}

    public static boolean initialized;
}
