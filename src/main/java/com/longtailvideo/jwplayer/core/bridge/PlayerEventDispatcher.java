/*
 * Receives player events from JavaScript running in a WebView as JSON strings and passes them to
 * registered Java listeners. Each entry point parses its payload on the calling thread, then posts
 * a Runnable to the supplied Handler, so every listener callback runs on that handler's thread and
 * sees only values parsed beforehand. Many ad events are delivered twice: a simple listener set
 * gets a few extracted fields, and a detail listener set gets a full object built by JsonAdParser
 * from the same JSON. The detail post runs after the simple try block, so detail listeners are
 * notified even when the simple parse fails. Parse failures are printed and swallowed, and the
 * affected part of that event is dropped.
 */
package com.longtailvideo.jwplayer.core.bridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.media.audio.AudioTrack2;
import com.longtailvideo.jwplayer.media.captions.CaptionsParser;
import com.longtailvideo.jwplayer.media.meta.MediaMetadata2;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.media.quality.QualityLevel;
import com.longtailvideo.jwplayer.media.quality.VisualQuality;
import com.longtailvideo.jwplayer.media.quality.VisualQuality.QualityMode;
import com.longtailvideo.jwplayer.media.quality.VisualQuality.QualityReason;
import com.longtailvideo.jwplayer.model.AdCreativeInfo;
import com.longtailvideo.jwplayer.model.AdStateChange;
import com.longtailvideo.jwplayer.model.AdTagInfo;
import com.longtailvideo.jwplayer.model.BufferChangeInfo;
import com.longtailvideo.jwplayer.model.CompanionAdGroup;
import com.longtailvideo.jwplayer.model.CompanionAdInfo;
import com.longtailvideo.jwplayer.model.ControlsInfo;
import com.longtailvideo.jwplayer.model.ErrorInfo;
import com.longtailvideo.jwplayer.model.MethodInfo;
import com.longtailvideo.jwplayer.model.OffsetAdInfo;
import com.longtailvideo.jwplayer.model.PlaylistInfo;
import com.longtailvideo.jwplayer.model.PlaylistItemInfo;
import com.longtailvideo.jwplayer.model.StateChange;
import com.longtailvideo.jwplayer.model.TimedAdInfo;
import com.longtailvideo.jwplayer.model.VastAdInfo;
import com.longtailvideo.jwplayer.model.listeners.ad.AdClickDetailListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdClickListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdCompanionsListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdCompleteDetailListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdCompleteListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdErrorListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdImpressionDetailListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdImpressionListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdPauseDetailListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdPauseListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdPlayDetailListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdPlayListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdRequestDetailListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdRequestListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdSkippedDetailListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdSkippedListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdStartedListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdTimeDetailListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdTimeListener;
import com.longtailvideo.jwplayer.model.listeners.ad.BeforeCompleteListener;
import com.longtailvideo.jwplayer.model.listeners.ad.BeforePlayListener;
import com.longtailvideo.jwplayer.model.listeners.player.AudioTrackChangedListener;
import com.longtailvideo.jwplayer.model.listeners.player.AudioTracksListener;
import com.longtailvideo.jwplayer.model.listeners.player.BufferChangeListener;
import com.longtailvideo.jwplayer.model.listeners.player.BufferListener;
import com.longtailvideo.jwplayer.model.listeners.player.CaptionsChangedListener;
import com.longtailvideo.jwplayer.model.listeners.player.CaptionsListListener;
import com.longtailvideo.jwplayer.model.listeners.player.CompleteListener;
import com.longtailvideo.jwplayer.model.listeners.player.ControlsListener;
import com.longtailvideo.jwplayer.model.listeners.player.DisplayClickListener;
import com.longtailvideo.jwplayer.model.listeners.player.ErrorListener;
import com.longtailvideo.jwplayer.model.listeners.player.ExceptionListener;
import com.longtailvideo.jwplayer.model.listeners.player.FirstFrameListener;
import com.longtailvideo.jwplayer.model.listeners.player.FullscreenListener;
import com.longtailvideo.jwplayer.model.listeners.player.IdleListener;
import com.longtailvideo.jwplayer.model.listeners.player.LegacyAudioTrackListener;
import com.longtailvideo.jwplayer.model.listeners.player.LegacyCaptionsListener;
import com.longtailvideo.jwplayer.model.listeners.player.LegacyLevelsListener;
import com.longtailvideo.jwplayer.model.listeners.player.LegacyQualityListener;
import com.longtailvideo.jwplayer.model.listeners.player.LevelsListener;
import com.longtailvideo.jwplayer.model.listeners.player.MetaListener;
import com.longtailvideo.jwplayer.model.listeners.player.MuteListener;
import com.longtailvideo.jwplayer.model.listeners.player.PauseListener;
import com.longtailvideo.jwplayer.model.listeners.player.PlayListener;
import com.longtailvideo.jwplayer.model.listeners.player.PlaylistCompleteListener;
import com.longtailvideo.jwplayer.model.listeners.player.PlaylistItemListener;
import com.longtailvideo.jwplayer.model.listeners.player.PlaylistListener;
import com.longtailvideo.jwplayer.model.listeners.player.QualityChangedListener;
import com.longtailvideo.jwplayer.model.listeners.player.RelatedCloseListener;
import com.longtailvideo.jwplayer.model.listeners.player.RelatedOpenListener;
import com.longtailvideo.jwplayer.model.listeners.player.RelatedPlayListener;
import com.longtailvideo.jwplayer.model.listeners.player.SeekListener;
import com.longtailvideo.jwplayer.model.listeners.player.SeekedListener;
import com.longtailvideo.jwplayer.model.listeners.player.SetupErrorListener;
import com.longtailvideo.jwplayer.model.listeners.player.TimeListener;
import com.longtailvideo.jwplayer.model.listeners.player.VisualQualityListener;
import com.longtailvideo.jwplayer.model.parser.JsonAdParser;
import com.longtailvideo.jwplayer.utils.AdJsonHelper;
import com.longtailvideo.jwplayer.utils.MediaUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Javascript bridge that enables
 * Javascript-in-webview to dispatch player events.
 *
 */
