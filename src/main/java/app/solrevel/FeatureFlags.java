package app.solrevel;

public abstract class FeatureFlags
{
    public static boolean isEnabled()
    {
        return true;
    }
}
