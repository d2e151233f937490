// Stand-in for Downloader (com.download.library): what a download task knows about itself.
package com.download.library;

import java.io.File;

public class Extra {
    final String url;
    final File file;

    Extra(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
