/*
 * Turns JSON strings from player events into the model holder objects. Each static method parses
 * its whole argument into a JSONObject and reads keys in one of two ways: optString or optInt,
 * where an absent key yields an empty string or a default, or a getter, where an absent key
 * throws. Creatives, sources and times are handed to AdJsonHelper, and media files, companions and
 * playlist items to their own fromJson methods. A JSONException anywhere in the try, including
 * from those helpers, is printed and turned into a null result. The methods share no state, so
 * they can be called in any order.
 */
package com.longtailvideo.jwplayer.model.parser;

import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.utils.AdJsonHelper;
import com.longtailvideo.jwplayer.media.ads.AdCreative;
import com.longtailvideo.jwplayer.media.ads.AdSource;
import com.longtailvideo.jwplayer.media.ads.CompanionAd;
import com.longtailvideo.jwplayer.media.playlist.MediaFile;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.model.AdCreativeInfo;
import com.longtailvideo.jwplayer.model.AdStateChange;
import com.longtailvideo.jwplayer.model.AdTagInfo;
import com.longtailvideo.jwplayer.model.BufferChangeInfo;
import com.longtailvideo.jwplayer.model.CompanionAdGroup;
import com.longtailvideo.jwplayer.model.CompanionAdInfo;
import com.longtailvideo.jwplayer.model.ControlsInfo;
import com.longtailvideo.jwplayer.model.MethodInfo;
import com.longtailvideo.jwplayer.model.OffsetAdInfo;
import com.longtailvideo.jwplayer.model.PlaylistInfo;
import com.longtailvideo.jwplayer.model.PlaylistItemInfo;
import com.longtailvideo.jwplayer.model.StateChange;
import com.longtailvideo.jwplayer.model.TimedAdInfo;
import com.longtailvideo.jwplayer.model.VastAdInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so each result depends only on the string passed in.
 */
public final class JsonAdParser {

