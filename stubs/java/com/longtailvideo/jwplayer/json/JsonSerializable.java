// Stand-in for the video player SDK's JSON form of a model object (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.json;

import org.json.JSONObject;

public interface JsonSerializable {
    /**
     * @return this object in the JSON form the web player reads
     */
    JSONObject toJson();
}
