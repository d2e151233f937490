// Stand-in for PictureSelector v2's CacheResourcesEngine (com.luck.picture.lib.engine), which v3.11.1 no longer has:
// maps a remote image url to the path of its cached file.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CacheResourcesEngine {
    String onCachePath(Context context, String url);
}
