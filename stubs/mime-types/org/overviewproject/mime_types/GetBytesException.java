// Stand-in for mime-types (org.overviewproject.mime_types): thrown when a file's leading bytes can't be read.
package org.overviewproject.mime_types;

public class GetBytesException extends Exception {
    public GetBytesException(Throwable cause) {
        super(cause);
    }
}
