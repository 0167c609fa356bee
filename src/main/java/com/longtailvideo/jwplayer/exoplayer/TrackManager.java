/*
 * Tracks the quality, audio and subtitle options for one player and keeps the web player's menus
 * in sync. The static extract methods read formats from a TrackSource by renderer types 0, 1 and
 * 2, which match the type constants. loadSubtitleTracks turns subtitle formats into caption
 * entries. selectTrack switches the source's track and reports the change to JavaScript as an
 * event tagged with playerId.
 */
package com.longtailvideo.jwplayer.exoplayer;

import com.google.android.exoplayer.MediaFormat;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.json.JsonSerializable;
import com.longtailvideo.jwplayer.media.quality.QualityLevel;
import com.longtailvideo.jwplayer.media.audio.AudioTrack2;
import com.longtailvideo.jwplayer.media.captions.CaptionsParser;
import com.longtailvideo.jwplayer.media.captions.TrackKind;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;

public final class TrackManager {

	public static int QUALITY_TYPE = 0;

	public static int AUDIO_TYPE = 1;

	public static int SUBTITLES_TYPE = 2;

	/**
	 * Marks a type with nothing selected; selectedTracks starts with this value for all three
	 * types and is indexed by the type constants.
	 */
	public static int NO_TRACK = -1;

	public boolean initialized = false;

	/**
	 * Quality tracks
	 */
	public LinkedList<QualityLevel> qualities = new LinkedList<>();

	/**
	 * Audio tracks
	 */
	public LinkedList<AudioTrack2> audioTracks = new LinkedList<>();

	/**
	 * Subtitle tracks
	 */
	public LinkedList<CaptionsParser> subtitleTracks = new LinkedList<>();

	/**
	 * Selected tracks.
	 */
	public int[] selectedTracks = new int[] { NO_TRACK, NO_TRACK, NO_TRACK };

	public PlayerCore player;

	public TrackSource source;

	public String playerId;

	/**
	 * Set once triggerSubtitlesTracks has sent the list to JavaScript; nothing here clears it.
	 */
	public boolean subtitlesTracksSent = false;

	public TrackManager(TrackSource source, PlayerCore player, String playerId) {
		this.source = source;
		this.player = player;
		this.playerId = playerId;
	}

	public static MediaFormat[] extractQualitySources(TrackSource trackSource) {
		MediaFormat[] sources = new MediaFormat[trackSource.getTrackCount(0)];
		for (int i = 0; i < sources.length; i++) {
			sources[i] = trackSource.getTrackFormat(0, i);
		}
		return sources;
	}

	public static MediaFormat[] extractAudioSources(TrackSource trackSource) {
		MediaFormat[] sources = new MediaFormat[trackSource.getTrackCount(1)];
		for (int i = 0; i < sources.length; i++) {
			sources[i] = trackSource.getTrackFormat(1, i);
		}
		return sources;
	}

	public static MediaFormat[] extractSubtitleSources(TrackSource trackSource) {
		MediaFormat[] sources = new MediaFormat[trackSource.getTrackCount(2)];
		for (int i = 0; i < sources.length; i++) {
			sources[i] = trackSource.getTrackFormat(2, i);
		}
		return sources;
	}

	public final void selectTrack(int trackType, int trackIndex) {
		if (trackType == QUALITY_TYPE) {
			// For quality, trackIndex is a position in qualities. The source and selectedTracks
			// get that level's own track index, while JavaScript still receives the position. A
			// position out of range throws.
			int qualityTrackIndex = qualities.get(trackIndex).getTrackIndex();
			source.setSelectedTrack(0, qualityTrackIndex);
			selectedTracks[QUALITY_TYPE] = qualityTrackIndex;

			player.runJavascript("triggerEvent('qualityChanged', '" + playerId + "', " + toJson(qualities) + ", " + trackIndex + ");");
		} else if (trackType == AUDIO_TYPE) {
			source.setSelectedTrack(1, trackIndex);
			selectedTracks[AUDIO_TYPE] = trackIndex;

			player.runJavascript("triggerEvent('audioTrackChange', '" + playerId + "', " + toJson(audioTracks) + ", " + trackIndex + ");");
		} else if (trackType == SUBTITLES_TYPE) {
			// JavaScript subtitle indices are one higher than the source's: trackIndex 3 selects
			// source track 2, and 0 stores -1, the NO_TRACK value.
			source.setSubtitleTrack(trackIndex - 1);
			selectedTracks[SUBTITLES_TYPE] = trackIndex - 1;

			player.runJavascript("triggerEvent('subtitlesTrackChanged', '" + playerId + "', " + toJson(subtitleTracks) + ", " + trackIndex + ");");
		}
	}

	public final void loadSubtitleTracks(MediaFormat[] sources) {
		// Reads the source's current subtitle selection first so the matching entry can be marked
		// default. Entries are appended to whatever subtitleTracks already holds, and each entry's
		// file is the format's track id.
		selectedTracks[SUBTITLES_TYPE] = source.getSelectedTrack(2);
		for (int i = 0; i < sources.length; i++) {
			MediaFormat format = sources[i];
			CaptionsParser track = new CaptionsParser();
			track.setDefault(i == selectedTracks[SUBTITLES_TYPE]);
			track.setKind(TrackKind.CAPTIONS);
			track.setFile(format.trackId);
			subtitleTracks.add(track);
		}
		// The list goes to JavaScript only when more than one track exists; with one track or
		// none, the subtitle renderer is set to track 0 instead.
		if (subtitleTracks.size() > 1) {
			triggerSubtitlesTracks(subtitleTracks, selectedTracks[SUBTITLES_TYPE]);
		} else {
			// single or no track
			source.setSelectedTrack(SUBTITLES_TYPE, 0);
		}
	}

	public final void triggerSubtitlesTracks(List<CaptionsParser> subtitlesTracks, int selectedTrack) {
		subtitlesTracksSent = true;
		// The index passed to JS is shifted by 1
		player.runJavascript("triggerEvent('subtitlesTracks', '" + playerId + "', " + toJson(subtitlesTracks) + ", " + (selectedTrack + 1) + ");");
	}

	/**
	 * Serializes in list order, so array positions match the indices used in the events.
	 */
	public static JSONArray toJson(List<? extends JsonSerializable> serializables) {
		JSONArray array = new JSONArray();
		for (JsonSerializable serializable : serializables) {
			array.put(serializable.toJson());
		}
		return array;
	}
}
