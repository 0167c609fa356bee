/*
 * Builds the Cast SDK objects that describe a playlist item to a receiver: its metadata, its
 * WebVTT text tracks, and the MediaInfo that joins a URL with them. Track filtering relies on
 * isVttTrack, which CastController also uses to decide whether to hide the captions button, so
 * both use the same test for a caption file.
 */
package com.longtailvideo.jwplayer.cast;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;
import com.longtailvideo.jwplayer.info.MediaItemInfo;
import com.longtailvideo.jwplayer.media.captions.CaptionsParser;
import com.longtailvideo.jwplayer.media.captions.TrackKind;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.media.mime.MimeTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Utilities for building {@link MediaInfo}
 */

public final class MediaInfoUtils {
    public static MediaInfo buildMediaInfo(String mediaUrl, MediaMetadata metadata, List<MediaTrack> tracks) {
        // The content type is derived from the URL alone, and the stream is always declared as
        // buffered, not live.
        String contentType = MimeTypes.getMimeType(Uri.parse(mediaUrl));
        return new MediaInfo.Builder(mediaUrl)
                .setContentType(contentType)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata)
                .setMediaTracks(tracks)
                .build();
    }

    /**
     * Only the image is copied, so without an image the metadata is empty.
     */
    public static MediaMetadata buildMetadata(MediaItemInfo mediaItemInfo) {
        MediaMetadata metaData = new MediaMetadata();
        if (mediaItemInfo.getImage() != null) {
            metaData.addImage(new WebImage(Uri.parse(mediaItemInfo.getImage())));
        }
        return metaData;
    }

    /**
     * Each field is added only when it is non-null; the description is stored under the subtitle
     * key.
     */
    public static MediaMetadata buildPlaylistMetadata(PlaylistItem item) {
        MediaMetadata metaData = new MediaMetadata();
        if (item.getTitle() != null) {
            metaData.putString(MediaMetadata.KEY_TITLE, item.getTitle());
        }
        if (item.getDescription() != null) {
            metaData.putString(MediaMetadata.KEY_SUBTITLE, item.getDescription());
        }
        if (item.getImage() != null) {
            metaData.addImage(new WebImage(Uri.parse(item.getImage())));
        }
        return metaData;
    }

    public static List<MediaTrack> buildMediaTracks(PlaylistItem item) {
        ArrayList<MediaTrack> mediaTracks = new ArrayList<>();
        List<CaptionsParser> tracks = item.getTracks();
        if (tracks != null) {
            for (int i = 0; i < tracks.size(); i++) {
                CaptionsParser entry = tracks.get(i);
                if (isVttTrack(entry.getFile())) {
                    // Ids come from the position in the full track list, not the position among
                    // kept tracks. For [captions.srt, en.vtt], only en.vtt is added, with id 2;
                    // setActiveTracks expects these ids.
                    MediaTrack.Builder builder = new MediaTrack.Builder(i + 1,
                            MediaTrack.TYPE_TEXT)
                            .setName(entry.getLabel())
                            .setContentId(entry.getFile());
                    // A missing kind is treated as captions, and any kind other than captions or
                    // chapters maps to unknown.
                    if (entry.getKind() == null || entry.getKind() == TrackKind.CAPTIONS) {
                        builder.setSubtype(MediaTrack.SUBTYPE_CAPTIONS);
                    } else if (entry.getKind() == TrackKind.CHAPTERS) {
                        builder.setSubtype(MediaTrack.SUBTYPE_CHAPTERS);
                    } else {
                        builder.setSubtype(MediaTrack.SUBTYPE_UNKNOWN);
                    }
                    mediaTracks.add(builder.build());
                }
            }
        }
        return mediaTracks;
    }

    public static boolean isKnownSource(String mediaUrl) {
        // Relies on MimeTypes returning the literal "UNKNOWN" for unrecognized URLs.
        return ! MimeTypes.getMimeType(Uri.parse(mediaUrl)).equals("UNKNOWN");
    }

    public static boolean isVttTrack(String trackUrl) {
        // Only the lower-cased last path segment is checked, so "/subs/EN.VTT?v=2" matches and a
        // query or fragment never changes the result.
        String filename = Uri.parse(trackUrl).getLastPathSegment().toLowerCase(Locale.US);
        return filename.endsWith(".vtt");
    }
}
