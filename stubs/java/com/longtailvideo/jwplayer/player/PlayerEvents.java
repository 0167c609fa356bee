// Stand-in for the video player SDK's player events type (the video player SDK is not served by any registry): handed to the cast controller only.
package com.longtailvideo.jwplayer.player;

public class PlayerEvents {
}
