// Stand-in for the measurement SDK's internal bridge interface (play-services-measurement, not served here): the calls AnalyticsBridgeAdapter forwards, named as AppMeasurementSdk names them.
package bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsBridge {

    long generateEventId();

    String getAppInstanceId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    String getGmpAppId();

    int getMaxUserProperties(String origin);

    List getConditionalUserProperties(String origin, String propertyNamePrefix);

    Map getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal);

    void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams);

    void logEvent(String origin, String name, Bundle params);

    void setConditionalUserProperty(Bundle conditionalUserProperty);

    void beginAdUnitExposure(String adUnitId);

    void endAdUnitExposure(String adUnitId);
}
