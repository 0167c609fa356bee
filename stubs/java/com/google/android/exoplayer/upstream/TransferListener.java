// Stand-in for ExoPlayer 1.x's upstream.TransferListener (ExoPlayer 1.x is not served by any
// registry). The player SDK only hands it on; the stand-in data sources report no transfers, so it
// declares no callback.
package com.google.android.exoplayer.upstream;

public interface TransferListener {
}
