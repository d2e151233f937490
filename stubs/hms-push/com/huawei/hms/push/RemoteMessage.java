/*
 * Stand-in for Huawei HMS Push (com.huawei.hms.push): a data message as HMS Core delivers it, backed by the
 * message Bundle ("from" holds the sender).
 */
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    public String getFrom() {
        return data.getString("from");
    }
}