public final class PlayerEventDispatcher {
	/**
	 * Every listener set is a CopyOnWriteArraySet, so a dispatch runnable iterating it on the
	 * handler thread sees a stable snapshot while listeners are added or removed from another
	 * thread. Adding an equal listener twice stores it once. The set accepts null, which is why
	 * every dispatch loop checks each element for null before calling it.
	 */
	public Set<SetupErrorListener> setupErrorListeners = new CopyOnWriteArraySet<SetupErrorListener>();
	public Set<PlaylistListener> playlistListeners = new CopyOnWriteArraySet<PlaylistListener>();
	/**
	 * Package-private, unlike most sets, and changed through addPlaylistItemListener and
	 * removePlaylistItemListener.
	 */
	Set<PlaylistItemListener> playlistItemListeners = new CopyOnWriteArraySet<PlaylistItemListener>();
	public Set<PlayListener> playListeners = new CopyOnWriteArraySet<PlayListener>();
	public Set<PauseListener> pauseListeners = new CopyOnWriteArraySet<PauseListener>();
	public Set<BufferListener> bufferListeners = new CopyOnWriteArraySet<BufferListener>();
	public Set<IdleListener> idleListeners = new CopyOnWriteArraySet<IdleListener>();
	public Set<ErrorListener> errorListeners = new CopyOnWriteArraySet<ErrorListener>();
	public Set<ExceptionListener> exceptionListeners = new CopyOnWriteArraySet<ExceptionListener>();
	public Set<SeekListener> seekListeners = new CopyOnWriteArraySet<SeekListener>();
	public Set<TimeListener> timeListeners = new CopyOnWriteArraySet<TimeListener>();
	/**
	 * Package-private and filled through addFullscreenListener; only onFullscreen reads it.
	 */
	Set<FullscreenListener> fullscreenListeners = new CopyOnWriteArraySet<FullscreenListener>();
	public Set<LegacyLevelsListener> legacyLevelsListeners = new CopyOnWriteArraySet<LegacyLevelsListener>();
	public Set<LegacyQualityListener> legacyQualityListeners = new CopyOnWriteArraySet<LegacyQualityListener>();
	public Set<LevelsListener> levelsListeners = new CopyOnWriteArraySet<LevelsListener>();
	public Set<QualityChangedListener> qualityChangedListeners = new CopyOnWriteArraySet<QualityChangedListener>();
	public Set<VisualQualityListener> visualQualityListeners = new CopyOnWriteArraySet<VisualQualityListener>();
	public Set<AudioTracksListener> audioTracksListeners = new CopyOnWriteArraySet<AudioTracksListener>();
	public Set<LegacyAudioTrackListener> legacyAudioTrackListeners = new CopyOnWriteArraySet<LegacyAudioTrackListener>();
	public Set<AudioTrackChangedListener> audioTrackChangedListeners= new CopyOnWriteArraySet<AudioTrackChangedListener>();
	public Set<MuteListener> muteListeners = new CopyOnWriteArraySet<MuteListener>();
	public Set<CaptionsListListener> captionsListListeners = new CopyOnWriteArraySet<CaptionsListListener>();
	public Set<LegacyCaptionsListener> legacyCaptionsListeners = new CopyOnWriteArraySet<LegacyCaptionsListener>();
	public Set<CaptionsChangedListener> captionsChangedListeners= new CopyOnWriteArraySet<CaptionsChangedListener>();
	/**
	 * Gets only the "tag" string from onAdClick, while adClickDetailListeners gets the full parsed
	 * AdTagInfo for the same click.
	 */
	public Set<AdClickListener> adClickListeners = new CopyOnWriteArraySet<AdClickListener>();
	/**
	 * These three ad sets are package-private and have both add and remove methods below, with the
	 * remove methods reporting whether the listener was present.
	 */
	Set<AdCompleteListener> adCompleteListeners = new CopyOnWriteArraySet<AdCompleteListener>();
	Set<AdSkippedListener> adSkippedListeners = new CopyOnWriteArraySet<AdSkippedListener>();
	Set<AdErrorListener> adErrorListeners = new CopyOnWriteArraySet<AdErrorListener>();
	public Set<AdImpressionListener> adImpressionListeners= new CopyOnWriteArraySet<AdImpressionListener>();
	public Set<AdTimeListener> adTimeListeners = new CopyOnWriteArraySet<AdTimeListener>();
	public Set<AdPauseListener> adPauseListeners = new CopyOnWriteArraySet<AdPauseListener>();
	public Set<AdPlayListener> adPlayListeners = new CopyOnWriteArraySet<AdPlayListener>();
	public Set<MetaListener> metaListeners = new CopyOnWriteArraySet<MetaListener>();
	public Set<PlaylistCompleteListener> playlistCompleteListeners = new CopyOnWriteArraySet<PlaylistCompleteListener>();
	public Set<CompleteListener> completeListeners = new CopyOnWriteArraySet<CompleteListener>();
	public Set<BeforePlayListener> beforePlayListeners = new CopyOnWriteArraySet<BeforePlayListener>();
	public Set<BeforeCompleteListener> beforeCompleteListeners = new CopyOnWriteArraySet<BeforeCompleteListener>();
	public Set<FirstFrameListener> firstFrameListeners = new CopyOnWriteArraySet<FirstFrameListener>();
	public Set<SeekedListener> seekedListeners = new CopyOnWriteArraySet<SeekedListener>();
	public Set<DisplayClickListener> displayClickListeners = new CopyOnWriteArraySet<DisplayClickListener>();
	public Set<AdRequestListener> adRequestListeners = new CopyOnWriteArraySet<AdRequestListener>();
	public Set<AdStartedListener> adStartedListeners = new CopyOnWriteArraySet<AdStartedListener>();
	public Set<RelatedOpenListener> relatedOpenListeners = new CopyOnWriteArraySet<RelatedOpenListener>();
	public Set<RelatedCloseListener> relatedCloseListeners = new CopyOnWriteArraySet<RelatedCloseListener>();
	public Set<RelatedPlayListener> relatedPlayListeners = new CopyOnWriteArraySet<RelatedPlayListener>();
	/**
	 * The detail sets receive objects built by JsonAdParser from the whole event JSON. The simple
	 * set with the matching name is posted first, so for one event every simple listener runs
	 * before any detail listener.
	 */
	public Set<AdClickDetailListener> adClickDetailListeners = new CopyOnWriteArraySet<AdClickDetailListener>();
	public Set<AdImpressionDetailListener> adImpressionDetailListeners = new CopyOnWriteArraySet<AdImpressionDetailListener>();
	public Set<AdCompleteDetailListener> adCompleteDetailListeners = new CopyOnWriteArraySet<AdCompleteDetailListener>();
	public Set<AdSkippedDetailListener> adSkippedDetailListeners = new CopyOnWriteArraySet<AdSkippedDetailListener>();
	public Set<AdRequestDetailListener> adRequestDetailListeners = new CopyOnWriteArraySet<AdRequestDetailListener>();
	public Set<AdTimeDetailListener> adTimeDetailListeners = new CopyOnWriteArraySet<AdTimeDetailListener>();
	public Set<AdPauseDetailListener> adPauseDetailListeners = new CopyOnWriteArraySet<AdPauseDetailListener>();
	public Set<AdPlayDetailListener> adPlayDetailListeners = new CopyOnWriteArraySet<AdPlayDetailListener>();
	public Set<ControlsListener> controlsListeners = new CopyOnWriteArraySet<ControlsListener>();
	public Set<BufferChangeListener> bufferChangeListeners = new CopyOnWriteArraySet<BufferChangeListener>();
	public Set<AdCompanionsListener> adCompanionsListeners = new CopyOnWriteArraySet<AdCompanionsListener>();
	
