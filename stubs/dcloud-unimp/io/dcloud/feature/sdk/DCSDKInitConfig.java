/*
 * Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.sdk): the engine's start options (capsule button, menu
 * font size, extra menu items).
 */
package io.dcloud.feature.sdk;

import java.util.ArrayList;
import java.util.List;

public class DCSDKInitConfig {
    private final boolean capsule;
    private final String menuDefFontSize;
    private final List<MenuActionSheetItem> menuActionSheetItems;

    private DCSDKInitConfig(Builder builder) {
        capsule = builder.capsule;
        menuDefFontSize = builder.menuDefFontSize;
        menuActionSheetItems = builder.menuActionSheetItems;
    }

    public static class Builder {
        private boolean capsule = true;
        private String menuDefFontSize;
        private List<MenuActionSheetItem> menuActionSheetItems = new ArrayList<>();

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setMenuDefFontSize(String menuDefFontSize) {
            this.menuDefFontSize = menuDefFontSize;
            return this;
        }

        public Builder setMenuActionSheetItems(List<MenuActionSheetItem> items) {
            this.menuActionSheetItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
