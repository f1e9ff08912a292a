// Stand-in for the ads settings object that DispatchThread takes and ignores (play-services-ads, not served here).
package app.ads;

public final class Settings {
}