	public int requestCounter = 0;
	
	/**
	 * Exceptions waiting to be reported by onError(), keyed by the
	 * identifier that the Javascript side sends back.
	 */
	public Map<Integer, Exception> pendingExceptions = new HashMap<Integer, Exception>();
	
	/**
	 * Target of every post in this class. Handler posts made from the same thread run in the order
	 * they were made, so listeners see events in the order the JavaScript side reported them.
	 */
	private Handler handler;

	/**
	 * The handler must not be null: every entry point calls handler.post, so a null handler would
	 * make each event throw NullPointerException on the calling thread instead of reaching
	 * listeners.
	 */
	public PlayerEventDispatcher(Handler handler) {
		this.handler = handler;
	}
	
	/**
	 * Reads the required "message" field. If the JSON is malformed or the field is missing, the
	 * JSONException is printed and no SetupErrorListener is called.
	 */
	@JavascriptInterface
	public final void onSetupError(String json) {
		try {
			final org.json.JSONObject obj = new org.json.JSONObject(json);
			final String message = obj.getString("message");
			
			// Only the final local message is captured by the Runnable, so the JSONObject is not
			// touched again on the handler thread.
			handler.post(new Runnable() {
				public void run() {
					for (SetupErrorListener listener : setupErrorListeners) {
						if (listener != null) {
							listener.onSetupError(message);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Has no try block: PlaylistItem.listFromJson declares no checked exception, so any failure
	 * there propagates to the JavaScript caller rather than being printed here.
	 */
	@JavascriptInterface
	public final void onPlaylist(String json) {
		final List<PlaylistItem> playlist = PlaylistItem.listFromJson(json);
		// Each item is prepared before posting, so listeners only ever see prepared items. The
		// same list object is handed to every listener in turn, so a change one listener makes to
		// it is visible to the listeners after it.
		for (PlaylistItem item : playlist) {
			MediaUtils.preparePlaylistItem(item);
		}
		
		handler.post(new Runnable() {
			public void run() {
				for (PlaylistListener listener : playlistListeners) {
					if (listener != null) {
						listener.onPlaylist(playlist);
					}
				}
			}
		});
	}
	
	/**
	 * Needs an integer "index" and a nested "item" object. A missing field or an "item" that is
	 * not an object throws JSONException, and the whole event is dropped.
	 */
	@JavascriptInterface
	public final void onPlaylistItem(String json) {
		try {
			final org.json.JSONObject obj = new org.json.JSONObject(json);
			final int index = obj.getInt("index");
			// The single item goes through the same MediaUtils preparation as items from
			// onPlaylist, so listeners get consistent items from both events.
			final PlaylistItem item = PlaylistItem
					.fromJson(obj.getJSONObject("item"));
			MediaUtils.preparePlaylistItem(item);
			
			handler.post(new Runnable() {
				public void run() {
					for (PlaylistItemListener listener : playlistItemListeners) {
						if (listener != null) {
							listener.onPlaylistItem(index, item);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Listeners receive the state the player was in before playback started, read from "oldstate",
	 * not the new playing state.
	 */
	@JavascriptInterface
	public final void onPlay(String json) {
		try {
			// An "oldstate" value that names no PlayerState constant makes PlayerState.valueOf
			// throw IllegalArgumentException. That exception is caught below next to
			// JSONException, so an unknown state drops the event instead of crashing the bridge
			// thread.
			final PlayerState state = parseOldState(json);

			
			handler.post(new Runnable() {
				public void run() {
					for (PlayListener listener : playListeners) {
						if (listener != null) {
							listener.onPlay(state);
						}
					}
				}
			});
		} catch (JSONException | IllegalArgumentException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same parsing and failure handling as onPlay. The listener gets the state held before the
	 * pause.
	 */
	@JavascriptInterface
	public final void onPause(String json) {
		try {
			final PlayerState state = parseOldState(json);
			
			handler.post(new Runnable() {
				public void run() {
					for (PauseListener listener : pauseListeners) {
						if (listener != null) {
							listener.onPause(state);
						}
					}
				}
			});
		} catch (JSONException | IllegalArgumentException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same oldstate handling as onPlay, delivered to BufferListeners.
	 */
	@JavascriptInterface
	public final void onBuffer(String json) {
		try {
			final PlayerState state = parseOldState(json);
			
			handler.post(new Runnable() {
				public void run() {
					for (BufferListener listener : bufferListeners) {
						if (listener != null) {
							listener.onBuffer(state);
						}
					}
				}
			});
		} catch (JSONException | IllegalArgumentException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same oldstate handling as onPlay, delivered to IdleListeners.
	 */
	@JavascriptInterface
	public final void onIdle(String json) {
		try {
			final PlayerState state = parseOldState(json);
			
			handler.post(new Runnable() {
				public void run() {
					for (IdleListener listener : idleListeners) {
						if (listener != null) {
							listener.onIdle(state);
						}
					}
				}
			});
		} catch (JSONException | IllegalArgumentException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * "message" is required. Without it the error is printed and neither error listener set is
	 * notified, even if an exception identifier was sent.
	 */
	@JavascriptInterface
	public final void onError(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			String message = obj.getString("message");
			
			// Locate the exception object (and then erase it from the map) based
			// on its identifier (if included). If not included, we will just
			// notify the message alone.
			int exceptionId = obj.optInt("exceptionIdentifier", -1);
			// optInt returns the default -1 both when the key is absent and when its value is not
			// a number, so -1 means no identifier. Example:
			// {"message":"x","exceptionIdentifier":3} removes and delivers the exception stored
			// under 3. A second error naming 3 finds nothing and gets null, so each stored
			// exception is delivered at most once by this path.
			final Exception ex = (exceptionId == -1) ? null : pendingExceptions
					.remove(exceptionId);
			
			// Notify both kinds of error listeners.
			dispatchError(message, ex);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Public and not exposed to JavaScript, so Java code can report an error through the same two
	 * listener sets. ex may be null, as onError passes when no identifier matched.
	 */
	public final void dispatchError(final String message, final Exception ex) {
		// Posted before the ExceptionListener runnable, so for one error every ErrorListener gets
		// the plain message before any ExceptionListener gets the ErrorInfo.
		handler.post(new Runnable() {
			public void run() {
				for (ErrorListener listener : errorListeners) {
					if (listener != null) {
						listener.onError(message);
					}
				}
			}
		});
		
		// Notify listeners which expect an ErrorInfo instance.
		final ErrorInfo error = new ErrorInfo(message, ex);
		
		// The ErrorInfo is built once on the calling thread, and that same instance goes to every
		// ExceptionListener.
		handler.post(new Runnable() {
			public void run() {
				for (ExceptionListener listener : exceptionListeners) {
					if (listener != null) {
						listener.onException(error);
					}
				}
			}
		});
	}
	
	/**
	 * "position" and "offset" are both required integers. org.json's getInt truncates a fractional
	 * number, so a position of 12.7 is delivered as 12.
	 */
	@JavascriptInterface
	public final void onSeek(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final int position = obj.getInt("position");
			final int offset = obj.getInt("offset");
			
			handler.post(new Runnable() {
				public void run() {
					for (SeekListener listener : seekListeners) {
						if (listener != null) {
							listener.onSeek(position, offset);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * getString also accepts a numeric JSON value by turning it into text, and
	 * AdJsonHelper.parseTime then converts that text. A string it cannot parse throws
	 * NumberFormatException, which is caught here, so the time update is dropped.
	 */
	@JavascriptInterface
	public final void onTime(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final long position = AdJsonHelper.parseTime(obj.getString("position"));
			final long duration = AdJsonHelper.parseTime(obj.getString("duration"));
			
			handler.post(new Runnable() {
				public void run() {
					for (TimeListener listener : timeListeners) {
						if (listener != null) {
							listener.onTime(position, duration);
						}
					}
				}
			});
		} catch (JSONException | NumberFormatException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Needs a boolean "fullscreen" field. If it is missing or not a boolean, JSONException drops
	 * the event.
	 */
	@JavascriptInterface
	public final void onFullscreen(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final boolean isFullscreen = obj.getBoolean("fullscreen");
			
			handler.post(new Runnable() {
				public void run() {
					for (FullscreenListener listener : fullscreenListeners) {
						if (listener != null) {
							listener.onFullscreen(isFullscreen);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * QualityLevel.listFromJson receives the whole event object, not a nested array, so it decides
	 * which keys to read.
	 */
	@JavascriptInterface
	public final void onLevels(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final List<QualityLevel> levels = QualityLevel.listFromJson(obj);
			
			// One list instance goes to the current listeners first and then to the legacy ones.
			// Both sets share it, so neither should modify it.
			handler.post(new Runnable() {
				public void run() {
					for (LevelsListener listener : levelsListeners) {
						if (listener != null) {
							listener.onLevels(levels);
						}
					}
					
					// Deprecated listeners still get the same list, in the same runnable, right
					// after the current listeners.
					for (LegacyLevelsListener listener : legacyLevelsListeners) {
						if (listener != null) {
							listener.onLevels(levels);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * "currentQuality" is required. The same index goes to QualityChangedListener.onLevelsChanged
	 * and then to LegacyQualityListener.onQualityChanged.
	 */
	@JavascriptInterface
	public final void onLevelsChanged(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final int level = obj.getInt("currentQuality");
			
			handler.post(new Runnable() {
				public void run() {
					for (QualityChangedListener listener : qualityChangedListeners) {
						if (listener != null) {
							listener.onLevelsChanged(level);
						}
					}
					
					for (LegacyQualityListener listener : legacyQualityListeners) {
						if (listener != null) {
							listener.onQualityChanged(level);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * "mode", "reason" and a "label" object are all required. If any is missing, or "label" is not
	 * an object, the event is dropped.
	 */
	@JavascriptInterface
	public final void onVisualQuality(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			
			// Mode is either Auto or Manual
		    final QualityMode mode = obj.getString("mode").equalsIgnoreCase("manual") ? QualityMode.MANUAL : QualityMode.AUTO;
		    
		    // Reason is either Initial Choice, Auto, API, or Unknown
		    final String reasonStr = obj.getString("reason");
		    // Matching is whole-string and ignores case, so "Initial Choice" maps to INITIAL,
		    // "API" to API and "Auto" to AUTO, while "initial" or "manual" fall through to
		    // UNKNOWN. For mode, only "manual" gives MANUAL and any other text, including an empty
		    // string, gives AUTO.
		    final QualityReason reason = reasonStr.equalsIgnoreCase("initial choice") ? QualityReason.INITIAL : (
		    		reasonStr.equalsIgnoreCase("api") ? QualityReason.API : (
		    				reasonStr.equalsIgnoreCase("auto") ? QualityReason.AUTO : QualityReason.UNKNOWN
		    		));
		    
		    // Level is a QualityLevel object read from the label.
		    final QualityLevel level = QualityLevel.fromJson(obj.getJSONObject("label"));
		    
		    // Construct object
		    final VisualQuality visualQuality =  new VisualQuality(mode, reason, level);
			
			// The VisualQuality is built before posting, so a failure while reading the label
			// stops the event before any listener is called.
			handler.post(new Runnable() {
				public void run() {
					for (VisualQualityListener listener : visualQualityListeners) {
						if (listener != null) {
							listener.onVisualQuality(visualQuality);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Like onLevels, the whole event object is passed to AudioTrack2.listFromJson, and one list
	 * instance goes to every listener.
	 */
	@JavascriptInterface
	public final void onAudioTracks(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final List<AudioTrack2> tracks = AudioTrack2.listFromJson(obj);
			
			handler.post(new Runnable() {
				public void run() {
					for (AudioTracksListener listener : audioTracksListeners) {
						if (listener != null) {
							listener.onAudioTracks(tracks);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * "currentTrack" is read into a local named level and goes first to current and then to legacy
	 * audio-track listeners, inside one runnable.
	 */
	@JavascriptInterface
	public final void onAudioTrackChanged(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final int level = obj.getInt("currentTrack");
			
			handler.post(new Runnable() {
				public void run() {
					for (AudioTrackChangedListener listener : audioTrackChangedListeners) {
						if (listener != null) {
							listener.onAudioTrackChanged(level);
						}
					}
					
					for (LegacyAudioTrackListener listener : legacyAudioTrackListeners) {
						if (listener != null) {
							listener.onAudioTrackChanged(level);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads the boolean field "mute". A missing or non-boolean value throws JSONException and
	 * drops the event.
	 */
	@JavascriptInterface
	public final void onMute(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final boolean muted = obj.getBoolean("mute");
			
			handler.post(new Runnable() {
				public void run() {
					for (MuteListener listener : muteListeners) {
						if (listener != null) {
							listener.onMute(muted);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * No try block here: CaptionsParser.parseTrackList declares no checked exception. Preparation
	 * is skipped for a null result, but listeners are still called and then receive null.
	 */
	@JavascriptInterface
	public final void onCaptionsList(String json) {
		final List captionTracks = CaptionsParser
				.parseTrackList(json);
		if (captionTracks != null) {
			MediaUtils.prepareCaptionTracks(captionTracks);
		}
		
		// captionTracks may be null when posted, so CaptionsListListener implementations must
		// handle a null list.
		handler.post(new Runnable() {
			public void run() {
				for (CaptionsListListener listener : captionsListListeners) {
					if (listener != null) {
						listener.onCaptionsList(captionTracks);
					}
				}
			}
		});
	}
	
	/**
	 * "track" and the "tracks" array are required, and getJSONArray throws if "tracks" is absent
	 * or not an array. A null result from parseTrackArray is still dispatched, as noted below.
	 */
	@JavascriptInterface
	public final void onCaptionsChanged(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final int trackIndex = obj.getInt("track");
			
			// CaptionTracks may be null.
			final List captionTracks = CaptionsParser
					.parseTrackArray(obj.getJSONArray("tracks"));
			// Tracks are prepared only when present. The same, possibly null, list then goes to
			// current and then to legacy caption listeners.
			if (captionTracks != null) {
				MediaUtils.prepareCaptionTracks(captionTracks);
			}
			
			handler.post(new Runnable() {
				public void run() {
					for (CaptionsChangedListener listener : captionsChangedListeners) {
						if (listener != null) {
							listener.onCaptionsChanged(trackIndex, captionTracks);
						}
					}
					
					for (LegacyCaptionsListener listener : legacyCaptionsListeners) {
						if (listener != null) {
							listener.onCaptionsChanged(trackIndex, captionTracks);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Split into two independent phases. If "tag" is missing only the simple phase fails, and
	 * AdClickDetailListeners are still notified with whatever parseAdTag builds from the same
	 * JSON.
	 */
	@JavascriptInterface
	public final void onAdClick(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final String tag = obj.getString("tag");
			
			handler.post(new Runnable() {
				public void run() {
					for (AdClickListener listener : adClickListeners) {
						if (listener != null) {
							listener.onAdClick(tag);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Parsed after the simple phase has been posted, so the detail runnable is queued behind
		// it and runs after every simple listener.
		final AdTagInfo adTag = JsonAdParser.parseAdTag(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (AdClickDetailListener listener : adClickDetailListeners) {
					if (listener != null) {
						listener.onAdClick(adTag);
					}
				}
			}
		});	
	}
	
	/**
	 * Same two-phase pattern as onAdClick. A missing "tag" drops the simple listeners only, and
	 * the detail listeners get a CompanionAdInfo parsed from the whole payload.
	 */
	@JavascriptInterface
	public final void onAdComplete(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final String tag = obj.getString("tag");
			
			handler.post(new Runnable() {
				public void run() {
					for (AdCompleteListener listener : adCompleteListeners) {
						if (listener != null) {
							listener.onAdComplete(tag);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// JsonAdParser.parseCompanionAd is given the full JSON string and parses it again,
		// independently of the JSONObject above.
		final CompanionAdInfo compTag = JsonAdParser.parseCompanionAd(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (AdCompleteDetailListener listener : adCompleteDetailListeners) {
					if (listener != null) {
						listener.onAdComplete(compTag);
					}
				}
			}
		});
	}
	
	/**
	 * Same two-phase pattern as onAdClick. Detail listeners get an AdCreativeInfo built from the
	 * full payload, even if the simple parse fails.
	 */
	@JavascriptInterface
	public final void onAdSkipped(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final String tag = obj.getString("tag");
			
			handler.post(new Runnable() {
				public void run() {
					for (AdSkippedListener listener : adSkippedListeners) {
						if (listener != null) {
							listener.onAdSkipped(tag);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		final AdCreativeInfo creative = JsonAdParser.parseAdCreative(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (AdSkippedDetailListener listener : adSkippedDetailListeners) {
					if (listener != null) {
						listener.onAdSkipped(creative);
					}
				}
			}
		});
	}
	
	/**
	 * Unlike most ad events, this one has only the simple listener set and no detail phase.
	 */
	@JavascriptInterface
	public final void onAdError(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final String tag = obj.getString("tag");
			// "message" is optional: optString gives "unknown" when it is absent, while a missing
			// "tag" still drops the event.
			final String reason = obj.optString("message", "unknown");
			
			handler.post(new Runnable() {
				public void run() {
					for (AdErrorListener listener : adErrorListeners) {
						if (listener != null) {
							listener.onAdError(tag, reason);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * "tag", "creativetype" and "adposition" are all required for the simple listeners. If any is
	 * missing, only the VastAdInfo detail phase below still runs.
	 */
	@JavascriptInterface
	public final void onAdImpression(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final String tag = obj.getString("tag");
			final String creativetype = obj.getString("creativetype");
			final String adposition = obj.getString("adposition");
			
			handler.post(new Runnable() {
				public void run() {
					for (AdImpressionListener listener : adImpressionListeners) {
						if (listener != null) {
							listener.onAdImpression(tag, creativetype, adposition);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Parsed from the raw string rather than the JSONObject above, so it still runs when that
		// object could not be built.
		final VastAdInfo vastTag = JsonAdParser.parseVastAd(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (AdImpressionDetailListener listener : adImpressionDetailListeners) {
					if (listener != null) {
						listener.onAdImpression(vastTag);
					}
				}
			}
		});
	}
	
	/**
	 * "tag", "position" and "duration" are required. A time string that parseTime cannot read
	 * throws NumberFormatException, which is caught, so the simple listeners are skipped while the
	 * detail phase still runs.
	 */
	@JavascriptInterface
	public final void onAdTime(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final String tag = obj.getString("tag");
			final long position = AdJsonHelper.parseTime(obj.getString("position"));
			final long duration = AdJsonHelper.parseTime(obj.getString("duration"));
			// "sequence" is optional. optInt gives -1 when it is absent or not numeric, and
			// AdTimeListener receives that -1 as is.
			final int sequence = obj.optInt("sequence", -1);
			
			handler.post(new Runnable() {
				public void run() {
					for (AdTimeListener listener : adTimeListeners) {
						if (listener != null) {
							listener.onAdTime(tag, position, duration, sequence);
						}
					}
				}
			});
		} catch (JSONException | NumberFormatException e) {
			e.printStackTrace();
		}
		
		// The TimedAdInfo is built from the same JSON by JsonAdParser, and any time conversion
		// there is separate from the AdJsonHelper calls above.
		final TimedAdInfo timedTag = JsonAdParser.parseTimedAd(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (AdTimeDetailListener listener : adTimeDetailListeners) {
					if (listener != null) {
						listener.onAdTime(timedTag);
					}
				}
			}
		});
	}
	
	/**
	 * Uses the JSONObject overload of parseOldState so the payload is parsed only once for "tag"
	 * and "oldstate". An unknown state name throws IllegalArgumentException and drops only the
	 * simple listeners.
	 */
	@JavascriptInterface
	public final void onAdPause(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final String tag = obj.getString("tag");
			final PlayerState oldstate = parseOldState(obj);
			
			handler.post(new Runnable() {
				public void run() {
					for (AdPauseListener listener : adPauseListeners) {
						if (listener != null) {
							listener.onAdPause(tag, oldstate);
						}
					}
				}
			});
		} catch (JSONException | IllegalArgumentException e) {
			e.printStackTrace();
		}
		
		// Detail listeners get a StateChange parsed by JsonAdParser from the full payload, whether
		// or not the simple phase succeeded.
		final StateChange monitorInfo = JsonAdParser.parseStateChange(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (AdPauseDetailListener listener : adPauseDetailListeners) {
					if (listener != null) {
						listener.onAdPause(monitorInfo);
					}
				}
			}
		});
	}
	
	/**
	 * Mirrors onAdPause. The simple listeners get the tag and the pre-play state, and the detail
	 * listeners get an AdStateChange.
	 */
	@JavascriptInterface
	public final void onAdPlay(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final String tag = obj.getString("tag");
			final PlayerState oldstate = parseOldState(obj);
			
			handler.post(new Runnable() {
				public void run() {
					for (AdPlayListener listener : adPlayListeners) {
						if (listener != null) {
							listener.onAdPlay(tag, oldstate);
						}
					}
				}
			});
		} catch (JSONException | IllegalArgumentException e) {
			e.printStackTrace();
		}
		
		final AdStateChange adStateChange = JsonAdParser.parseAdStateChange(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (AdPlayDetailListener listener : adPlayDetailListeners) {
					if (listener != null) {
						listener.onAdPlay(adStateChange);
					}
				}
			}
		});
	}
	
	/**
	 * Needs a nested "meta" object. Its conversion is done here on the calling thread, and
	 * dispatchMeta only posts the finished metadata.
	 */
	@JavascriptInterface
	public final void onMeta(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			MediaMetadata2 metadata = MediaMetadata2.fromJson(obj
					.getJSONObject("meta"));
			dispatchMeta(metadata);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Public and not exposed to JavaScript, so Java code can push metadata to the same listeners.
	 * The metadata object is passed as is and shared by every MetaListener.
	 */
	public final void dispatchMeta(final MediaMetadata2 metadata) {
		handler.post(new Runnable() {
			public void run() {
				for (MetaListener listener : metaListeners) {
					if (listener != null) {
						listener.onMeta(metadata);
					}
				}
			}
		});
	}
	
	/**
	 * The JSON payload is ignored and nothing is parsed, so this event cannot fail to parse and
	 * always posts one runnable.
	 */
	@JavascriptInterface
	public final void onPlaylistComplete(String json) {
		handler.post(new Runnable() {
			public void run() {
				for (PlaylistCompleteListener listener : playlistCompleteListeners) {
					if (listener != null) {
						listener.onPlaylistComplete();
					}
				}
			}
		});
	}
	
	/**
	 * Payload ignored, as in onPlaylistComplete. Listeners get no arguments.
	 */
	@JavascriptInterface
	public final void onComplete(String json) {
		handler.post(new Runnable() {
			public void run() {
				for (CompleteListener listener : completeListeners) {
					if (listener != null) {
						listener.onComplete();
					}
				}
			}
		});
	}
	
	/**
	 * Payload ignored. Each BeforePlayListener is notified through the handler without arguments.
	 */
	@JavascriptInterface
	public final void onBeforePlay(String json) {
		handler.post(new Runnable() {
			public void run() {
				for (BeforePlayListener listener : beforePlayListeners) {
					if (listener != null) {
						listener.onBeforePlay();
					}
				}
			}
		});
	}
	
	/**
	 * Payload ignored. Each BeforeCompleteListener is notified through the handler without
	 * arguments.
	 */
	@JavascriptInterface
	public final void onBeforeComplete(String json) {
		handler.post(new Runnable() {
			public void run() {
				for (BeforeCompleteListener listener : beforeCompleteListeners) {
					if (listener != null) {
						listener.onBeforeComplete();
					}
				}
			}
		});
	}
	
	/**
	 * "loadTime" is required and read as an int, so a fractional value is truncated by getInt and
	 * a missing one drops the event.
	 */
	@JavascriptInterface
	public final void onFirstFrame(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final int loadTime = obj.getInt("loadTime");
			
			handler.post(new Runnable() {
				public void run() {
					for (FirstFrameListener listener : firstFrameListeners) {
						if (listener != null) {
							listener.onFirstFrame(loadTime);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Payload ignored. Unlike onSeek, no position or offset is passed.
	 */
	@JavascriptInterface
	public final void onSeeked(String json) {
		handler.post(new Runnable() {
			public void run() {
				for (SeekedListener listener : seekedListeners) {
					if (listener != null) {
						listener.onSeeked();
					}
				}
			}
		});
	}
	
	/**
	 * Payload ignored, so listeners are told only that a click happened.
	 */
	@JavascriptInterface
	public final void onDisplayClick(String json) {
		handler.post(new Runnable() {
			public void run() {
				for (DisplayClickListener listener : displayClickListeners) {
					if (listener != null) {
						listener.onDisplayClick();
					}
				}
			}
		});
	}
	
	/**
	 * Simple listeners need both "tag" and "adposition". Detail listeners get an OffsetAdInfo
	 * parsed from the whole payload whether or not those fields exist.
	 */
	@JavascriptInterface
	public final void onAdRequest(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final String tag = obj.getString("tag");
			final String adposition = obj.getString("adposition");
			
			handler.post(new Runnable() {
				public void run() {
					for (AdRequestListener listener : adRequestListeners) {
						if (listener != null) {
							listener.onAdRequest(tag, adposition);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}

		final OffsetAdInfo offsetTag = JsonAdParser.parseOffsetAd(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (AdRequestDetailListener listener : adRequestDetailListeners) {
					if (listener != null) {
						listener.onAdRequest(offsetTag);
					}
				}
			}
		});
	}
	
	/**
	 * Only a simple phase: "tag" and "creativetype" are required, and there is no detail listener
	 * set for this event.
	 */
	@JavascriptInterface
	public final void onAdStarted(String json) {
		try {
			org.json.JSONObject obj = new org.json.JSONObject(json);
			final String tag = obj.getString("tag");
			final String creativetype = obj.getString("creativetype");
			
			handler.post(new Runnable() {
				public void run() {
					for (AdStartedListener listener : adStartedListeners) {
						if (listener != null) {
							listener.onAdStarted(tag, creativetype);
						}
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * All parsing is left to JsonAdParser.parsePlaylist, which declares no checked exception, so
	 * there is no try block. Its result is passed to listeners exactly as returned.
	 */
	@JavascriptInterface
	public final void onRelatedOpen(String json) {
		final PlaylistInfo playlist = JsonAdParser.parsePlaylist(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (RelatedOpenListener listener : relatedOpenListeners) {
					if (listener != null) {
						listener.onRelatedOpen(playlist);
					}
				}
			}
		});
	}
	
	/**
	 * Like onRelatedOpen, JsonAdParser builds the MethodInfo, and the result goes unchanged to
	 * each RelatedCloseListener.
	 */
	@JavascriptInterface
	public final void onRelatedClose(String json) {
		final MethodInfo method = JsonAdParser.parseMethod(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (RelatedCloseListener listener : relatedCloseListeners) {
					if (listener != null) {
						listener.onRelatedClose(method);
					}
				}
			}
		});
	}
	
	/**
	 * JsonAdParser.parseItemAdvance builds the PlaylistItemInfo, and the same instance is shared
	 * by every RelatedPlayListener.
	 */
	@JavascriptInterface
	public final void onRelatedPlay(String json) {
		final PlaylistItemInfo playlistItem = JsonAdParser.parseItemAdvance(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (RelatedPlayListener listener : relatedPlayListeners) {
					if (listener != null) {
						listener.onRelatedPlay(playlistItem);
					}
				}
			}
		});
	}
	
	/**
	 * JsonAdParser.parseControls builds the ControlsInfo, and the same instance goes to each
	 * ControlsListener.
	 */
	@JavascriptInterface
	public final void onControls(String json) {
		final ControlsInfo controls = JsonAdParser.parseControls(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (ControlsListener listener : controlsListeners) {
					if (listener != null) {
						listener.onControls(controls);
					}
				}
			}
		});
	}
	
	/**
	 * This is separate from onBuffer: it carries buffer progress parsed by JsonAdParser rather
	 * than an oldstate value.
	 */
	@JavascriptInterface
	public final void onBufferChange(String json) {
		final BufferChangeInfo bufferProgress = JsonAdParser.parseBufferProgress(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (BufferChangeListener listener : bufferChangeListeners) {
					if (listener != null) {
						listener.onBufferChange(bufferProgress);
					}
				}
			}
		});
	}
	
	/**
	 * JsonAdParser.parseCompanionAds builds the whole CompanionAdGroup, and the same group
	 * instance goes to each AdCompanionsListener.
	 */
	@JavascriptInterface
	public final void onAdCompanions(String json) {
		final CompanionAdGroup group = JsonAdParser.parseCompanionAds(json);
		
		handler.post(new Runnable() {
			public void run() {
				for (AdCompanionsListener listener : adCompanionsListeners) {
					if (listener != null) {
						listener.onAdCompanions(group);
					}
				}
			}
		});
	}
	
	// Helpers
	private static PlayerState parseOldState(String json) throws JSONException {
		// Malformed JSON throws JSONException here, which each caller catches.
		return parseOldState(new org.json.JSONObject(json));
	}
	
	/**
	 * Takes an already parsed object so that ad events reading other fields can avoid parsing the
	 * same JSON twice.
	 */
	private static PlayerState parseOldState(org.json.JSONObject obj)
			throws JSONException {
		// "oldstate" is required. getString throws JSONException when it is absent, and callers
		// drop the event in that case.
		String oldstate = obj.getString("oldstate");
		return PlayerState.valueOf(oldstate.toUpperCase(Locale.US));
	}
	
	// Methods to register event listeners
	public final void addPlaylistListener(PlaylistListener listener) {
		// Adding a listener already in the set has no effect. A null listener would be stored, but
		// the dispatch loops skip it.
		playlistListeners.add(listener);
	}

	/**
	 * The listener is added to the package-private set read by onPlaylistItem. Its first callback
	 * comes from the next posted item event.
	 */
	public final void addPlaylistItemListener(PlaylistItemListener listener) {
		playlistItemListeners.add(listener);
	}

	/**
	 * Returns true only if the listener was registered. A dispatch runnable already iterating its
	 * snapshot may still call the listener once after removal.
	 */
	public final boolean removePlaylistItemListener(PlaylistItemListener listener) {
		return playlistItemListeners.remove(listener);
	}
	
	public final void addPlayListener(PlayListener listener) {
		playListeners.add(listener);
	}

	public final void addPauseListener(PauseListener listener) {
		pauseListeners.add(listener);
	}

	public final void addBufferListener(BufferListener listener) {
		bufferListeners.add(listener);
	}

	public final void addIdleListener(IdleListener listener) {
		idleListeners.add(listener);
	}

	public final void addTimeListener(TimeListener listener) {
		timeListeners.add(listener);
	}

	public final void addFullscreenListener(FullscreenListener listener) {
		fullscreenListeners.add(listener);
	}

	/**
	 * Legacy level listeners are notified by onLevels in the same runnable as, and right after,
	 * the current LevelsListeners.
	 */
	@Deprecated
	public final void addLegacyLevelsListener(LegacyLevelsListener listener) {
		legacyLevelsListeners.add(listener);
	}

	@Deprecated
	public final void addLegacyQualityListener(LegacyQualityListener listener) {
		legacyQualityListeners.add(listener);
	}

	public final void addVisualQualityListener(
			VisualQualityListener listener) {
		visualQualityListeners.add(listener);
	}

	public final void addAudioTracksListener(AudioTracksListener listener) {
		audioTracksListeners.add(listener);
	}

	@Deprecated
	public final void addLegacyAudioTrackListener(
			LegacyAudioTrackListener listener) {
		legacyAudioTrackListeners.add(listener);
	}

	public final void addMuteListener(MuteListener listener) {
		muteListeners.add(listener);
	}

	public final void addCaptionsListListener(CaptionsListListener listener) {
		captionsListListeners.add(listener);
	}

	@Deprecated
	public final void addLegacyCaptionsListener(
			LegacyCaptionsListener listener) {
		legacyCaptionsListeners.add(listener);
	}

	/**
	 * AdCompleteListeners get only the "tag" string. The detail set for the same event is kept
	 * separately in adCompleteDetailListeners.
	 */
	public final void addAdCompleteListener(AdCompleteListener listener) {
		adCompleteListeners.add(listener);
	}

	/**
	 * Returns false when the listener was not present. As with the other remove methods, a
	 * runnable already posted may still reach it once.
	 */
	public final boolean removeAdCompleteListener(AdCompleteListener listener) {
		return adCompleteListeners.remove(listener);
	}

	public final void addAdSkippedListener(AdSkippedListener listener) {
		adSkippedListeners.add(listener);
	}

	public final boolean removeAdSkippedListener(AdSkippedListener listener) {
		return adSkippedListeners.remove(listener);
	}

	public final void addAdErrorListener(AdErrorListener listener) {
		adErrorListeners.add(listener);
	}

	public final boolean removeAdErrorListener(AdErrorListener listener) {
		return adErrorListeners.remove(listener);
	}

	public final void addAdTimeListener(AdTimeListener listener) {
		adTimeListeners.add(listener);
	}

	public final void addCompleteListener(CompleteListener listener) {
		completeListeners.add(listener);
	}

	public final void addBeforePlayListener(BeforePlayListener listener) {
		beforePlayListeners.add(listener);
	}

	public final void addDisplayClickListener(DisplayClickListener listener) {
		displayClickListeners.add(listener);
	}
}
