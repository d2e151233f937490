/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): MapStatus, the centre and zoom level of a map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng target = new LatLng(39.914935, 116.403119);
        private float zoom = 12f;

        public Builder() {
        }

        public Builder zoom(float zoom) {
            this.zoom = Math.max(4f, Math.min(21f, zoom));
            return this;
        }

        /**
         * Package-private here, unlike the SDK's public Builder.target, so apps set a centre only
         * through MapStatusUpdateFactory.newLatLng.
         */
        Builder target(LatLng target) {
            if (target != null) this.target = target;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
