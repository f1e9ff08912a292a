// Stand-in for the measurement SDK's internal bridge interface (play-services-measurement, not served here): the calls AnalyticsBridgeAdapter forwards.
package bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsBridge {

    long generateId();

    String getInstanceId();

    String getScreenName();

    String getScreenClass();

    String getAppId();

    int getMaxCount(String s);

    List getEntries(String packageName, String eventName);

    Map getProperties(String packageName, String eventName, boolean extra);

    void logEvent(String packageName, String eventName, Bundle bundle);

    void clearEntry(String packageName, String eventName, Bundle bundle);

    void applySettings(Bundle bundle);

    void begin(String s);

    void end(String s);
}