    /**
     * Every key here is read with optString, so a missing "tag" or "creativetype" gives an empty
     * string instead of failing. Null comes only from a JSONException, for example unparsable text
     * or an error raised inside parseAdCreative.
     */
    public static AdTagInfo parseAdTag(String json) {
        try {
            JSONObject jsonData = new JSONObject(json);
            String tag = jsonData.optString("tag");
            AdCreative adCreative = AdJsonHelper.parseAdCreative(jsonData);
            String creativeType = jsonData.optString("creativetype");
            return new AdTagInfo(tag, adCreative, creativeType);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the same keys as parseAdCreative but wraps them in a CompanionAdInfo. Missing strings
     * again become empty text.
     */
    public static CompanionAdInfo parseCompanionAd(String json) {
        try {
            JSONObject jsonData = new JSONObject(json);
            AdCreative adCreative = AdJsonHelper.parseAdCreative(jsonData);
            String creativeType = jsonData.optString("creativetype");
            String tag = jsonData.optString("tag");
            return new CompanionAdInfo(adCreative, creativeType, tag);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads ten values, all of them optional except what the AdJsonHelper calls demand.
     * optJSONObject gives null for an absent or non-object "mediafile", and that null is passed
     * straight to MediaFile.fromJson.
     */
    public static VastAdInfo parseVastAd(String json) {
        try {
            JSONObject jsonData = new JSONObject(json);
            AdSource adSource = AdJsonHelper.parseAdSource(jsonData);
            String adSystem = jsonData.optString("adsystem");
            String adTitle = jsonData.optString("adtitle");
            AdCreative adCreative = AdJsonHelper.parseAdCreative(jsonData);
            String creativeType = jsonData.optString("creativetype");
            String linear = jsonData.optString("linear");
            MediaFile mediaFile = MediaFile.fromJson(jsonData.optJSONObject("mediafile"));
            String tag = jsonData.optString("tag");
            String vastVersion = jsonData.optString("vastversion");
            String wrapper = jsonData.optString("wrapper");
            return new VastAdInfo(adSource, adSystem, adTitle, adCreative, creativeType, linear, mediaFile, tag, vastVersion, wrapper);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * getBoolean makes "controls" required. An absent or non-boolean value throws, so the method
     * returns null, the same result as for unparsable text.
     */
    public static ControlsInfo parseControls(String json) {
        try {
            JSONObject jsonData = new JSONObject(json);
            boolean controls = jsonData.getBoolean("controls");
            return new ControlsInfo(controls);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the ad-tag parsers, this one needs "duration" and "position" to be present, because
     * getString throws when either is absent and the whole result becomes null. "sequence" is
     * optional: {"duration":…,"position":…} with no sequence still succeeds, with sequence set to
     * -1.
     */
    public static TimedAdInfo parseTimedAd(String json) {
        try {
            JSONObject jsonData = new JSONObject(json);
            AdCreative adCreative = AdJsonHelper.parseAdCreative(jsonData);
            String creativeType = jsonData.optString("creativetype");
            long duration = AdJsonHelper.parseTime(jsonData.getString("duration"));
            long position = AdJsonHelper.parseTime(jsonData.getString("position"));
            // -1 marks a sequence that is absent or not numeric, since optInt falls back to the
            // given default in both cases.
            int sequence = jsonData.optInt("sequence", -1);
            String tag = jsonData.optString("tag");
            return new TimedAdInfo(adCreative, creativeType, duration, position, sequence, tag);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * All three keys are required. The buffer percentage must read as an int, while position and
     * duration are strings converted by AdJsonHelper.parseTime, matching parseTimedAd.
     */
    public static BufferChangeInfo parseBufferProgress(String json) {
        try {
            JSONObject jsonData = new JSONObject(json);
            int bufferPercent = jsonData.getInt("bufferPercent");
            long position = AdJsonHelper.parseTime(jsonData.getString("position"));
            long duration = AdJsonHelper.parseTime(jsonData.getString("duration"));
            return new BufferChangeInfo(bufferPercent, position, duration);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same reads as parseCompanionAd, but returns an AdCreativeInfo. An absent "creativetype" or
     * "tag" gives empty strings.
     */
    public static AdCreativeInfo parseAdCreative(String json) {
        try {
            JSONObject jsonData = new JSONObject(json);
            AdCreative adCreative = AdJsonHelper.parseAdCreative(jsonData);
            String creativeType = jsonData.optString("creativetype");
            String tag = jsonData.optString("tag");
            return new AdCreativeInfo(adCreative, creativeType, tag);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The offset is kept as the raw optString value and is not sent through parseTime, so an
     * absent offset gives an empty string rather than a failure.
     */
    public static OffsetAdInfo parseOffsetAd(String json) {
        try {
            JSONObject jsonData = new JSONObject(json);
            AdSource adSource = AdJsonHelper.parseAdSource(jsonData);
            AdCreative adCreative = AdJsonHelper.parseAdCreative(jsonData);
            String offset = jsonData.optString("offset");
            String tag = jsonData.optString("tag");
            return new OffsetAdInfo(adSource, adCreative, offset, tag);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * State names are upper-cased with Locale.US so that, for example, "paused" becomes "PAUSED"
     * whatever the device locale; a locale such as Turkish would otherwise change the letter i.
     * PlayerState.valueOf throws IllegalArgumentException for a name that matches no constant. The
     * catch below handles only JSONException, so that exception reaches the caller.
     */
    public static AdStateChange parseAdStateChange(String json) {
        try {
            JSONObject jsonData = new JSONObject(json);
            String creativeType = jsonData.optString("creativetype");
            PlayerState newState = PlayerState.valueOf(jsonData.getString("newstate").toUpperCase(Locale.US));
            PlayerState oldState = PlayerState.valueOf(jsonData.getString("oldstate").toUpperCase(Locale.US));
            String tag = jsonData.optString("tag");
            return new AdStateChange(creativeType, newState, oldState, tag);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads exactly the keys of parseAdStateChange and applies the same case conversion. It
     * differs only in returning a StateChange, so the two methods must be changed together to stay
     * alike.
     */
    public static StateChange parseStateChange(String json) {
        try {
            JSONObject jsonData = new JSONObject(json);
            String creativeType = jsonData.optString("creativetype");
            PlayerState newState = PlayerState.valueOf(jsonData.getString("newstate").toUpperCase(Locale.US));
            PlayerState oldState = PlayerState.valueOf(jsonData.getString("oldstate").toUpperCase(Locale.US));
            String tag = jsonData.optString("tag");
            return new StateChange(creativeType, newState, oldState, tag);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Here "tag" is required through getString, unlike the optString reads elsewhere. Every
     * element of "companions" must be a JSON object, so one bad element throws and the whole group
     * becomes null instead of a partial list. An empty array gives a group with an empty list.
     */
    public static CompanionAdGroup parseCompanionAds(String json) {
        try {
            JSONObject jsonData = new JSONObject(json);
            String tag = jsonData.getString("tag");
            JSONArray companionsJson = jsonData.getJSONArray("companions");
            List<CompanionAd> companions = new ArrayList<>();
            for(int i = 0; i < companionsJson.length(); i++) {
                companions.add(CompanionAd.fromJson(companionsJson.getJSONObject(i)));
            }
            return new CompanionAdGroup(tag, companions);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * "items", "method" and "relatedFile" are all required; missing any one of them returns null.
     * The items array is converted as a whole by PlaylistItem.fromJsonArray.
     */
    public static PlaylistInfo parsePlaylist(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            List<PlaylistItem> items = PlaylistItem.fromJsonArray(jsonObject.getJSONArray("items"));
            String method = jsonObject.getString("method");
            String relatedFile = jsonObject.getString("relatedFile");
            return new PlaylistInfo(method, relatedFile, items);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * "method" is required, so an absent key returns null rather than an empty string.
     */
    public static MethodInfo parseMethod(String json) {
        try {
            String method = new JSONObject(json).getString("method");
            return new MethodInfo(method);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * "item" must be a JSON object, and PlaylistItem.fromJson converts it. "method" is required as
     * well.
     */
    public static PlaylistItemInfo parseItemAdvance(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            PlaylistItem item = PlaylistItem.fromJson(jsonObject.getJSONObject("item"));
            // The comparison is exact and case-sensitive: "manual" gives automatic false, while
            // "Manual", "auto" or an empty string all give true.
            boolean automatic = !jsonObject.getString("method").equals("manual");
            return new PlaylistItemInfo(item, automatic);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

}
