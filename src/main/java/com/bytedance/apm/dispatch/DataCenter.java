/*
 * Keeps one list of DataListener callbacks and passes events to them in the order they were
 * registered. dispatch needs the payload to hold a DATA_DOCTOR object: it writes the current time
 * into it under the event name, then gives each listener the DATA_ID found there. notifyListeners
 * passes pair-event names on without any payload.
 */
package com.bytedance.apm.dispatch;

import com.bytedance.apm.ApmConfig;
import com.bytedance.apm.log.StringLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DataCenter {

    private List<DataListener> mList = new ArrayList<>();

    private DataCenter() {}

    /**
     * The holder class is loaded, and the instance built, on the first getInstance call, and class
     * initialization runs only once.
     */
    private static class InstanceHolder {
        public static final DataCenter instance = new DataCenter();
    }

    public static DataCenter getInstance() {
        return InstanceHolder.instance;
    }

    public interface DataListener{
        void onData(int id,String eventName, JSONObject data);
        void onPairEvent(String eventName,String pairName);
    }

    public void addListener(DataListener listener){
        mList.add(listener);
    }

    public void notifyListeners(String eventName,String pairName){
        if(mList.size() > 0){
            for(DataListener listener:mList){
                listener.onPairEvent(eventName,pairName);
            }
        }
    }

    // Stamps the event time into the item's DATA_DOCTOR block, then notifies every listener
    public void dispatch(String eventName,JSONObject data){
        if(mList.size() > 0 && data != null){

            try {
                // getJSONObject throws when DATA_DOCTOR is absent, so the catch below skips every
                // listener for that item. The timestamp goes into the caller's own object, so each
                // event name dispatched on it adds one more key.
                JSONObject doctor = data.getJSONObject("DATA_DOCTOR");
                doctor.put(eventName,System.currentTimeMillis());
                // optInt gives 0 when DATA_ID is missing.
                int id = doctor.optInt("DATA_ID");
                for(DataListener listener:mList){
                    listener.onData(id,eventName,data);
                }
            } catch (Exception e) {
                if (ApmConfig.isDebugMode()) {
                    e.printStackTrace();
                    StringLogger.debug("morgan:", "Get DATA_DOCTOR Failed:" + data.toString() + " \n Exception:" + e.getMessage());
                }
            }
        }
    }
}
