package flashlight.taj.mahal;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
